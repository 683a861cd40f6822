/*
 * Loads and lists orders of one type for the current user. onCreate shows a wait dialog. initData
 * reads the "type" argument, sets up the list and the pull-down header, and then asks the
 * presenter for data with the stored token, or hides the dialog and toasts when offline. Results
 * arrive in onLoadComplete, which swaps in the new list, rebuilds the adapter and ends the refresh
 * state. Pulling down reruns initData.
 */
package com.sellavel.dd.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.FragmentOrderReceivingBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.order.OrderReceivingModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.order.OrderReceivingPresenter;
import com.sellavel.dd.ui.common.BaseFragment;
import com.sellavel.dd.ui.mine.OrderDetailsActivity;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.views.ToastUtil;

import java.util.List;

/**
 * 接需要
 */

public class OrderReceivingFragment extends BaseFragment implements ILoadPVListener, OnRefreshListener {


    /**
     * Built with this fragment as its ILoadPVListener, so load results come back through
     * onLoadComplete.
     */
    public OrderReceivingPresenter presenter = new OrderReceivingPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_receiving;
    }

    private FragmentOrderReceivingBinding mBinding;
    /**
     * Null until the first load that carries an info list, and replaced, never appended to, by
     * each later one; the adapter's onBind and click handlers read whatever list is current.
     */
    private List<OrderReceivingModel.InfoBean> beanList;
    public String type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown only once per creation; a refresh does not show it again, though onLoadComplete
        // hides it after each result.
        showWaitDialog();
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding = (FragmentOrderReceivingBinding) vdb;
        // The "type" argument must be set before attach, as OrderFragment does, since
        // getArguments() is used without a null check. It is passed to the presenter with the
        // token to choose which list to load.
        type = getArguments().getString("type");
        initRecyclerView();
        if (NetworkUtils.isNetworkAvailable(aty)) {
            // The token comes from the Prefer singleton, and type selects the list to fetch.
            presenter.getOrderReceiving(Prefer.getInstance().getToken(), type);
        } else {
            hideWaitDialog();
            ToastUtil.showToast(aty, getResources().getString(R.string.net_work_unused));
        }
    }

    private void initRecyclerView() {
        mBinding.rvOrderReceiving.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.mRefreshLayout.setOnRefreshListener(OrderReceivingFragment.this);
        mBinding.mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // No footer is set, so only the pull-down header is offered.
        mBinding.mRefreshLayout.setRefreshFooter(null);
    }

    private void initAdapter() {
        // A new adapter replaces the old one on each load instead of notifying it of changes.
        mBinding.rvOrderReceiving.setAdapter(new BaseRVAdapter(getContext(), beanList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_accomplish;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                // A failed or missing image URL falls back to ic_default_bg.
                Glide.with(getActivity()).load(beanList.get(position).getPerson_img()).error(R.drawable.ic_default_bg).into(holder.getImageView(R.id.img_person));
                holder.setTextView(R.id.tv_personname, beanList.get(position).getPerson_name());
                holder.setTextView(R.id.tv_time, beanList.get(position).getAddtime());
                holder.setTextView(R.id.tv_endtime, beanList.get(position).getAddtime());
                holder.setTextView(R.id.tv_content, beanList.get(position).getTitle());
                holder.setTextView(R.id.tv_address, beanList.get(position).getPlace());
                // The charge is shown after a yuan sign, so a charge of 25 displays as "¥25".
                holder.setTextView(R.id.tv_price, "¥" + beanList.get(position).getCharge());
                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is fixed when the row is bound, but beanList is read at
                        // click time, so the click opens the task id at that position in the
                        // current list, passed as the "id" extra.
                        startActivity(new Intent(aty, OrderDetailsActivity.class).putExtra("id", beanList.get(position).getTaskid()));
                    }
                });
            }
        });
    }

    @Override
    public void onLoadComplete(Object object, int... parms) {
        hideWaitDialog();
        // On an error result the list keeps its previous content, and no message is shown; only
        // the refresh states are ended.
        if (object instanceof HttpErrorModel) {
            mBinding.mRefreshLayout.finishRefresh();
            mBinding.mRefreshLayout.finishLoadmore();
            // This marks that there is no more data after both error and success, so load-more is
            // never left pending.
            mBinding.mRefreshLayout.finishLoadmoreWithNoMoreData();
        } else if (object instanceof OrderReceivingModel) {
            OrderReceivingModel model = (OrderReceivingModel) object;
            // A null info list leaves the previous adapter, the list it reads, and visibility untouched.
            if (model.getInfo() != null) {
                beanList = model.getInfo();
                mBinding.rvOrderReceiving.setVisibility(View.VISIBLE);
                initAdapter();
            }
            // These run whether or not info was null, so a pull-down always ends.
            mBinding.mRefreshLayout.finishRefresh();
            mBinding.mRefreshLayout.finishLoadmore();
            mBinding.mRefreshLayout.finishLoadmoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // After a 1000 ms delay, the refresh reruns initData. That re-reads type, resets the
        // layout manager and header, and sends the request again. While offline the refresh ends
        // with a toast.
        mBinding.mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    // The page was left within the delay.
                    return;
                }
                if (NetworkUtils.isNetworkAvailable(aty)) {
                    initData();
                } else {
                    mBinding.mRefreshLayout.finishRefresh();
                    ToastUtil.showToast(aty, getResources().getString(R.string.net_work_unused));
                }
            }
        }, 1000);

    }
}
