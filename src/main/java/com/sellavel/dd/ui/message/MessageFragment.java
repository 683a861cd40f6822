/*
 * Shows one pager page of system messages under a tab: initData casts the binding and calls
 * setPages with a null type, and MessageActivity calls the same setPages with its own manager and
 * views.
 */
package com.sellavel.dd.ui.message;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.sellavel.dd.R;
import com.sellavel.dd.databinding.FragmentMessageBinding;
import com.sellavel.dd.ui.common.BaseFragment;

/**
 * 首页"消息"页: the system messages under their tab
 */
public class MessageFragment extends BaseFragment {
    public FragmentMessageBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding = (FragmentMessageBinding) vdb;
        // Child fragment manager because the pager lives inside this fragment.
        setPages(getChildFragmentManager(), mBinding.vpMessage, mBinding.tlTab, null);
    }

    /**
     * Shows SystemMessageFragment, which reads the message type from its "type" argument.
     */
    static void setPages(FragmentManager manager, ViewPager viewPager, TabLayout tabLayout, String type) {
        // The one fragment made here is returned for every position; with a count of 1 only
        // position 0 is ever asked for.
        final Fragment systemMessage = SystemMessageFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        systemMessage.setArguments(bundle);
        viewPager.setAdapter(new FragmentPagerAdapter(manager) {
            @Override
            public Fragment getItem(int position) {
                return systemMessage;
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "系统消息";
            }
        });
        // Called after the adapter is set, so the single tab takes its label from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }
}
