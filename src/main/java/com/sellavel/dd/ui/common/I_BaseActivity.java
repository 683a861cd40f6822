package com.sellavel.dd.ui.common;

/**
 * Activity模版
 */
public interface I_BaseActivity {
    /**
     * 销毁Activity之前回调
     */
    int DESTROY = 0;

    /**
     * Activity没有完全销毁之前回调
     */
    int PAUSE = 1;

    /**
     * Activity不可见时回调
     */
    int STOP = 2;

    /**
     * Activity可见时回调
     */
    int RESUME = 3;

    /**
     * 获取当前Activity布局Id
     * @return 当前Activity布局Id
     */
    int getLayoutId();

    /**
     * 设置当前Activity布局layoutId *
     */
     void setRootView();

    /**
     * 初始数据
     */
     void initData();

    /**
     * 初始化界面控件
     */
     void initWidget();

    /**
     * 初始化ActionBar
     */
    void initActionBar();

}
