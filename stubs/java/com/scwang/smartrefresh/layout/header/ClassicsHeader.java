// A small replacement of SmartRefreshLayout 1.0's ClassicsHeader, written from the app's calls:
// a text line above the content that SmartRefreshLayout fills with the state of the pull.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        // The text stays fixed here; the library's header rewrites it as the refresh proceeds.
        setText("下拉刷新");
    }
}
