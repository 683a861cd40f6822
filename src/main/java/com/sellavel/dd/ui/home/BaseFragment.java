/*
 * Lets subclasses build their own view: onCreateView does not call the parent's version, so vdb
 * stays null and initData is not run, and it returns whatever initViews builds.
 */
package com.sellavel.dd.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the fragments of this package that build their view themselves in initViews().
 */
public abstract class BaseFragment extends com.sellavel.dd.ui.common.BaseFragment {

    public Activity mActivity;

    public abstract View initViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        return initViews();
    }
}
