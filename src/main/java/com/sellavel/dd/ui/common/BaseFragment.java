/*
 * Gives fragments a fixed start: onCreateView inflates the data binding of getLayoutId, keeps its
 * root, then calls initData, which subclasses override and in which vdb is already set. It also
 * keeps at most one loading dialog at a time.
 */
package com.sellavel.dd.ui.common;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ml.gsy.com.library.common.LoadingDialog;

/**
 * Base of the fragments: inflates the binding of getLayoutId(), then runs initData().
 */
public class BaseFragment extends Fragment {

    public ViewDataBinding vdb;
    public Activity aty;
    private View mFragmentRootView;
    private LoadingDialog waitDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        aty = getActivity();
        // Inflated with attachToRoot false; the fragment manager attaches the returned root to
        // container itself.
        vdb = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mFragmentRootView = vdb.getRoot();
        initData();
        return mFragmentRootView;
    }

    public int getLayoutId() {
        return 0;
    }

    protected void initData() {
    }

    public View getmFragmentRootView() {
        return mFragmentRootView;
    }

    public LoadingDialog showWaitDialog(String msg) {
        // Any dialog still showing is dismissed before the new one replaces it.
        hideWaitDialog();
        waitDialog = new LoadingDialog(getActivity(), msg);
        waitDialog.show();
        return waitDialog;
    }

    public LoadingDialog showWaitDialog() {
        return showWaitDialog(null);
    }

    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
