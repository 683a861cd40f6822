/*
 * Plain ScrollView with the two standard constructors, so that layouts can name it; it adds no
 * behaviour of its own.
 */
package com.sellavel.dd.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that holds the home and "me" pages.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
