/*
 * Shows a paged, pull-to-refresh list of tasks for one state, fetched from a server, and opens a
 * task's detail screen on tap. onCreateView reads the state from the arguments, wires the refresh
 * layout and loads page 0. Pull-down resets page to 0 and pull-up increments it, each after a
 * one-second delay, and both then call initData. initData posts token, state and page and merges
 * the parsed items into mDataList, and setAdapterDatas binds a fresh adapter over that same list.
 * page and mDataList are the state that every callback reads and changes.
 */
package com.sellavel.dd.model.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.ui.mine.MyFaBuActivity;
import com.sellavel.dd.ui.mine.OrderDetailsActivity;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewMyFaBuFragment extends Fragment implements OnRefreshLoadmoreListener {

    private View rootView;
    private String title;
    private String type;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView rvAccomplish;
    private BaseRVAdapter mBaseAdapter;
    private List<MyFabuListBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Zero-based page sent with each request: 0 means a refresh that replaces the list, and any
     * higher value means a load-more that appends to it.
     */
    private int page = 0;
    private LinearLayout emptyLayout;
    private TextView tvMsg;
    private MyFaBuActivity rootActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast requires the host to be a MyFaBuActivity, and any other host throws
        // ClassCastException here. rootActivity is later used for the toast, the refresh header
        // and footer, the layout manager and the detail intent.
        rootActivity = (MyFaBuActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_new_fabu, null);
        // getArguments() must be non-null. An empty or missing type skips the first load, so the
        // list stays empty until a pull triggers initData with that same type.
        type = getArguments().getString("type");
        rootView = view;
        initRefreshLayout();

        if (!TextUtils.isEmpty(type)) {
            initData(type);
        }
        return view;
    }

    private void initRefreshLayout() {
        mRefreshLayout = rootView.findViewById(R.id.mRefreshLayout);
        rvAccomplish = rootView.findViewById(R.id.rv_accomplish);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        tvMsg = rootView.findViewById(R.id.tv_msg);

        // The fragment itself receives both refresh and load-more events; see onRefresh and
        // onLoadmore below.
        mRefreshLayout.setOnRefreshLoadmoreListener(this);
        //下拉刷新
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(rootActivity));
        //上拉加载
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(rootActivity));

        // A grid with one span and vertical orientation lays the items out as a single-column
        // list.
        rvAccomplish.setLayoutManager(new GridLayoutManager(rootActivity, 1, GridLayoutManager.VERTICAL, false));
    }

    private void initData(String state) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", Prefer.getInstance().getToken());
        params.put("state", state);
        // page is read at send time, so the increment or reset in onLoadmore or onRefresh must
        // happen before this call, as it does inside their runnables.
        params.put("page", page);
        XUtil.Post("https://tasks.example/Api/Api/Interface_tasksList", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The "re" field decides the branch: "1" parses the whole body with Gson, "-1"
                    // sends the user to login, and any other value, including a body with no re
                    // key, is treated as having no data.
                    if ("1".equals(jsonObject.optString("re"))) {
                        Gson gson = new Gson();
                        MyFabuListBean myFabuListBean = gson.fromJson(result, MyFabuListBean.class);

                        // This first addAll appends the new items, and on load-more it is the only
                        // step that adds them. For page 0 the block below clears the list and adds
                        // the same items again, so after a refresh mDataList holds just page 0.
                        // Example: with 10 items shown, page 1 returning 10 more makes 20, while a
                        // refresh returning 10 leaves 10.
                        if (myFabuListBean.getData() != null) {
                            mDataList.addAll(myFabuListBean.getData());//将一个容器的所有元素全部添加到另一个容器中
                        }
                        if (page == 0) {
                            if (mDataList != null) {
                                mDataList.clear();//如果mDataList存在元素 则清空
                            }
                            if (myFabuListBean.getData() != null) {
                                mDataList.addAll(myFabuListBean.getData());
                            }
                            // Stopping the header spinner and clearing the no-more-data flag lets
                            // a later pull-up load again after an earlier page reported the end.
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.resetNoMoreData();//将没有更多的数据重置
                        } else {
                            //如果page>0说明不是刷新，而是加载更多
                            mRefreshLayout.finishLoadmore();
                            if (mBaseAdapter != null) {
                                mBaseAdapter.notifyDataSetChanged();//更新UI
                            }
                        }

                        // Runs on both success branches, so every successful page builds a new
                        // adapter over mDataList and sets it on the RecyclerView.
                        setAdapterDatas();

                    } else if ("-1".equals(jsonObject.optString("re"))) {
                        // Shows the login_out string and hands off to the application's login
                        // navigation; the list and page are left as they were.
                        rootActivity.MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                    } else {
                        if (page == 0) {
                            //如果是第一页，即刷新操作，而没有数据的情况下，从服务器端没有获取到数据
                            //应显示一个空的界面，表示没有数据
                            mRefreshLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            tvMsg.setText("暂无商品");
                        } else {
                            //不是第1页，上拉加载更多时没有更多数据
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishLoadmoreWithNoMoreData();//没有更多的数据的情况下关闭加载更多View
                            emptyLayout.setVisibility(View.GONE);//加载的页面不显示空的界面
                        }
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
                // The page did not come: stop the spinners, and ask for the same page next time.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
                // Example: a failed load of page 2 sets page back to 1, so the next pull-up
                // increments it to 2 again; a failed page-0 refresh keeps page at 0.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    private void setAdapterDatas() {
        // Each call wraps the same mDataList object in a new adapter, so positions in onBind index
        // straight into whatever the list holds at bind time.
        mBaseAdapter = new BaseRVAdapter(rootActivity, mDataList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_accomplish;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                // Loads the avatar as a bitmap with the launcher icon as placeholder, using the
                // application context so the request is tied to the application's lifecycle rather
                // than this fragment's.
                Glide.with(DDApplication.getContext())
                        .load(mDataList.get(position).getHead_img())
                        .asBitmap()
                        .placeholder(R.mipmap.ic_launcher)
                        .into(holder.getImageView(R.id.img_person));
                holder.setTextView(R.id.tv_personname, mDataList.get(position).getPersonName());
                holder.setTextView(R.id.tv_time, mDataList.get(position).getAddtime());
                holder.setTextView(R.id.tv_endtime, mDataList.get(position).getTaskTime());
                holder.setTextView(R.id.tv_content, mDataList.get(position).getTitle());
                // The address gets an "Address:" label and the price a yuan sign in front of the
                // raw values.
                holder.setTextView(R.id.tv_address, "地址:" + mDataList.get(position).getPlace());
                holder.setTextView(R.id.tv_price, "¥" + mDataList.get(position).getRemuneration());
                holder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured when the row is bound, so the click opens the task
                        // at that index: its taskid goes as "id", along with isMySelf true and the
                        // fragment's type.
                        Intent intent = new Intent(rootActivity, OrderDetailsActivity.class);
                        intent.putExtra("id", mDataList.get(position).getTaskid());
                        intent.putExtra("isMySelf", true);
                        intent.putExtra("type",type);
                        startActivity(intent);
                    }
                });
            }
        };
        rvAccomplish.setAdapter(mBaseAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page changes inside the delayed runnable, one second after the pull, not at the moment
        // of the gesture.
        mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                initData(type);
            }
        }, 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Resetting page to 0 makes initData clear mDataList and refill it with the first
                // page; its success path then calls finishRefresh to close the header.
                page = 0;
                initData(type);
            }
        }, 1000);
    }
}
