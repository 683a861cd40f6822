/*
 * Gives every screen a fixed start: onCreate stores the activity in aty, binds the layout from
 * getLayoutId when it is non-zero, then calls initData and initActionBar in that order, and
 * subclasses override all three. It also keeps at most one loading dialog in waitDialog, offers
 * short toasts and deletes files or folders recursively.
 */
package com.sellavel.dd.ui.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.io.File;

import ml.gsy.com.library.common.LoadingDialog;

/**
 * Base of the screens: binds getLayoutId(), then runs initData() and initActionBar().
 */
public class BaseActivity extends AppCompatActivity implements I_BaseActivity, I_WaitDialog {

    /** The binding of getLayoutId(); null for a layout without binding. */
    public ViewDataBinding vdb;
    /**
     * Set to this in onCreate; null before it.
     */
    public Activity aty;
    /**
     * The loading dialog this screen owns; showWaitDialog replaces it and hideWaitDialog dismisses
     * it.
     */
    private LoadingDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aty = this;
        // Binding comes before initData because subclasses cast vdb there, and initActionBar runs
        // last so it can use the binding that initData stored.
        setRootView();
        initData();
        initActionBar();
    }

    @Override
    public int getLayoutId() {
        // Zero means no layout, so setRootView leaves vdb null and sets no content view.
        return 0;
    }

    @Override
    public void setRootView() {
        if (getLayoutId() != 0) {
            vdb = DataBindingUtil.setContentView(this, getLayoutId());
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWidget() {
    }

    @Override
    public void initActionBar() {
    }

    public void MyToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        MyToast(msg);
    }

    @Override
    public LoadingDialog showWaitDialog(String msg, boolean cancelAble, DialogInterface.OnCancelListener onCancelAbleLinsternener) {
        // Dismisses any dialog still showing first, so a second call does not leave the first
        // dialog on screen.
        hideWaitDialog();
        waitDialog = new LoadingDialog(this, msg);
        waitDialog.setCancelable(cancelAble);
        waitDialog.setOnCancelListener(onCancelAbleLinsternener);
        waitDialog.show();
        return waitDialog;
    }

    @Override
    public LoadingDialog showWaitDialog(boolean cancelAble, DialogInterface.OnCancelListener onCancelAbleLinsternener) {
        return showWaitDialog(null, cancelAble, onCancelAbleLinsternener);
    }

    @Override
    public LoadingDialog showWaitDialog(String msg) {
        // Defaults to cancelable with no cancel listener.
        return showWaitDialog(msg, true, null);
    }

    @Override
    public LoadingDialog showWaitDialog() {
        return showWaitDialog(null, true, null);
    }

    @Override
    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /** Deletes a file or a folder with all it holds. */
    public static boolean deleteDir(File dir) {
        // Directories are emptied depth first; the first child that cannot be deleted stops the
        // walk and returns false, leaving the rest in place.
        if (dir != null && dir.isDirectory()) {
            for (String child : dir.list()) {
                if (!deleteDir(new File(dir, child))) {
                    return false;
                }
            }
        }
        // Deletes the now empty folder or the plain file, and null gives false. For example, a
        // folder holding one file deletes the file, then the folder, and returns true.
        return dir != null && dir.delete();
    }
}
