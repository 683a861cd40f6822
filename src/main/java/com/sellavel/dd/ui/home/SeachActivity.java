/*
 * Shows a search screen with two five-column grids: popular search terms and the user's past
 * searches. Both are filled from one POST, sent when the screen opens and the network is up. The
 * response refills the shared lists hot and mHistoryList, and each grid gets a fresh adapter over
 * them. Tapping a term, or submitting typed text, opens SeachActivity1 with the term in the
 * "seachname" extra. The clear control posts a request that empties the history on the server and,
 * on success, the local list and grid.
 */
package com.sellavel.dd.ui.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.ActivitySeachBinding;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.views.SearchEditText;
import com.sellavel.dd.ui.views.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SeachActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout ll_fanhui;
    private SearchEditText search;
    private ImageView im_close;
    private ActivitySeachBinding mBinding;
    private BaseRVAdapter mHotAdapter;
    private BaseRVAdapter mHisAdapter;
    private LinearLayout ll_close;
    private RecyclerView rl_hot;
    private RecyclerView rl_history;
    /**
     * Both lists are cleared and refilled in place, so the adapters built over them keep pointing
     * at the same list objects.
     */
    private List<HotsearchListResponse.HotBean> hot = new ArrayList<>();
    private List<HotsearchListResponse.HistoryBean> mHistoryList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_seach;
    }

    @Override
    public void initData() {
        super.initData();
        // vdb comes from BaseActivity. It must be cast here, because every click listener and grid
        // below goes through mBinding.
        mBinding = (ActivitySeachBinding) vdb;
        mBinding.llCloses.setOnClickListener(this);
        mBinding.llFanhui.setOnClickListener(this);
        mBinding.imClose.setOnClickListener(this);
        // A span count of 5 places five terms per row and grows rows downward; for example, 12
        // terms fill three rows of 5, 5 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(aty, 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mBinding.rlHot.setLayoutManager(layoutManager);

        GridLayoutManager historyLayoutManager = new GridLayoutManager(aty, 5);
        historyLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mBinding.rlHot.setLayoutManager(layoutManager);
        mBinding.rlHistory.setLayoutManager(historyLayoutManager);

        // When offline, only a toast appears and both grids stay empty; nothing in this class
        // retries the request later.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            MyToast(getResources().getString(R.string.net_work_unused));
        } else {
            getHotSearch();
        }
    }


    /**
     * 获得搜索热词和历史搜索
     */
    private void getHotSearch() {
        // Sends the stored token and type "1". On a failed call, onError only logs, so the grids
        // stay as they were.
        OkHttpUtils.post()
                .addParams("token", Prefer.getInstance().getToken())
                .addParams("type", "1")
                .url("https://api.example/Api/Api/index_searchList")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Log.i("response1", e.toString());
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A "re" of "1" marks success, and any other value shows the server's "info"
                    // text. If "re" is absent, getString throws a JSONException, which the catch
                    // below prints, and nothing is shown.
                    String re = jsonObject.getString("re");
                    if ("1".equals(re)) {
                        Log.i("response1", response);
                        HotsearchListResponse hotsearchListResponse = new Gson().fromJson(response, HotsearchListResponse.class);
                        // Clearing both lists before adding keeps a repeated response from
                        // doubling every term.
                        if (mHistoryList != null) {
                            mHistoryList.clear();
                        }
                        if (hot != null) {
                            hot.clear();
                        }
                        hot.addAll(hotsearchListResponse.getHot());
                        mHistoryList.addAll(hotsearchListResponse.getHistory());
                        // Each response builds new adapters rather than notifying the old ones.
                        setHistoryAdapter(mHistoryList);
                        setHotAdapter(hot);
                        ToastUtil.showToast(aty, jsonObject.getString("请求成功"));

                    } else {
                        ToastUtil.showToast(aty, jsonObject.getString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 热门搜索适配器
     */

    private void setHotAdapter(final List<HotsearchListResponse.HotBean> mHotList) {
        // mHotList is the same object as the hot field, so it reflects later refills of hot.
        mHotAdapter = new BaseRVAdapter(aty, mHotList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_home_top_ten_item;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                holder.getTextView(R.id.desc)
                        .setText(mHotList.get(position).getContent());
                holder.getView(R.id.main).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The term is trimmed before it is passed on; for example, " shoes " is
                        // sent as "shoes".
                        startActivity(new Intent(DDApplication.context, SeachActivity1.class).putExtra("seachname", mHotList.get(position).getContent().trim()));
                    }
                });
            }
        };
        mBinding.rlHot.setAdapter(mHotAdapter);
    }

    /**
     * 历史搜索适配器
     */
    private void setHistoryAdapter(final List<HotsearchListResponse.HistoryBean> list) {
        mHisAdapter = new BaseRVAdapter(aty, list) {
            @Override
            public int getLayoutId(int viewType) {

                return R.layout.item_home_top_ten_item;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                if (holder != null) {
                    // Skips binding when the position is past the end of the list, so a shrunken
                    // list leaves the row unbound instead of throwing.
                    if (list != null && list.size() > position) {
                        final HotsearchListResponse.HistoryBean historyBean = list.get(position);
                        holder.getTextView(R.id.desc)
                                .setText(historyBean.getContent());
                        holder.getView(R.id.main).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The list is read again at click time, so the term comes from
                                // whatever the list holds when the tap happens.
                                startActivity(new Intent(DDApplication.context, SeachActivity1.class).putExtra("seachname", list.get(position).getContent().trim()));
                            }
                        });

                    }
                }
            }
        };
        mBinding.rlHistory.setAdapter(mHisAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回按钮
            case R.id.ll_fanhui:
                finish();
                break;
            case R.id.ll_closes:
                // Only an empty field is refused. Text made of spaces passes, and typed text is
                // sent untrimmed, unlike tapped terms.
                if (!TextUtils.isEmpty(mBinding.search1.getText().toString())) {
                    startActivity(new Intent(SeachActivity.this, SeachActivity1.class).putExtra("seachname", mBinding.search1.getText().toString()));
                } else {
                    MyToast("请输入搜索内容");
                }

                break;
            case R.id.im_close:
                // Checks the network before clearing, so no request is sent while offline.
                if (!NetworkUtils.isNetworkAvailable(SeachActivity.this)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    cleanHistoryList();
                }
                break;
        }
    }

    /**
     * 清空历史记录
     */
    private void cleanHistoryList() {
        Map<String, Object> params = new HashMap<>();
        // Uses the same type value, 1, as the fetch of hot and past terms.
        params.put("type", 1);
        params.put("token", Prefer.getInstance().getToken());
        XUtil.Post("https://api.example/Api/Api/Index_emptySearch", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString returns "" when "re" is absent, so a missing code falls through to
                    // the last branch and shows "info".
                    if ("1".equals(jsonObject.optString("re"))) {
                        if (mHistoryList != null) {
                            mHistoryList.clear();
                        }
                        // Rebuilds the history grid over the now-empty list, which leaves the grid
                        // blank.
                        setHistoryAdapter(mHistoryList);
                        mHisAdapter.notifyDataSetChanged();

                    } else if ("-1".equals(jsonObject.optString("re"))) {
                        MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                    } else {
                        MyToast(jsonObject.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            // Both overrides only delegate to MyCallBack, so failures get whatever handling that
            // class gives them.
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
}
