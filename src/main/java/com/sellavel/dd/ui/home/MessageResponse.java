package com.sellavel.dd.ui.home;

import com.sellavel.dd.model.mine.SystemInfoModel;

/**
 * 消息 Api/Api/Ucenter_mynews 的返回数据，与系统消息同一接口
 */
public class MessageResponse extends SystemInfoModel {
}
