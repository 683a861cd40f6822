/*
 * Sends a withdrawal request: initData shows the balance passed as the money extra and wires the
 * commit button, and onClick checks the inputs in a fixed order before getData posts them. The
 * server's re code decides the outcome: 1 shows its message and closes the screen, -1 sends the
 * user to login, and anything else only shows the message.
 */
package com.sellavel.dd.ui.mine;

import android.text.TextUtils;
import android.view.View;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityWithdrawCashBinding;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现: to the Alipay account or, when that is empty, to the WeChat account (type 2 支付宝, 1 微信)
 */
public class WithdrawCashActivity extends BaseActivity implements View.OnClickListener {
    public ActivityWithdrawCashBinding mBinding;
    /**
     * Balance from the intent; null or empty skips the balance check.
     */
    private String money;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_cash;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("提现");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityWithdrawCashBinding) vdb;
        money = getIntent().getStringExtra("money");
        if (money != null) {
            mBinding.tvMoney.setText(money);
        }
        mBinding.tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;
            case R.id.tv_commit:
                String amount = mBinding.etMoney.getText().toString().trim();
                String alipay = mBinding.etAccount.getText().toString().trim();
                String weixin = mBinding.etWeixin.getText().toString().trim();
                // Checks run in this order and the first failure shows its toast and stops:
                // account, amount, balance, network.
                if (TextUtils.isEmpty(alipay) && TextUtils.isEmpty(weixin)) {
                    MyToast("请输入提现账号!");
                } else if (TextUtils.isEmpty(amount)) {
                    MyToast("请输入提现金额!");
                } else if (!TextUtils.isEmpty(money) && Double.parseDouble(money) < Double.parseDouble(amount)) {
                    MyToast("提现金额大于余额!");
                } else if (!NetworkUtils.isNetworkAvailable(this)) {
                    MyToast(getResources().getString(R.string.net_work_unused));
                } else if (!TextUtils.isEmpty(alipay)) {
                    getData(amount, "2", alipay);
                } else {
                    getData(amount, "1", weixin);
                }
                break;
        }
    }

    private void getData(String amount, String type, String account) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", Prefer.getInstance().getToken());
        // Only the amount is Base64 encoded; the account goes as typed.
        maps.put("amount", Base64Util.encodedString(amount));
        maps.put("type", type);
        maps.put("account", account);
        XUtil.Post("https://app-server.example/Api/Api/Ucenter_withdrawals", maps, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString does not throw when re is missing; such a reply falls to the last
                    // branch and shows info.
                    if ("1".equals(jsonObject.optString("re"))) {
                        MyToast(jsonObject.optString("info"));
                        finish();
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
        });
    }
}
