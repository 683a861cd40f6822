/*
 * Runs the keyword search passed in the "seachname" extra and lists the matching tasks. When the
 * screen opens, getData posts the token, the keyword and the app's current longitude and latitude,
 * but only if the keyword is non-empty and the network is up. A "re" of "1" is parsed with Gson
 * into SeachResoutModel, its search array replaces datalist, and setdata attaches a new adapter.
 * Each row shows one task and opens OrderDetailsActivity with that task's id and isMySelf set to
 * false.
 */
package com.sellavel.dd.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.ActivitySeach1Binding;
import com.sellavel.dd.model.home.SeachResoutModel;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.mine.OrderDetailsActivity;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ml.gsy.com.library.adapters.recyclerview.CommonAdapter;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

public class SeachActivity1 extends BaseActivity implements View.OnClickListener {
    public ActivitySeach1Binding mBinding;
    /**
     * Stays "" until initData reads the extra. A missing or empty extra means no request is sent
     * and the list stays empty.
     */
    private String seachname = "";
    private SeachResoutModel seachresoutmodel;
    /**
     * Replaced rather than refilled by each parsed result, so an adapter has to be built after
     * every assignment; setdata does that.
     */
    private List<SeachResoutModel.SearchArrBean> datalist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_seach1;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("搜索列表");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivitySeach1Binding) vdb;
        mBinding.rlData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike.
        seachname = getIntent().getStringExtra("seachname");
        if (!TextUtils.isEmpty(seachname)) {
            if (!NetworkUtils.isNetworkAvailable(SeachActivity1.this)) {
                MyToast(getResources().getString(R.string.net_work_unused));
            } else {
                getData(seachname);
            }
        }
    }

    private void getData(String seachname) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", Prefer.getInstance().getToken());
        map.put("keyword", seachname);
        // The coordinates are read from DDApplication at the moment of the call.
        map.put("longitude", DDApplication.getInstance().getLongitude());
        map.put("latitude", DDApplication.getInstance().getLatitude());
        Set<String> set = map.keySet();
        // Logs each parameter before sending.
        for (String s : set) {
            // the token is masked so it never reaches the log
            LogUtil.e("==搜索===" + s + ":" + ("token".equals(s) ? "***" : map.get(s)));
        }
        XUtil.Post("https://api.example/Api/Interface/taskSearch", map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.e("==搜索===" + result);
                try {
                    JSONObject json = new JSONObject(result);
                    // If "re" is absent, getString throws a JSONException, which is caught and
                    // printed, and nothing is shown to the user.
                    String re = json.getString("re");
                    if ("1".equals(re)) {
                        Gson gson = new Gson();
                        seachresoutmodel = gson.fromJson(result, SeachResoutModel.class);
                        datalist = seachresoutmodel.getSearchArr();
                        setdata();

                    } else if ("-1".equals(json.optString("re"))) {
                        // A "-1" result shows the login_out message and moves to the login screen
                        // through DDApplication.
                        MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                    } else {
                        MyToast(json.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }

    private void setdata() {
        // A new adapter is built on every call. Rows read datalist by position at bind time and at
        // click time.
        mBinding.rlData.setAdapter(new BaseRVAdapter(this, datalist) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_order1;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                // Glide loads the poster's image and falls back to ic_default_bg when loading
                // fails.
                Glide.with(SeachActivity1.this).load(datalist.get(position).getPersonImg()).error(R.drawable.ic_default_bg).into(holder.getImageView(R.id.iv_head));
                holder.setTextView(R.id.tv_biaoti, datalist.get(position).getTaskTitle());
                // An empty or null classification hides the category view instead of showing blank
                // text.
                if (!TextUtils.isEmpty(datalist.get(position).getClassification())) {
                    holder.setTextView(R.id.tv_category, datalist.get(position).getClassification());
                } else {
                    holder.getTextView(R.id.tv_category).setVisibility(View.GONE);
                }
                // The site field is always set to blank text.
                holder.setTextView(R.id.tv_site, "");
                holder.setTextView(R.id.tv_over_time, datalist.get(position).getTaskTime());
                // The reward is shown after a ￥ sign; for example, a reward of "20" reads "￥20".
                holder.setTextView(R.id.tv_money, "￥" + datalist.get(position).getReward());
                holder.setTextView(R.id.tv_agotiem, datalist.get(position).getTime());
                holder.setTextView(R.id.tv_content, datalist.get(position).getContent());
                holder.setTextView(R.id.tv_distance, "距离当前位置:" + datalist.get(position).getDistance());
                holder.getView(R.id.ll_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the task id with isMySelf false, so the details screen is opened
                        // as someone else's task.
                        startActivity(new Intent(aty, OrderDetailsActivity.class).putExtra("id", datalist.get(position).getTaskID()).putExtra("isMySelf", false));
                    }
                });

            }
        });
    }

    public CommonAdapter<SeachResoutModel.SearchArrBean> orderAdapter;

    @Override
    public void onClick(View v) {
        // Only the header's left button is handled, and it closes the screen.
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;
        }
    }
}
