/*
 * Stands in for a pull-to-refresh listener and fetches nothing: one second after a refresh or
 * load-more starts, it reports that gesture finished with code 0.
 */
package com.sellavel.dd.ui.home;

import android.os.Handler;
import android.os.Message;

import com.sellavel.dd.ui.views.PullToRefreshLayout;

public class MyListener implements PullToRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // new Handler() binds to the calling thread's Looper, so this has to run on a thread that
        // has one, such as the main thread. The message is delayed by 1000 ms.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                pullToRefreshLayout.refreshFinish(0);
            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // Same one-second delayed finish, this time for load-more.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                pullToRefreshLayout.loadmoreFinish(0);
            }
        }.sendEmptyMessageDelayed(0, 1000);
    }
}
