/*
 * Shows the user's published tasks as nine tabbed pages, each a NewMyFaBuFragment given the
 * "headIma" extra and its own "type" code. adapter() builds the fragments in the same order as
 * mTitles, hands them to a FragmentPagerAdapter and links the TabLayout tl3 to the pager vpFabu.
 * setIndicator is a static helper that reshapes the tabs of any TabLayout through reflection.
 */
package com.sellavel.dd.ui.mine;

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
import com.sellavel.dd.databinding.ActivityMyFaBuBinding;
import com.sellavel.dd.model.mine.NewMyFaBuFragment;
import com.sellavel.dd.ui.common.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MyFaBuActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMyFaBuBinding mBinding;
    String headIma;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles are matched to mFragments by index, so both lists must keep the same length and
     * order. getPageTitle would throw ArrayIndexOutOfBoundsException if mFragments grew longer
     * than this array.
     */
    private final String[] mTitles = {"待付款", "待接单", "任务中", "待确认", "待评价", "已评价", "取消中", "仲裁中", "已结束"};
    private MyPagerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fa_bu;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("我的发布");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // vdb is the base class's binding, and it must be cast here before initActionBar or
        // adapter() touches mBinding.
        mBinding = (ActivityMyFaBuBinding) vdb;
        headIma = getIntent().getStringExtra("headIma");
        // headIma has to be read before adapter() runs, because every page's arguments copy it.
        adapter();
    }

    /**
     * Each page's type string is fixed by its slot. Position 0 gets "0", position 2 gets "3" and
     * shows "任务中", position 7 gets "12" and position 8 gets "13".
     */
    public void adapter() {
        NewMyFaBuFragment fragment1 = new NewMyFaBuFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("headIma", headIma);
        bundle1.putString("type", "0");
        fragment1.setArguments(bundle1);
        mFragments.add(fragment1);

        NewMyFaBuFragment fragment2 = new NewMyFaBuFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("headIma", headIma);
        bundle2.putString("type", "1");
        fragment2.setArguments(bundle2);
        mFragments.add(fragment2);

        NewMyFaBuFragment fragment5 = new NewMyFaBuFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("headIma", headIma);
        bundle5.putString("type", "3");
        fragment5.setArguments(bundle5);
        mFragments.add(fragment5);

        NewMyFaBuFragment fragment6 = new NewMyFaBuFragment();
        Bundle bundle6 = new Bundle();
        bundle6.putString("headIma", headIma);
        bundle6.putString("type", "4");
        bundle6.putString("headIma", headIma);
        fragment6.setArguments(bundle6);
        mFragments.add(fragment6);


        NewMyFaBuFragment fragment9 = new NewMyFaBuFragment();
        Bundle bundle9 = new Bundle();
        bundle9.putString("headIma", headIma);
        bundle9.putString("type", "5");
        fragment9.setArguments(bundle9);
        mFragments.add(fragment9);

        NewMyFaBuFragment fragment10 = new NewMyFaBuFragment();
        Bundle bundle10 = new Bundle();
        bundle10.putString("headIma", headIma);
        bundle10.putString("type", "6");
        fragment10.setArguments(bundle10);
        mFragments.add(fragment10);

        NewMyFaBuFragment fragment11 = new NewMyFaBuFragment();
        Bundle bundle11 = new Bundle();
        bundle11.putString("headIma", headIma);
        bundle11.putString("type", "7");
        fragment11.setArguments(bundle11);
        mFragments.add(fragment11);

        NewMyFaBuFragment fragment12 = new NewMyFaBuFragment();
        Bundle bundle12 = new Bundle();
        bundle12.putString("headIma", headIma);
        bundle12.putString("type", "12");
        fragment12.setArguments(bundle12);
        mFragments.add(fragment12);

        NewMyFaBuFragment fragment13 = new NewMyFaBuFragment();
        Bundle bundle13 = new Bundle();
        bundle13.putString("headIma", headIma);
        bundle13.putString("type", "13");
        fragment13.setArguments(bundle13);
        mFragments.add(fragment13);

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mBinding.vpFabu.setAdapter(mAdapter);

        // setupWithViewPager below clears these tabs and rebuilds them from the adapter's
        // getPageTitle, so the titles shown still come from mTitles.
        for (int i = 0; i < mTitles.length; i++) {
            mBinding.tl3.addTab(mBinding.tl3.newTab().setText(mTitles[i]));
        }
        mBinding.tl3.setupWithViewPager(mBinding.vpFabu);

        // A limit of 10 covers all nine pages, so the pager creates every page up front and keeps
        // each one alive while the user swipes.
        mBinding.vpFabu.setOffscreenPageLimit(10);//设置加载所有数据
    }

    /**
     * FragmentPagerAdapter keeps the fragments it has added, and it calls getItem only for a
     * position the FragmentManager does not hold yet. That is why returning the prebuilt instances
     * from mFragments works.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Reads TabLayout's private mTabStrip field, which is the LinearLayout holding the tab views,
     * and gives each tab an equal width (width 0, weight 1) with the given side margins. The dip
     * values are converted with the system display metrics, so 10 dip at density 2.0 becomes 20
     * px. The method depends on TabLayout declaring a field named mTabStrip.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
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
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is zeroed so that the margins alone set the gap between tabs.
            child.setPadding(0, 0, 0, 0);
            // New params replace the tab's own, so any earlier margins or size on the child are
            // dropped.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Only the header's back area is handled, and tapping it closes the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;
        }
    }
}
