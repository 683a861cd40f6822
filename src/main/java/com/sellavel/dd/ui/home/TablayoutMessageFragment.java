/*
 * Shows one category of the user's messages in a pull-to-refresh list. The category comes from the
 * public type field, which must be set before initViews runs. initViews inflates the layout, binds
 * views, requests the list if online, then installs the refresh listener. A "re" of "1" replaces
 * data with the returned items and switches between the had container and the no placeholder. Any
 * other "re" shows the placeholder.
 */
package com.sellavel.dd.ui.home;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.utils.LogUtils;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.views.PullToRefreshLayout;
import com.sellavel.dd.ui.views.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TablayoutMessageFragment extends BaseFragment {
    @Bind(R.id.content_view)
    ListView listView;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;

    /**
     * Sent as the "type" request parameter and also passed to the adapter along with the items.
     */
    public String type;
    @Bind(R.id.had)
    LinearLayout had;
    @Bind(R.id.no)
    RelativeLayout no;
    //是第几页，初始化为页码1
    int page = 1;

    private MessagefragmentAdapter messagefragmentAdapter;
    private List<MessageResponse.InfoBean> data = new ArrayList<>();

    @Override
    public View initViews() {
        View view = View.inflate(mActivity, R.layout.pull_listview, null);
        // Binding must come before getList and refresh, because both of them use the bound views.
        ButterKnife.bind(this, view);
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtil.showToast(getActivity(), getResources().getString(R.string.net_work_unused));
        } else {
            getList(type);
        }
        // The refresh listener is installed even when offline.
        refresh();
        return view;
    }

    /**
     * 接口请求网络接口获取数据
     */
    private void getList(final String type) {
        OkHttpUtils.post()
                .addParams("token", Prefer.getInstance().getToken())
                .addParams("type", type)
                .url("https://api.example/Api/Api/Ucenter_mynews")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // Failures are only logged, so the had and no views keep their current state.
                Log.i("responseError", e.toString());
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // If "re" is absent, getString throws a JSONException, which is caught and
                    // printed, and neither view is toggled.
                    String re = jsonObject.getString("re");
                    if ("1".equals(re)) {
                        LogUtils.i("xiaoxi", response + "----成功" + type);
                        //接口请求成功后的数据用Gson解析
                        MessageResponse messageResponse = new Gson().fromJson(response, MessageResponse.class);
                        // The answer holds the whole list, so it replaces what an earlier view showed.
                        data.clear();
                        for (int i = 0; i < messageResponse.getInfo().size(); i++) {
                            data.add(messageResponse.getInfo().get(i));
                        }
                        // For example, zero returned items hides had and shows the no placeholder.
                        if (data.size() > 0) {
                            had.setVisibility(View.VISIBLE);
                            no.setVisibility(View.GONE);
                        } else {
                            had.setVisibility(View.GONE);
                            no.setVisibility(View.VISIBLE);
                        }
                        // Builds an adapter when none exists yet or the list has lost it.
                        // Otherwise it hands the same data list and type to setData.
                        if (messagefragmentAdapter == null || listView.getAdapter() == null) {
                            messagefragmentAdapter = new MessagefragmentAdapter(mActivity, data, type);
                            listView.setAdapter(messagefragmentAdapter);
                        } else {
                            messagefragmentAdapter.setData(data, type);

                        }
                    } else {
                        // Any code other than "1" hides the list and shows the placeholder.
                        had.setVisibility(View.GONE);
                        no.setVisibility(View.VISIBLE);
                        LogUtils.i("xiaoxi", response + "----失败" + type);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        // Both handlers only call MyListener's own code, so pulling starts no new request from
        // this class.
        refreshView.setOnRefreshListener(new MyListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                super.onRefresh(pullToRefreshLayout);

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                super.onLoadMore(pullToRefreshLayout);
            }
        });
    }
}
