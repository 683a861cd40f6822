/*
 * Final step of setting the trade password: the user types it again, and the finish button sends
 * it. Sending happens only when the entry is six characters, equals pwd1 from the previous step
 * and the network is up. getData posts the token, type 2 and both values Base64-encoded, then
 * reads "re" from the JSON reply. "1" shows info and goes to SettingActivity; "-1" means the login
 * has expired and sends the user to log in; any other value shows info. The back key also leads to
 * SettingActivity.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityDealPassword3Binding;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.views.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易密码
 */
public class DealPasswordActivity3 extends BaseActivity implements View.OnClickListener {
    public ActivityDealPassword3Binding mBinding;
    /**
     * Both values come from the "pwd" and "pwd1" extras set by DealPasswordActivity2.
     */
    private String pwd = "";
    private String pwd1 = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_password3;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("设置交易密码");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
        mBinding.rlFinish.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityDealPassword3Binding) vdb;
        pwd = getIntent().getStringExtra("pwd");
        pwd1 = getIntent().getStringExtra("pwd1");
        mBinding.passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getData() {

        Map<String, Object> params = new HashMap<>();
        params.put("token", Prefer.getInstance().getToken());
        params.put("type", 2);
        // onClick calls this only after the entry equals pwd1, so password and repassword carry
        // the same encoded value.
        params.put("password", Base64Util.encodedString(pwd1));
        params.put("repassword", Base64Util.encodedString(mBinding.passwordEditText.getText().toString()));
        XUtil.Post("https://api.example/Api/Api/Ucenter_paypass", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                JSONObject jsond = null;
                try {
                    jsond = new JSONObject(result);
                    // getString throws JSONException if "re" or "info" is missing; the catch below
                    // only prints it, so the user sees nothing.
                    String re = jsond.getString("re");
                    String info = jsond.getString("info");
                    if ("1".equals(re)) {
                        MyToast(info);
                        // SettingActivity is started before finish so that it is the screen shown
                        // after a successful save.
                        startActivity(new Intent(DealPasswordActivity3.this, SettingActivity.class));

                        finish();
                    } else if ("-1".equals(jsond.optString("re"))) {
                        MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                        finish();
                    } else {
                        MyToast(jsond.optString("info"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;

            case R.id.rl_finish:
                // Length is checked first, then the match, then the network, so each failure gets
                // its own toast and only a full match reaches the request.
                if (mBinding.passwordEditText.getText().length() == 6) {
                    if (pwd1.equals(mBinding.passwordEditText.getText().toString())) {
                        if (!NetworkUtils.isNetworkAvailable(this)) {
                            MyToast(getResources().getString(R.string.net_work_unused));
                        } else {
                            getData();
                        }
                    } else {
                        MyToast("两次密码不同");
                    }
                } else {
                    ToastUtil.showToast(aty,"请输入完整的交易密码");
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back leads to SettingActivity, the same screen a successful save opens, instead of
            // just closing this one.
            startActivity(new Intent(DealPasswordActivity3.this, SettingActivity.class));
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
