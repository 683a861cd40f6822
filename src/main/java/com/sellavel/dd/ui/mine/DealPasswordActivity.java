/*
 * Checks the user's current deal password: when the password field hands over a password and the
 * network is up, getData posts the token, type 3 and the Base64 password, and the reply's re code
 * picks the next step. 1 opens DealPasswordActivity2, -1 sends the user to login, anything else
 * shows the server's message and clears the field.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityDealPasswordBinding;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.views.PasswordEditText;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易密码设置1: checks the current deal password, then DealPasswordActivity2 sets the new one
 */
public class DealPasswordActivity extends BaseActivity implements View.OnClickListener {
    public ActivityDealPasswordBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_password;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("设置交易密码");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityDealPasswordBinding) vdb;
        // The prompt names the stored phone only when one is saved; otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(Prefer.getInstance().getPhone())) {
            mBinding.tvPhone.setText("请输入账号 " + Prefer.getInstance().getPhone() + " 的交易密码");
        }
        // PasswordEditText calls this with the entered password; without network a toast shows
        // instead and no request goes out.
        mBinding.passwordEditText.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
            @Override
            public void passwordFull(String password) {
                if (!NetworkUtils.isNetworkAvailable(aty)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else {
                    getData(password);
                }
            }
        });
    }

    private void getData(String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", Prefer.getInstance().getToken());
        params.put("type", 3);
        // The password is sent as Base64 of its UTF-8 bytes, not as the typed text.
        params.put("pass", Base64Util.encodedString(password));
        XUtil.Post("https://api.example/Api/Api/Ucenter_paypass", params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsond = new JSONObject(result);
                    // getString throws when re is missing, so such a reply lands in the catch and
                    // nothing changes on screen.
                    String re = jsond.getString("re");
                    if ("1".equals(re)) {
                        startActivity(new Intent(aty, DealPasswordActivity2.class));
                        // Finishing keeps this screen out of the back stack, so going back from
                        // the next step does not return here.
                        finish();
                    } else if ("-1".equals(re)) {
                        MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                        finish();
                    } else {
                        MyToast(jsond.optString("info"));
                        // Clears the field so the user can type again; a new full password sends
                        // another request.
                        mBinding.passwordEditText.setText("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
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
}
