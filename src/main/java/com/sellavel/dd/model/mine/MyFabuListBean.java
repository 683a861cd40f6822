package com.sellavel.dd.model.mine;

/**
 * 我的发布列表 (Interface_tasksList), read the same way as MyFaBuLisModel
 */
public class MyFabuListBean extends MyFaBuLisModel {
}
