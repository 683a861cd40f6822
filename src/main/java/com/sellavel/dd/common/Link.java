/*
 * Holds the server base address SEREVE and the HTTP endpoints the app calls. Every endpoint field
 * is SEREVE followed by a path, and WX_APP_ID is the only field not built that way. Most paths sit
 * under Api/Api/, with INTERFACE_TASKSEARCH under Api/Interface/ instead. The class has no state
 * or methods, so callers simply read the fields.
 */
package com.sellavel.dd.common;

/**
 * Each field is a static final String built only from literals, so Java treats it as a
 * compile-time constant and copies its value into every class that reads it. After changing SEREVE
 * or any path, recompile all users, not just this class, or they keep the old address.
 */
public class Link {
    //服务器地址
    public static final String SEREVE = "https://app.example/";
    //首页版本
    public static final String INDEX_VERSION = SEREVE + "Api/Api/Index_version";
    /**
     * An identifier rather than a URL, so it is not prefixed with SEREVE and stays unchanged when
     * the server address changes.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Concatenated like its neighbours, it resolves to SEREVE with Api/Api/Index_emptySearch
     * appended, which places it beside INDEX_VERSION under the Index_ group of paths.
     */
    public static final String INDEX_EMPTY_SEARCH = SEREVE + "Api/Api/Index_emptySearch";
    //注册页面发送验证码
    public static final String GETCODE = SEREVE + "Api/Api/User_getMessage";
    //注册页面注册
    public static final String GETREGISTER = SEREVE + "Api/Api/User_register";
    //用户服务协议
    public static final String USERAGREEMENT = SEREVE + "Api/Api/Ucenter_get_register";
    //登录页面登录
    public static final String LOGIN = SEREVE + "Api/Api/User_loginin";
    //用户忘记密码
    public static final String FORGET = SEREVE + "Api/Api/User_forgotPassword";
    //验证码登录
    public static final String VERIFY = SEREVE + "Api/Api/User_verificationCode";
    //首页信息接口
    public static final String HOME = SEREVE + "Api/Api/Index_index";
    //首页商品详情
    public static final String MERCHANDISE = SEREVE + "Api/Api/Goods_getGoodsDetail";
    /**
     * A separate endpoint from VERIFY: this one ends in User_verification, while VERIFY ends in
     * User_verificationCode, so the two must not be swapped even though the names look alike.
     */
    public static final String VERIFICATIONCODE = SEREVE + "Api/Api/User_verification";
    //今天信息
    public static final String TODAY = SEREVE + "Api/Api/Notice_dayInfo";
    //接单
    public static final String ORDERRECEIVING = SEREVE + "Api/Api/Interface_my_apply_order_list";
    //个人中心关于代代
    public static final String HOMEABOAT = SEREVE + "Api/Api/Ucenter_about";
    //接口--任务
    public static final String INTERFACE_TASK = SEREVE + "Api/Api/Interface_task";
    //发任务
    public static final String SEND_TASK = SEREVE + "/Api/Api/Interface_task";
    //首页搜索
    public static final String HOTSEARCHLIST = SEREVE + "Api/Api/index_searchList";
    //接口--任务详情
    public static final String INTERFACE_TASKDETAIL = SEREVE + "Api/Api/Interface_taskDetail";
    //接口--二次派单任务详情
    public static final String INTERFACE_TASKDETAIL2 = SEREVE + "Api/Api/Interface_taskDetailtwo";
    /**
     * Built the same way as MERCHANDISE and sharing its Goods_ path prefix, so both resolve under
     * the same server group.
     */
    public static final String GOODS_GETGOODSKU = SEREVE + "Api/Api/Goods_getGoodSku";
    //接口---查看订单详情
    public static final String ORDERDETAILS = SEREVE + "Api/Api/Goods_receiveDetail";
    /**
     * Follows the Interface_ path group used by the task endpoints around it, under Api/Api/.
     */
    public static final String INTERFACE_SELECARD = SEREVE + "Api/Api/Interface_selecard";
    //接口---查看所有的t单表
    public static final String INTERFACE_TASKSLIST = SEREVE + "Api/Api/Interface_tasksList";
    //接口---任务筛选
    public static final String INTERFACE_TASKSORT = SEREVE + "Api/Api/Interface_taskSort";
    //接口---积分筛选
    public static final String INTERFACE_SCOPEFILTER = SEREVE + "Api/Api/Interface_scopeFilter";
    //接口---一类任务搜索
    public static final String INTERFACE_GETCHILDTASKSORT = SEREVE + "Api/Api/Interface_getChildtaskSort";
    //接口---搜索
    public static final String INTERFACE_TASKSEARCH = SEREVE + "Api/Interface/taskSearch";
    //接口---附近任务搜索
    public static final String INTERFACE_NEARTASKSEARCH = SEREVE + "Api/Api/Interface_nearTaskSearch";
    //接口---投诉
    public static final String INTERFACE_COMPLAINT = SEREVE + "Api/Api/Interface_complaint";
    //接口---取消订单
    public static final String APPLECANCELTASK = SEREVE + "Api/Api/Interface_cancel_order_before_agree";
    //接口---取消订单
    public static final String INTERFACE_CANCEL_ORDER_AFTER_AGREE = SEREVE + "Api/Api/Interface_cancel_order_after_agree";
    //接口---主页面获取任务列表
    public static final String INTERFACE_ORDERLIST = SEREVE + "Api/Api/Interface_orderList";
    //接口---主页面接单
    public static final String INTERFACE_RECEIVEORDER = SEREVE + "Api/Api/Interface_receiveOrder";
    //接口---申请完成任务
    public static final String INTERFACE_APPLY_COMPLATE_TASK = SEREVE + "Api/Api/Interface_apply_complate_task";
    //接口---确认完成任务
    public static final String INTERFACE_AGGREE_COMPLATE_TASK = SEREVE + "Api/Api/Interface_aggree_complate_task";
    //接口---评价
    public static final String INTERFACE_APPRAISE = SEREVE + "Api/Api/Interface_appraise";
    //接口---任务信钱包支付
    public static final String INTERFACE_WALLET_PAY = SEREVE + "Api/Api/Interface_wallet_pay";

