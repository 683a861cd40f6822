// A small replacement of SmartRefreshLayout 1.0's RefreshLayout, written from the app's calls:
// the layout that refresh and load-more listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadmore();
}
