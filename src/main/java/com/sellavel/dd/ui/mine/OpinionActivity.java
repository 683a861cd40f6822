/*
 * Feedback screen. Submit checks that the text field is non-empty and the network is available,
 * then posts the stored token and the text through XUtil.Post. The reply's re field decides the
 * outcome: "1" clears the field, "-1" shows the logged-out message and goes to login, and anything
 * else shows the server's info text. The header's left area closes the screen.
 */
package com.sellavel.dd.ui.mine;

import android.text.TextUtils;
import android.view.View;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityOpinionBinding;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * 意见反馈
 */
public class OpinionActivity extends BaseActivity implements View.OnClickListener{
    public ActivityOpinionBinding mBinding;
    @Override
    public int getLayoutId() {
        return R.layout.activity_opinion;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        // mBinding is read here, so this relies on initData having assigned it first.
        mBinding.ilHead.tvTitle.setText("意见反馈");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The base class's generic binding is cast to this layout's type; the submit listener is
        // attached right after.
        mBinding= (ActivityOpinionBinding) vdb;
        mBinding.tvNext.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;
            case R.id.tv_next://提交
                // Only an empty field is rejected; whitespace-only text still passes and is sent.
                if(!TextUtils.isEmpty(mBinding.tv1.getText().toString())){
                    if (NetworkUtils.isNetworkAvailable(OpinionActivity.this)) {
                        getData();
                    } else {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    }
                }else{
                    MyToast("反馈意见不能为空");
                }
                break;
        }
    }

    /**
     *  提交数据
     */
    private void getData() {
        // Two entries, token and content, become the POST parameters.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token", Prefer.getInstance().getToken());
        map.put("content",mBinding.tv1.getText().toString());
        Set<String> set = map.keySet();
        // Logs every parameter except the token; for example "content" is logged with the user's
        // text.
        for (String key : set) {
            // the token is not written to the log
            if ("token".equals(key)) {
                continue;
            }
            LogUtil.e("==意见反馈===" + key + ":" + map.get(key));
        }
        XUtil.Post("https://app.example/Api/Api/Ucenter_feedback", map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtil.e("==意见反馈===" + result);
                try {
                    JSONObject json = new JSONObject(result);
                    // getString throws when "re" is absent; the catch only prints the stack trace,
                    // so the user sees no message.
                    String re=json.getString("re");
                    if("1".equals(re)){
                        // Success only clears the field; the screen stays open and no toast is
                        // shown.
                        mBinding.tv1.setText("");
                    }else if("-1".equals(json.optString("re"))){
                        MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                    }else {
                        // optString returns "" when "info" is absent, so the toast may be empty.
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
}
