/*
 * Repayment screen offering two methods. Type "2" posts the amount and then starts the Alipay SDK,
 * using the server response as the order string. Type "3" first asks the password endpoint whether
 * a transaction password exists, and the repayment itself is posted only when
 * TransactionPasswordActivity returns RESULT_OK for request 12. The amount is Base64-encoded
 * before sending. The Alipay result runs on a worker thread and comes back through mHandler to the
 * main thread, where toasts and finish happen. The handlers share the type, money2 and binding
 * state.
 */
package com.sellavel.dd.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityRepayMoneyBinding;
import com.sellavel.dd.presenter.mine.TransactionPasswordActivity;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.pay.PayResult;
import com.sellavel.dd.ui.register.ForgetTradingPasswordActivity;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.views.AffirmPaymentPopUpWindow;
import com.sellavel.dd.ui.views.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 还款
 */
public class RepayMoneyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Cast from the base class's vdb in initData; everything that reads the screen's views relies
     * on it being set.
     */
    public ActivityRepayMoneyBinding mBinding;
    /**
     * "2" selects Alipay and "3" the password-checked path; it stays empty until one button is
     * tapped.
     */
    private String type = "";
    /**
     * Amount owed as passed in the "money" extra; the label shows it and confirm compares the
     * typed amount against it.
     */
    private String money2;
    AffirmPaymentPopUpWindow aff;
    /**
     * The what value that marks a message carrying the Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created while the activity is being built on the main thread, so with no Looper given it
     * handles messages on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" closes the screen; "6001" and any other status leave it open
                    // with a toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showToast(getApplicationContext(), "支付成功");
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.showToast(getApplicationContext(), "取消支付");
                        } else {
                            MyToast("支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_repay_money;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("还款");
        // Sets the title text size to 14.
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is read before the binding is cast, and the label below uses it straight away.
        money2 = getIntent().getStringExtra("money");
        mBinding = (ActivityRepayMoneyBinding) vdb;
        mBinding.tvAffirm.setOnClickListener(this);
        mBinding.btnYue.setOnClickListener(this);
        mBinding.btnZhi.setOnClickListener(this);
        mBinding.tvUsersMoney.setText("还需" + money2 + "元");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;
            // Each button sets the type and swaps both backgrounds, so only the chosen method
            // looks selected.
            case R.id.btn_zhi:
                type = "2";
                mBinding.btnZhi.setBackgroundResource(R.drawable.ic_home_selected);
                mBinding.btnYue.setBackgroundResource(R.drawable.ic_home_unselected);
                break;
            case R.id.btn_yue:
                type = "3";
                mBinding.btnZhi.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnYue.setBackgroundResource(R.drawable.ic_home_selected);
                break;
            case R.id.tv_affirm:
                if (TextUtils.isEmpty(type)) {
                    MyToast("请选择支付方式!");
                    break;
                }
                if (TextUtils.isEmpty(mBinding.etMoney.getText().toString().trim())) {
                    MyToast("请输入还款金额!");
                    break;
                }
                String momey2 = mBinding.etMoney.getText().toString().trim();
                try {
                    // With "50" owed, "50.5" is refused and "50" is allowed; only a larger amount
                    // fails.
                    if (Double.parseDouble(money2) < Double.parseDouble(momey2)) {
                        MyToast("您输入金额大还款金额!");
                        break;
                    }
                } catch (NumberFormatException | NullPointerException e) {
                    // No amount owed was handed in, or the amount typed is no number (a lone ".").
                    MyToast("请输入还款金额!");
                    break;
                }

                // Alipay posts the repayment at once; the other type must first pass the
                // transaction password check, which does not post anything by itself.
                if ("2".equals(type)) {
                    String momey = mBinding.etMoney.getText().toString().trim();
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        MyToast(this.getResources().getString(R.string.net_work_unused));
                        break;
                    }
                    getData(momey, type);
                } else {
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        MyToast(this.getResources().getString(R.string.net_work_unused));
                        break;
                    }
                    checkBlance();
                }
                break;
        }
    }

    /**
     * 检查是否有交易密码
     */
    private void checkBlance() {
        // Sends the token with an integer type of 1. Response "2" shows the info text and opens
        // the forgot-password screen, "3" opens TransactionPasswordActivity for request 12 with
        // the amount and payStyle "6", and "-1" goes to login. No branch here posts the repayment.
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", Prefer.getInstance().getToken());
        maps.put("type", 1);
        XUtil.Post("https://app-server.example/Api/Api/Ucenter_paypass", maps, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if ("2".equals(jsonObject.optString("re"))) {
                        MyToast(jsonObject.optString("info"));
                        Intent intent = new Intent(RepayMoneyActivity.this, ForgetTradingPasswordActivity.class);
                        startActivity(intent);
                    } else if ("3".equals(jsonObject.optString("re"))) {
                        //设置交易密码
                        Intent intent = new Intent(RepayMoneyActivity.this, TransactionPasswordActivity.class);
                        intent.putExtra("money", mBinding.etMoney.getText().toString().trim());
                        intent.putExtra("payStyle", "6");
                        startActivityForResult(intent, 12);
                    } else if("-1".equals(jsonObject.optString("re"))) {
                        MyToast(getResources().getString(R.string.login_out));
                        DDApplication.getInstance().gotoLoginActivity();
                    } else {
                        MyToast(jsonObject.optString("info"));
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 12 with RESULT_OK counts. The amount is read again from the input at this
        // moment and the current type is reused, so any change made in between is what gets sent.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            getData(mBinding.etMoney.getText().toString().trim(), type);
        }
    }

    private void getData(String momey, String type) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", Prefer.getInstance().getToken());
        // The amount is Base64-encoded through Base64Util before it is posted.
        maps.put("amount", Base64Util.encodedString(momey));
        maps.put("type", type);
        XUtil.Post("https://app-server.example/Api/Api/Ucenter_reimbursement", maps, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // For Alipay, the whole response body is passed unparsed to payV2 as the order
                // string. payV2 blocks until the payment finishes, so it runs on a new thread.
                if ("2".equals(type)) {
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(RepayMoneyActivity.this);
                            Map<String, String> resultMap = alipay.payV2(result.toString(), true);

                            // The result goes back through mHandler because toasts and finish must
                            // run on the main thread.
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = resultMap;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    // For the non-Alipay path, "1" shows the info text, opens MainActivity and
                    // closes this screen, "-1" goes to login, and anything else shows the info
                    // text.
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if ("1".equals(jsonObject.optString("re"))) {
                            MyToast(jsonObject.optString("info"));
                            startActivity(new Intent(RepayMoneyActivity.this, MainActivity.class));
                            finish();
                        } else if("-1".equals(jsonObject.optString("re"))) {
                            MyToast(getResources().getString(R.string.login_out));
                            DDApplication.getInstance().gotoLoginActivity();
                        } else {
                            MyToast(jsonObject.optString("info"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Both overrides only delegate to MyCallBack.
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
