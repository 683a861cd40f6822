/*
 * Shows the user's vouchers in three tabbed pages, each a MyCouponFragment that differs only by a
 * "type" argument of "0", "1" or "2". initData casts the base class's binding, sets up the header
 * and then calls initFragment. initFragment fills mFragments, builds the pager adapter over that
 * list and links the tab layout to the pager. The adapter reads mFragments and mTitles by the same
 * position, so both must keep the same length and order.
 */
package com.sellavel.dd.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityCouponBinding;
import com.sellavel.dd.ui.common.BaseActivity;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCouponBinding mBinding;
    /**
     * Pages in tab order; entry i here is shown under mTitles[i].
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels, in order: unused, used, expired.
     */
    private final String[] mTitles = {"未使用", "已使用", "已过期"};
    private MyPagerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initData() {
        super.initData();
        // vdb comes from BaseActivity; the cast only holds while getLayoutId returns the matching
        // layout, otherwise it throws ClassCastException.
        mBinding = (ActivityCouponBinding) vdb;
        mBinding.ilHead.tvTitle.setText("我的代金券");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
        initFragment();
    }

    private void initFragment() {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        // "type" is the only difference between the three fragments; "0" goes with the first
        // title.
        bundle.putString("type", "0");
        fragment.setArguments(bundle);
        mFragments.add(fragment);

        MyCouponFragment fragment1 = new MyCouponFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        fragment1.setArguments(bundle1);
        mFragments.add(fragment1);

        MyCouponFragment fragment2 = new MyCouponFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        fragment2.setArguments(bundle2);
        mFragments.add(fragment2);

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mBinding.vpFabu.setAdapter(mAdapter);
        for (int i = 0; i < mTitles.length; i++) {
            mBinding.tl3.addTab(mBinding.tl3.newTab().setText(mTitles[i]));
        }
        // setupWithViewPager builds the tabs from the adapter's getPageTitle, so the labels shown
        // come from mTitles through the adapter.
        mBinding.tl3.setupWithViewPager(mBinding.vpFabu);
        // A limit of 10 is more than the three pages, so every fragment is kept alive once created
        // and swiping never re-creates one.
        mBinding.vpFabu.setOffscreenPageLimit(10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from mFragments, so a title without a matching fragment is
            // never shown.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
