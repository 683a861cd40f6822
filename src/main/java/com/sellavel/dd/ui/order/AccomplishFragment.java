/*
 * Sets up the completed-orders screen as a vertical list. initData takes the binding from the base
 * class's vdb field, then gives the RecyclerView a vertical layout manager, and then attaches an
 * adapter that inflates item_accomplish for each entry of the fragment's own list.
 */
package com.sellavel.dd.ui.order;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.FragmentAccomplishBinding;
import com.sellavel.dd.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单中关于已完成的一些操作
 */

public class AccomplishFragment extends BaseFragment {

    /**
     * Returns a new instance on every call with no arguments set, so nothing here reads
     * getArguments().
     */
    public static Fragment getInstance() {
        return new AccomplishFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_accomplish;
    }

    public FragmentAccomplishBinding mBinding;
    private List<String> list = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        // The cast holds only while getLayoutId returns fragment_accomplish, and it must come
        // before the two setup calls because both of them use mBinding.
        mBinding = (FragmentAccomplishBinding) vdb;
        initRecyclerView();
        initAdapter();
    }

    private void initRecyclerView() {
        mBinding.rvAccomplish.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Clearing here means a repeated initData starts over from an empty list.
        list.clear();
    }

    private void initAdapter() {
        mBinding.rvAccomplish.setAdapter(new BaseRVAdapter(getContext(), list) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_accomplish;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {

            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            }
        });
    }

}
