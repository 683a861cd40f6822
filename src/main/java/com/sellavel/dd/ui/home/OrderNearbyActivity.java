/*
 * Shows a paged list of nearby orders and lets the user narrow it by tab and by a scope chosen
 * from a grid. Tab clicks, scope chips, pull-to-refresh and load-more all update the shared type,
 * page and scope fields and call presenter.interface_orderlist with the token and the
 * application's longitude, latitude and district. Results come back through onLoadComplete. A list
 * response is appended to beanList, the adapter is told to redraw, and both refresh spinners are
 * stopped. A fresh query clears beanList before it sends, so only load-more makes pages pile up.
 */
package com.sellavel.dd.ui.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.ActivityOrderNearbyBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.home.OrderNearbyListModer;
import com.sellavel.dd.model.home.OrderNearbyScopeModer;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.home.OrderNearbyPresenter;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.mine.OrderDetailsActivity;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;

import java.util.ArrayList;
import java.util.List;

public class OrderNearbyActivity extends BaseActivity implements View.OnClickListener,
        ILoadPVListener, OnRefreshListener, OnRefreshLoadmoreListener {

    /**
     * Null until initData casts the base class's binding into it; the listeners and both adapters
     * reach views through this field.
     */
    public ActivityOrderNearbyBinding mBinding;
    /**
     * Built with this activity as its ILoadPVListener, so every response from it, list, scope
     * filter or error, comes back through onLoadComplete.
     */
    private OrderNearbyPresenter presenter = new OrderNearbyPresenter(this);
    /**
     * Stays null until a scope-filter response arrives; it backs the chip grid, and its entries
     * carry the checked flag that marks the selected chip.
     */
    private List<OrderNearbyScopeModer.InfoBean> scopeList;
    /**
     * Tab code sent with every list request. It starts at "1", the code the first tab sets; the
     * other tabs set "2", "3" or "4".
     */
    private String type = "1";
    /**
     * Zero-based page index. Every action that rebuilds the list resets it to 0, and only
     * onLoadmore moves it forward.
     */
    private int page = 0;
    private BaseRVAdapter adapter;
    /**
     * Backing list for the order adapter; onBind indexes it directly. Each fresh query clears it
     * first and each list response appends to it, so load-more pages add up in order.
     */
    private List<OrderNearbyListModer.InfoBean> beanList = new ArrayList<>();
    /**
     * Sent as "0" until a chip is tapped; after that it holds that chip's getValue() for every
     * later request, tab switches included.
     */
    private String scope = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_nearby;
    }

    @Override
    public void initActionBar() {
        // Sets the fixed header title and makes the left header area close the screen through
        // onClick.
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("接单");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Must come first, because every statement below and initActionBar's header calls go
        // through mBinding.
        mBinding = ((ActivityOrderNearbyBinding) vdb);
        mBinding.tvItem1.setOnClickListener(OrderNearbyActivity.this);
        mBinding.tvItem2.setOnClickListener(OrderNearbyActivity.this);
        mBinding.tvItem3.setOnClickListener(OrderNearbyActivity.this);
        mBinding.tvItem4.setOnClickListener(OrderNearbyActivity.this);
        // One listener object handles both gestures: pull-down calls onRefresh and pull-up calls
        // onLoadmore.
        mBinding.mRefreshLayout.setOnRefreshLoadmoreListener(OrderNearbyActivity.this);
        mBinding.mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mBinding.mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        initRecycler2();
        // First load uses page 0, type "1" and scope "0"; the response fills beanList in
        // onLoadComplete.
        presenter.interface_orderlist(Prefer.getInstance().getToken(), type, DDApplication.getInstance().getLongitude(), scope, DDApplication.getInstance().getLatitude(), DDApplication.getInstance().getDistrict(), page);
    }

    private void initRecycler2() {
        mBinding.recycler2.setLayoutManager(new LinearLayoutManager(OrderNearbyActivity.this, LinearLayoutManager.VERTICAL, false));
        // Every row uses the same item layout, so the type argument is ignored.
        adapter = new BaseRVAdapter(this, beanList) {
            @Override
            public int getLayoutId(int type) {
                return R.layout.item_order2;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                LinearLayout llOrder = (LinearLayout) holder.getView(R.id.ll_order);
                ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
                TextView tvBiaoti = (TextView) holder.getView(R.id.tv_biaoti);
                TextView tvSite = (TextView) holder.getView(R.id.tv_site);
                TextView tvOverTime = (TextView) holder.getView(R.id.tv_over_time);
                TextView tvMoney = (TextView) holder.getView(R.id.tv_money);
                TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                TextView tvAgotiem = (TextView) holder.getView(R.id.tv_agotiem);
                TextView tvDistance = (TextView) holder.getView(R.id.tv_distance);

                OrderNearbyListModer.InfoBean bean = beanList.get(position);
                tvAgotiem.setText(bean.getQian());
                Glide.with(DDApplication.getContext()).load(bean.getHead_img()).asBitmap().placeholder(R.drawable.ic_default_bg).into(ivHead);
                // A missing or empty title shows a fixed placeholder text instead of a blank line.
                tvBiaoti.setText(TextUtils.isEmpty(bean.getTitle()) ? "未知标题" : bean.getTitle());
                tvOverTime.setText(bean.getAddtime()); // 结束时间
                tvMoney.setText("¥" + bean.getRemuneration());
                tvContent.setText(bean.getContent());

                tvAgotiem.setText(bean.getQian());
                tvDistance.setText("距离当前位置：" + bean.getDistance()); // 距离
                llOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the order detail with the row's order id and isMySelf=false.
                        startActivity(new Intent(aty, OrderDetailsActivity.class).putExtra("id", bean.getOrderid()).putExtra("isMySelf", false));
                    }
                });

            }
        };
        mBinding.recycler2.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        // Tabs 1, 3 and 4 reset page and beanList and request again. Tab 2 only opens or closes
        // the scope panel and sends no list request.
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;
            case R.id.tv_item1:
                type = "1";
                page = 0;
                beanList.clear();
                mBinding.tvItem1.setTextColor(getResources().getColor(R.color.blue89));
                mBinding.tvItem2.setTextColor(getResources().getColor(R.color.color000000));
                mBinding.tvItem3.setTextColor(getResources().getColor(R.color.color000000));
                mBinding.tvItem4.setTextColor(getResources().getColor(R.color.color000000));
                presenter.interface_orderlist(Prefer.getInstance().getToken(), type, DDApplication.getInstance().getLongitude(), scope, DDApplication.getInstance().getLatitude(), DDApplication.getInstance().getDistrict(), page);
                break;
            case R.id.tv_item2:
                mBinding.tvItem1.setTextColor(getResources().getColor(R.color.color000000));
                mBinding.tvItem3.setTextColor(getResources().getColor(R.color.color000000));
                mBinding.tvItem4.setTextColor(getResources().getColor(R.color.color000000));
                // The grid being GONE means the panel is closed, so this click opens it and
                // fetches the scope options; when it is open, the click closes it and clears the
                // tab highlight.
                if (mBinding.recycler.getVisibility() == View.GONE) {
                    if (!NetworkUtils.isNetworkAvailable(aty)) {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    } else {
                        // The scope response reaches onLoadComplete as an OrderNearbyScopeModer,
                        // which builds the chip grid through initRecycler.
                        presenter.interface_scopefilter();
                    }
                    mBinding.tvItem2.setTextColor(getResources().getColor(R.color.blue89));
                    mBinding.line.setVisibility(View.VISIBLE);
                    mBinding.llBg.setBackgroundResource(R.drawable.bg_white);
                    mBinding.recycler.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvItem2.setTextColor(getResources().getColor(R.color.color000000));
                    mBinding.line.setVisibility(View.GONE);
                    mBinding.recycler.setVisibility(View.GONE);
                    mBinding.llBg.setBackground(null);
                }

                // Set whether the panel opened or closed, so a later refresh, load-more or chip
                // tap queries type "2" with the old list still shown until then.
                type = "2";
                break;
            case R.id.tv_item3:
                type = "3";
                page = 0;
                beanList.clear();
                mBinding.tvItem1.setTextColor(getResources().getColor(R.color.color000000));
                mBinding.tvItem2.setTextColor(getResources().getColor(R.color.color000000));
                mBinding.tvItem3.setTextColor(getResources().getColor(R.color.blue89));
                mBinding.tvItem4.setTextColor(getResources().getColor(R.color.color000000));
                presenter.interface_orderlist(Prefer.getInstance().getToken(), type, DDApplication.getInstance().getLongitude(), scope, DDApplication.getInstance().getLatitude(), DDApplication.getInstance().getDistrict(), page);
                break;
            case R.id.tv_item4:
                type = "4";
                page = 0;
                beanList.clear();
                mBinding.tvItem1.setTextColor(getResources().getColor(R.color.color000000));
                mBinding.tvItem2.setTextColor(getResources().getColor(R.color.color000000));
                mBinding.tvItem3.setTextColor(getResources().getColor(R.color.color000000));
                mBinding.tvItem4.setTextColor(getResources().getColor(R.color.blue89));
                // Offline: beanList is already cleared, so the redraw shows an empty list and a
                // toast; page stays 0.
                if (!NetworkUtils.isNetworkAvailable(OrderNearbyActivity.this)) {
                    adapter.notifyDataSetChanged();
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    presenter.interface_orderlist(Prefer.getInstance().getToken(), type, DDApplication.getInstance().getLongitude(), scope, DDApplication.getInstance().getLatitude(), DDApplication.getInstance().getDistrict(), page);
                }

                break;
        }
    }

    @Override
    public void onLoadComplete(Object object, int... parms) {
        hideWaitDialog();
        if (object instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) object;
            if (aty != null && !TextUtils.isEmpty(errorModel.getinfo())) {
                Toast.makeText(aty, errorModel.getinfo(), Toast.LENGTH_SHORT).show();
            }
            // Both are called because this callback can't tell whether a refresh or a load-more is
            // waiting, and either spinner would keep spinning otherwise.
            mBinding.mRefreshLayout.finishRefresh();
            mBinding.mRefreshLayout.finishLoadmore();
        } else if (object instanceof OrderNearbyScopeModer) {
            OrderNearbyScopeModer moder = (OrderNearbyScopeModer) object;
            // Each scope response builds a new grid adapter. A null info list leaves the previous
            // grid, if any, as it was.
            scopeList = moder.getInfo();
            if (scopeList != null) {
                initRecycler();
            }
        } else if (object instanceof OrderNearbyListModer) {
            OrderNearbyListModer moder = (OrderNearbyListModer) object;
            if (moder.getInfo() != null) {
                // Appends instead of replacing. Example: page 0 gives 10 rows; load-more fetches
                // page 1 with 10 more, and the list shows 20. A null info adds nothing, but the
                // spinners are still stopped.
                beanList.addAll(moder.getInfo());
            }
            if (beanList != null) {
                adapter.notifyDataSetChanged();
            }
            mBinding.mRefreshLayout.finishRefresh();
            mBinding.mRefreshLayout.finishLoadmore();
        }
    }

    private void initRecycler() {
        // Four chips per row, scrolling vertically.
        mBinding.recycler.setLayoutManager(new GridLayoutManager(OrderNearbyActivity.this, 4, LinearLayoutManager.VERTICAL, false));
        // This local adapter hides the field of the same name, which is why the chip handler
        // reaches the order adapter as OrderNearbyActivity.this.adapter.
        BaseRVAdapter adapter = new BaseRVAdapter(this, scopeList) {
            @Override
            public int getLayoutId(int type) {
                return R.layout.item_scope;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                // A checked chip is drawn with the blue text and stroke, all the others with the
                // gray ones.
                if (scopeList.get(position).isChecked()) {
                    holder.getTextView(R.id.tv_content).setTextColor(getResources().getColor(R.color.blue89));
                    holder.getTextView(R.id.tv_content).setBackground(getResources().getDrawable(R.drawable.stoke_blue));
                } else {
                    holder.getTextView(R.id.tv_content).setTextColor(getResources().getColor(R.color.text181));
                    holder.getTextView(R.id.tv_content).setBackground(getResources().getDrawable(R.drawable.stoke_gray));
                }
                holder.setTextView(R.id.tv_content, scopeList.get(position).getName());
                holder.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Keeps a single selection: every flag is cleared, then only the tapped
                        // chip is checked.
                        for (int i = 0; i < scopeList.size(); i++) {
                            scopeList.get(i).setChecked(false);
                        }
                        scopeList.get(position).setChecked(true);
                        // The new scope restarts the list at page 0 with whatever type is current,
                        // which is "2" when the panel was opened from tab 2.
                        scope = scopeList.get(position).getValue();
                        page = 0;
                        beanList.clear();
                        if (!NetworkUtils.isNetworkAvailable(OrderNearbyActivity.this)) {
                            // Offline, both the now-empty order list and the chip grid are redrawn
                            // so the new selection still shows.
                            OrderNearbyActivity.this.adapter.notifyDataSetChanged();
                            notifyDataSetChanged();
                            MyToast(getResources().getString(R.string.net_work_unused));
                        } else {
                            presenter.interface_orderlist(Prefer.getInstance().getToken(), type, DDApplication.getInstance().getLongitude(), scope, DDApplication.getInstance().getLatitude(), DDApplication.getInstance().getDistrict(), page);
                            // The chips are redrawn after the request has been sent.
                            notifyDataSetChanged();
                        }

                    }
                });

            }
        };

        mBinding.recycler.setAdapter(adapter);

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Same reset as a tab change: page 0 and an empty list, with the current type and scope
        // kept.
        page = 0;
        beanList.clear();
        if (!NetworkUtils.isNetworkAvailable(OrderNearbyActivity.this)) {
            adapter.notifyDataSetChanged();
            // Offline, no response will arrive to stop the header, so it is stopped here; online,
            // onLoadComplete stops it.
            mBinding.mRefreshLayout.finishRefresh();
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            presenter.interface_orderlist(Prefer.getInstance().getToken(), type, DDApplication.getInstance().getLongitude(), scope, DDApplication.getInstance().getLatitude(), DDApplication.getInstance().getDistrict(), page);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

        // The page advances before the connectivity check (and steps back when offline), and the
        // same type and scope as the current list are sent.
        page = page + 1;
        if (!NetworkUtils.isNetworkAvailable(OrderNearbyActivity.this)) {
            page = page - 1;
            // No request was sent, so the footer is stopped here rather than in onLoadComplete.
            // Example: page 2 becomes 3 and then goes back to 2.
            mBinding.mRefreshLayout.finishLoadmore();
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            presenter.interface_orderlist(Prefer.getInstance().getToken(), type, DDApplication.getInstance().getLongitude(), scope, DDApplication.getInstance().getLatitude(), DDApplication.getInstance().getDistrict(), page);
        }
    }

}
