/*
 * Loads the account's balance history once at start and lists it in a vertical RecyclerView.
 * initData requests the list only when the network is available, posting the saved token with page
 * "0". The reply is accepted when "re" equals "1"; it is then parsed with Gson into
 * MyMoneyDetailResponse, whose info list feeds a new MyMoneyDetailAdapter. Any other "re" shows
 * the server's info text, and a network failure is only logged.
 */
package com.sellavel.dd.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityDetailBinding;
import com.sellavel.dd.model.mine.DetailModel;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.home.MyMoneyDetailAdapter;
import com.sellavel.dd.ui.home.MyMoneyDetailResponse;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.views.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import ml.gsy.com.library.adapters.recyclerview.CommonAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailActivity extends BaseActivity implements View.OnClickListener {
    public ActivityDetailBinding mBinding;
    private List<DetailModel> list = new ArrayList<>();
    public CommonAdapter<DetailModel> adapter;
    /**
     * Holds the server's list after a successful response; null until then.
     */
    private List<MyMoneyDetailResponse.InfoBean> info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("余额明细");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
        // The layout manager is set before any adapter arrives, because RecyclerView needs one to
        // lay out its items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(aty);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvDetail.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityDetailBinding) vdb;
        if (!NetworkUtils.isNetworkAvailable(this)) {
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            // Without a network the request is never sent, and the list stays empty until the
            // activity is opened again.
            getDetailList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;
        }
    }

    private void getDetailList() {
        OkHttpUtils
                .post()
                .addParams("token", Prefer.getInstance().getToken())
                .addParams("page", "0")
                .url("https://api.example/Api/Api/Ucenter_record")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Failures are only logged under the tag response1, with no toast, so the
                        // list simply stays empty.
                        Log.i("response1", e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // The reply is parsed twice: org.json reads "re" to choose the branch,
                            // then Gson maps the whole text. A malformed body throws JSONException
                            // before Gson runs, and the exception is only printed.
                            JSONObject jsonObject = new JSONObject(response);
                            String re = jsonObject.getString("re");
                            if ("1".equals(re)) {
                                Log.i("response1", response);
                                MyMoneyDetailResponse detailResponse = new Gson().fromJson(response, MyMoneyDetailResponse.class);
                                info = detailResponse.getInfo();
                                // A new adapter is built and set for each successful response
                                // instead of updating an existing one.
                                MyMoneyDetailAdapter adapter = new MyMoneyDetailAdapter(aty, info);
                                mBinding.rvDetail.setAdapter(adapter);
                                ToastUtil.showToast(aty, "请求成功");
                            } else {
                                // getString throws if "info" is missing, and that falls into the
                                // catch below.
                                ToastUtil.showToast(aty, jsonObject.getString("info"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
