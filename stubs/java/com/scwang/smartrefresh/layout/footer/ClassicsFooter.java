// A small replacement of SmartRefreshLayout 1.0's ClassicsFooter, written from the app's calls:
// a text line below the content that SmartRefreshLayout fills with the state of the pull.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        // The text stays fixed here; the library's footer rewrites it as loading proceeds.
        setText("上拉加载更多");
    }
}
