/*
 * Shows the user's credit history: two totals at the top and a list grouped by month, where each
 * month row holds its own inner list of entries. initData wires the pull-to-refresh layout and,
 * when online, calls loadData. loadData posts the token and, on success, stores the month list and
 * shows the Base64-decoded totals. The list itself is built in onFinished after the request ends,
 * from whatever beanXList holds at that point. Pulling down waits one second and then repeats
 * loadData.
 */
package com.sellavel.dd.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.ActivityReputationDetailBinding;
import com.sellavel.dd.model.ReputationDetailBean;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

public class ReputationDetailActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {
    public ActivityReputationDetailBinding mBinding;
    /**
     * Month groups from the last successful response. It stays null until one arrives, which is
     * what onFinished checks before building the list.
     */
    private List<ReputationDetailBean.InfoBeanX> beanXList;
    @Override
    public int getLayoutId() {
        return R.layout.activity_reputation_detail;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("信用足迹");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityReputationDetailBinding) vdb;
        initFreshLayout();
        if (!NetworkUtils.isNetworkAvailable(this)) {
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            loadData();
        }
    }

    /**
     * The loop only logs the parameter names. On re "1", beanXList is replaced and credit and
     * sheng are decoded with Base64Util into the two total views. On re "-1" the user is sent to
     * login, and other codes toast info. onFinished also calls finishRefresh, so a parse failure
     * or network error still ends the spinner.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", Prefer.getInstance().getToken());
        Set<String> set = map.keySet();
        for (String s : set) {
            LogUtil.e("==信誉金明细===" + s);
        }
        XUtil.Post("https://api.example/Api/Api/Credit_creditDetail", map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.e("==信誉金明细==" + result);
                try {
                    JSONObject jsons = new JSONObject(result);
                    String re = jsons.getString("re");
                    if ("1".equals(re)) {
                        Gson gson = new Gson();
                        ReputationDetailBean reputationDetailBean = gson.fromJson(result, ReputationDetailBean.class);
                        beanXList = reputationDetailBean.getInfo();
                        mBinding.tvZongedu.setText(Base64Util.decodedString(reputationDetailBean.getCredit().getCredit()));
                        mBinding.tvYiyongedu.setText(Base64Util.decodedString(reputationDetailBean.getCredit().getSheng()));
                        mBinding.mRefreshLayout.finishRefresh();
                    } else if ("-1".equals(jsons.optString("re"))) {
                        mBinding.mRefreshLayout.finishRefresh();
                        MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                    } else {
                        mBinding.mRefreshLayout.finishRefresh();
                        MyToast(jsons.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (beanXList != null) {
                    initRecycler();
                }
                mBinding.mRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    private void initFreshLayout() {
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        mBinding.mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mBinding.mRefreshLayout.setRefreshFooter(null);
    }


    /**
     * Creates a fresh layout manager and adapter on every call, so each refresh replaces the whole
     * list. Each outer row shows the month with 月 appended, so month 3 becomes 3月. Each bind also
     * gives the row's nested RecyclerView a new adapter over that month's entries.
     */
    private void initRecycler() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recycler.setAdapter(new BaseRVAdapter(this, beanXList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_reputation_detail;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                holder.setTextView(R.id.tv_title, beanXList.get(position).getMonth() + "月");
                final List<ReputationDetailBean.InfoBeanX.InfoBean> beanList = beanXList.get(position).getInfo();
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_inner);
                recyclerView.setLayoutManager(new LinearLayoutManager(ReputationDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(new BaseRVAdapter(ReputationDetailActivity.this, beanList) {
                    @Override
                    public int getLayoutId(int viewType) {
                        return R.layout.item_reputation_detail_inner;
                    }

                    @Override
                    public void onBind(BaseViewHolder holder, final int position) {
                        holder.setTextView(R.id.tv_content, beanList.get(position).getName());
                        holder.setTextView(R.id.tv_time, beanList.get(position).getAddtime());
                        holder.setTextView(R.id.tv_money, beanList.get(position).getPay_price());
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mBinding.mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!NetworkUtils.isNetworkAvailable(ReputationDetailActivity.this)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    loadData();
                }
            }
        }, 1000);
    }
}
