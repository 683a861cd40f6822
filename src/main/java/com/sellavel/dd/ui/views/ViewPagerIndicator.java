/*
 * Keeps a row of equal-width title TextViews and a ViewPager in step. A click on a title sets the
 * pager's page, and the page listener recolours the titles when the pager selects a page. Titles
 * and pager can be set in either order, since each setter highlights the current position from
 * whatever is already there.
 */
package com.sellavel.dd.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of page titles over a ViewPager. Tapping a title shows its page; the title of the page
 * shown is highlighted.
 */
public class ViewPagerIndicator extends LinearLayout {

    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int CURRENT_COLOR = 0xFFFF6600;

    private ViewPager viewPager;

    /**
     * A single listener instance, so setViewPager can remove it before adding it and never
     * registers it twice on the same pager.
     */
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            highlight(position);
        }
    };

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabItemTitles(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setTextSize(16);
            // The pager is read at click time, so titles made before setViewPager still work once
            // the pager is set.
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                }
            });
            // A width of 0 with weight 1 gives every title the same share of the row.
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        highlight(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    public void setViewPager(ViewPager viewPager, int position) {
        this.viewPager = viewPager;
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        viewPager.setCurrentItem(position);
        highlight(position);
    }

    private void highlight(int position) {
        // Every child is taken to be a TextView; a position outside the titles leaves all of them
        // normal.
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = (TextView) getChildAt(i);
            title.setTextColor(i == position ? CURRENT_COLOR : NORMAL_COLOR);
            title.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