    //积分界面--余额
    public static final String BALANCE = SEREVE + "Api/Api/Ucenter_withdrawalsData";
    //充值明细
    public static final String DETAIL = SEREVE + "Api/Api/Ucenter_rechargeList";
    //充值金额
    public static final String TOPUPRECHARGE = SEREVE + "Api/Api/Ucenter_recharge";
    //提现
    public static final String TIXIAN = SEREVE + "Api/Api/Ucenter_withdrawals";
    ////支付充值
    public static final String PayRecharge = SEREVE + "Api/Api/Pay_recharge";
    ////退出登录
    public static final String TUICHULOGIN = SEREVE + "Api/Api/User_logout";
    ////用户意见
    public static final String UCENTER_FEEDBACK = SEREVE + "Api/Api/Ucenter_feedback";
    ////用户报销
    public static final String UCENTER_REIMBUSEMENT = SEREVE + "Api/Api/Ucenter_reimbursement";
    ////余额明细
    public static final String YUEMINGXI = SEREVE + "Api/Api/Ucenter_record";
    ////信誉金详情
    public static final String CREDIT_CREDITDETIAL = SEREVE + "Api/Api/Credit_creditDetail";
    ////信誉金
    public static final String XINYUJIN = SEREVE + "Api/Api/Credit_creditMoney";
    ////判断认证状态
    public static final String UCENTER_IDENTITY = SEREVE + "Api/Api/Ucenter_identity";
    ////信誉金申请
    public static final String XINYUJINCOMMIT = SEREVE + "Api/Api/Credit_creditSq";
    ////信誉金还款
    public static final String XINYUJINHUANKUAN = SEREVE + "Api/Api/Ucenter_reimbursement";
    //获取对方照片
    public static final String UCENTER_GET_OTHER_PIC = SEREVE + "Api/Api/Ucenter_getuser";
    //修改我的头像
    public static final String UCENTER_EDIT_MY_HEADING = SEREVE + "Api/Api/Ucenter_edit_my_headimg";
    //关于代代
    public static final String UCENTER_ABOUTDAIDAI = SEREVE + "Api/Api/Ucenter_aboutdaidai";
    //获取我的信息
    public static final String UCENTER_USERINFO = SEREVE + "Api/Api/Ucenter_userInfo";
    //我的消息
    public static final String UCENTER_MYNEWS = SEREVE + "Api/Api/Ucenter_mynews";
    ////添加银行卡
    public static final String ADDBANK = SEREVE + "Api/Api/Ucenter_addBank";
    ////银行卡列表
    public static final String BANKCARD = SEREVE + "Api/Api/Ucenter_bankList";
    ////提交信用贷
    public static final String CREATE_CREDITLIA = SEREVE + "Api/Api/Credit_creditLia";
    ////收益
    public static final String UCENTER_EARNINGS = SEREVE + "/Api/Api/Ucenter_earnings";
    ////个人收益
    public static final String UCENTER_MYEARNINGS = SEREVE + "Api/Api/Ucenter_myearnings";
    ////我的团队
    public static final String UCENTER_MYTEAM = SEREVE + "/Api/Api/Ucenter_myteam";
    ////支付密码
    public static final String UCENTER_PAYPASS = SEREVE + "Api/Api/Ucenter_paypass";
    //编辑我的信息
    public static final String UCENTER_EDIT_INFO = SEREVE + "Api/Api/Ucenter_edit_my_info";
    //修改我的信息
    public static final String UCENTER_EDIT_MY_INFOS = SEREVE + "Api/Api/Ucenter_modUserInfo";
    //支付方式
    public static final String WAY_PAY = SEREVE + "Api/Api/Pay_toPay";

}
