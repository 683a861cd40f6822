/*
 * Lists the user's system messages inside the message screen. initData reads the type argument,
 * sets up a vertical RecyclerView and, when the network is available, getdata posts the stored
 * token through XUtil. The reply's "re" field picks the outcome: "1" maps the whole body onto
 * SystemInfoModel and hands its info list to initAdapter, "-1" sends the user to login, and
 * anything else toasts the server's "info" text. Each row can open SystemInfoActivity with that
 * message's date, id and text.
 */
package com.sellavel.dd.ui.message;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.FragmentSystemMessageBinding;
import com.sellavel.dd.model.mine.SystemInfoModel;
import com.sellavel.dd.ui.common.BaseFragment;
import com.sellavel.dd.ui.mine.SystemInfoActivity;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.views.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * fragment消息里面的系统消息
 */
public class SystemMessageFragment extends BaseFragment implements View.OnClickListener {

    public FragmentSystemMessageBinding mBinding;
    /**
     * Holds the last parsed reply; only its info list is used after parsing.
     */
    private SystemInfoModel systeminfo;
    private List<SystemInfoModel.InfoBean> list = new ArrayList<>();
    private String type;


    /**
     * Creates the fragment with no arguments, so initData falls back to type "2".
     */
    public static Fragment getInstance() {
        return new SystemMessageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_message;
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to "2" when there are no arguments or they carry no "type".
        type = getArguments() == null ? "2" : getArguments().getString("type", "2");
        mBinding = (FragmentSystemMessageBinding) vdb;
        // The layout manager is set before the request so the adapter attached later in
        // initAdapter can render straight away.
        mBinding.rvSystemMessage.setLayoutManager(new LinearLayoutManager(aty, LinearLayoutManager.VERTICAL, false));
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtil.showToast(getActivity(),getResources().getString(R.string.net_work_unused));
        } else {
            getdata();
        }
    }

    private void getdata() {

        Map<String, Object> map = new HashMap<>();
        map.put("token", Prefer.getInstance().getToken());
        map.put("type", 2);
        XUtil.Post("https://api.example/Api/Api/Ucenter_mynews", map, new MyCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                try {
                    JSONObject jsond = new JSONObject(result);
                    String re = jsond.getString("re");
                    // getString throws JSONException when "info" is absent, so such a reply skips
                    // every branch below and only prints the stack trace.
                    jsond.getString("info");

                    if ("1".equals(re)) {
                        Gson gson = new Gson();
                        // The full body, not just "info", is deserialized, so SystemInfoModel has
                        // to mirror the top-level shape of the reply.
                        systeminfo = gson.fromJson(result,
                                SystemInfoModel.class);

                        // Replaces the list field; the anonymous adapter reads this field at bind
                        // time rather than a copy.
                        list = systeminfo.getInfo();

                        initAdapter();

                    }  else if ("-1".equals(jsond.optString("re"))) {
                        // A "-1" result is handled as an ended login: the user is told, then sent
                        // to the login screen through the application object.
                        ToastUtil.showToast(aty, getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                    } else {
                        ToastUtil.showToast(aty,jsond.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinished() {
                super.onFinished();
            }

            // onFinished and onError only delegate to the base callback, so a network failure
            // shows nothing on this screen.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }

        });
    }

    private void initAdapter() {
        // Each successful load attaches a new BaseRVAdapter over the current list.
        mBinding.rvSystemMessage.setAdapter(new BaseRVAdapter(getContext(), list) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_item_systeminfo;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {

                holder.setTextView(R.id.tv_date, list.get(position).getAddtime() + " " + list.get(position).getWeek());
                // The row's values are copied into final locals so the click listener keeps this
                // row's data.
                final String date = list.get(position).getAddtime() + " " + list.get(position).getWeek();
                holder.setTextView(R.id.tv_context, list.get(position).getMsg());
                final String context = list.get(position).getMsg();
                final String id = list.get(position).getId();
                // A status of "1" shows point1; any other value, null included, shows point2.
                if ("1".equals(list.get(position).getStatus())) {
                    holder.getImageView(R.id.img_status).setImageDrawable(getResources().getDrawable(R.drawable.point1));
                } else {
                    holder.getImageView(R.id.img_status).setImageDrawable(getResources().getDrawable(R.drawable.point2));
                }
                holder.getTextView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // SystemInfoActivity receives the joined date string, the message id and
                        // the message text under "date", "id" and "context".
                        startActivity(new Intent(aty, SystemInfoActivity.class).putExtra("date", date).putExtra("id", id).putExtra("context",context));
                        Log.e("TAG", "这个是信息的时间date==================" + date);
                        Log.e("TAG", "这个是信息的id==================" + id);
                        Log.e("TAG", "这个是信息的context==================" + context);
                    }
                });
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
