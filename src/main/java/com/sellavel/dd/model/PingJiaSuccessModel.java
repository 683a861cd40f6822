package com.sellavel.dd.model;

/**
 * 评价成功的返回；调用方只判断类型
 */
public class PingJiaSuccessModel {
}
