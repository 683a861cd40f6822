/*
 * Checks the coupon screen's three tabs: each title, that selecting a tab moves the ViewPager to
 * the same index, and that each page's list shows 10 coupons.
 */
package com.sellavel.dd.ui.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.sellavel.dd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.home.FindSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The coupons screen's three tabs. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Test
    public void threeTabsEachShowTheirCoupons() {
        logIn("13900300081");
        CouponActivity screen = Robolectric.buildActivity(CouponActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tl_3);
        ViewPager pages = screen.findViewById(R.id.vp_fabu);
        assertEquals(3, tabs.getTabCount());
        String[] titles = {"未使用", "已使用", "已过期"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            // Idling the main looper lets the tab selection reach the pager before its current
            // item is read.
            ShadowLooper.idleMainLooper();
            assertEquals(i, pages.getCurrentItem());
            // The fragment manager's list is read in tab order, and the fragment at index i must
            // already have its view for the list lookup to work.
            RecyclerView list = (RecyclerView) ((MyCouponFragment) screen.getSupportFragmentManager().getFragments().get(i))
                    .getView().findViewById(R.id.rv_accomplish);
            assertEquals(10, rows(list));
        }
    }
}
