/*
 * Adds space pixels below every item, including the last one; the other sides keep the zero
 * offsets that RecyclerView starts from.
 */
package com.sellavel.dd.ui.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given size in pixels below each item of a list.
 */
public class HorizDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public HorizDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
