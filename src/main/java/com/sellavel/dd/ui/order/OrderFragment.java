/*
 * Shows the order lists as pages of a pager under a tab bar: initData casts the binding, sets the
 * title and calls adapter(), which builds one OrderReceivingFragment per status type and attaches
 * MyPagerAdapter. The pager adapter reads pages from mFragments and labels from mTitles by the
 * same index. setIndicator is a separate helper that reaches a TabLayout's private tab strip by
 * reflection and reshapes every tab.
 */
package com.sellavel.dd.ui.order;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.sellavel.dd.R;
import com.sellavel.dd.databinding.FragmentOrderBinding;
import com.sellavel.dd.ui.common.BaseFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class OrderFragment extends BaseFragment {



    @Override
    public int getLayoutId() {
        // BaseFragment inflates this layout and passes its binding on through vdb.
        return R.layout.fragment_order;
    }

    public FragmentOrderBinding mBinding;

    @Override
    protected void initData() {
        super.initData();
        // vdb is set by BaseFragment.onCreateView before initData runs, so the cast sees the
        // inflated binding.
        mBinding = (FragmentOrderBinding) vdb;
        mBinding.tvTitle.setText("订单列表");
        mBinding.tvTitle.setTextSize(14);
        // adapter() needs mBinding, so it runs after the cast.
        adapter();
    }

    /**
     * Owned by this fragment and filled only by adapter(); the pager adapter reads it live, so
     * getCount follows its size.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Made in adapter(), and a new one replaces it on each call.
     */
    private MyPagerAdapter mAdapter;
    /**
     * Title i labels page i, so this order must match the order of fragments added in adapter():
     * types 3, 4, 5, 6, 7, 12, 13.
     */
    private final String[] mTitles = {
            "任务中", "待确认"
            , "已完成", "已评价", "取消中", "仲裁中", "已结束"
    };

    /**
     * Builds seven list pages, each with its own "type" argument. mFragments is not cleared here,
     * so each call appends seven more pages.
     */
    public void adapter() {
        // Each page differs only in the "type" argument set before it is added.
        OrderReceivingFragment itemFragment1 = new OrderReceivingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "3");
        itemFragment1.setArguments(bundle);
        mFragments.add(itemFragment1);
        OrderReceivingFragment itemFragment2 = new OrderReceivingFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "4");
        itemFragment2.setArguments(bundle2);
        mFragments.add(itemFragment2);

        OrderReceivingFragment itemFragment3 = new OrderReceivingFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "5");
        itemFragment3.setArguments(bundle3);
        mFragments.add(itemFragment3);
        OrderReceivingFragment itemFragment4 = new OrderReceivingFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("type", "6");
        itemFragment4.setArguments(bundle4);
        mFragments.add(itemFragment4);

        OrderReceivingFragment itemFragment5 = new OrderReceivingFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("type", "7");
        itemFragment5.setArguments(bundle5);
        mFragments.add(itemFragment5);
        OrderReceivingFragment itemFragment6 = new OrderReceivingFragment();
        Bundle bundle6 = new Bundle();
        bundle6.putString("type", "12");
        itemFragment6.setArguments(bundle6);
        mFragments.add(itemFragment6);
        OrderReceivingFragment itemFragment7 = new OrderReceivingFragment();
        Bundle bundle7 = new Bundle();
        bundle7.putString("type", "13");
        itemFragment7.setArguments(bundle7);
        mFragments.add(itemFragment7);
        // Child fragment manager since the pages are nested inside this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mBinding.vpOrder.setAdapter(mAdapter);
        for (int i = 0; i < mTitles.length; i++) {
            mBinding.tl3.addTab(mBinding.tl3.newTab().setText(mTitles[i]));
        }
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, which replaces the
        // tabs added in the loop above.
        mBinding.tl3.setupWithViewPager(mBinding.vpOrder);
    }


    /**
     * Inner class, so it reads the fragment's own mFragments and mTitles directly.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // After one call to adapter() this is 7, the same as the number of titles.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles by page position, so mTitles and mFragments must keep the same
            // length.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, so each page keeps the arguments given in adapter().
            return mFragments.get(position);
        }
    }

    /**
     * 设置tablayout indicator的宽度
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // getDeclaredField only sees fields declared on this exact runtime class. A TabLayout
        // subclass would not expose "mTabStrip" this way.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            // The private strip is the LinearLayout that holds one child view per tab.
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to px with the system display metrics and truncates. For example, 10 dp at
        // density 3.0 gives 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        // Every tab gets the same insets. For example, leftDip 10 and rightDip 10 at density 3.0
        // give 30 px on each side, so each tab view is 60 px narrower than its equal share of the
        // strip.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so that only the margins set the indicator inset.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip equally among all tabs before the margins are
            // applied.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Asks for a redraw; setLayoutParams already requests a new layout.
            child.invalidate();
        }
    }
}
