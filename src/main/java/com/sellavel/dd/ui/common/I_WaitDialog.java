/*
 * Declares the wait-dialog contract: four showWaitDialog overloads that return the shown
 * LoadingDialog, differing in whether a message, cancelability and a cancel listener are passed,
 * plus hideWaitDialog to close it.
 */
package com.sellavel.dd.ui.common;

import android.content.DialogInterface;

import ml.gsy.com.library.common.LoadingDialog;

/**
 * 对话框统一接口
 */
public interface I_WaitDialog {

    /**
     * 显示dialog
     *
     * @param msg                      dialog信息
     * @param cancelAble               是否可取消
     * @param onCancelAbleLinsternener 取消监听
     * @return
     */
    LoadingDialog showWaitDialog(String msg, boolean cancelAble, DialogInterface.OnCancelListener onCancelAbleLinsternener);

    LoadingDialog showWaitDialog(boolean cancelAble, DialogInterface.OnCancelListener onCancelAbleLinsternener);

    LoadingDialog showWaitDialog(String msg);

    LoadingDialog showWaitDialog();

    /**
     * 关闭dialog
     */
    void hideWaitDialog();
}
