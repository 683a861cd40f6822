/*
 * Changes the height rule only when the parent leaves the height unspecified; in every other case
 * it measures like any RecyclerView.
 */
package com.sellavel.dd.ui.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that, when its parent leaves the height open (inside a ScrollView or another list),
 * measures all its items, so that it shows whole.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) {
            // Integer.MAX_VALUE >> 2 fits in a MeasureSpec and is larger than any real list, so
            // AT_MOST with it lets the list take the full height of its items.
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
