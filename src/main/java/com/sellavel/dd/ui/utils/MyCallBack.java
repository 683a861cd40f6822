/*
 * Implements every xUtils callback step as a no-op, so callers can subclass it and override only
 * the steps they need, which is what XUtil.Post expects.
 */
package com.sellavel.dd.ui.utils;

import org.xutils.common.Callback;

/**
 * xUtils request callback whose steps callers override as they need.
 */
public class MyCallBack<ResultType> implements Callback.CommonCallback<ResultType> {

    @Override
    public void onSuccess(ResultType result) {
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
