/*
 * Lets the user top up their balance through the Alipay SDK. Tapping the next button checks the
 * entered amount and the network, posts the amount to the recharge endpoint, and passes the
 * returned order string to PayTask.payV2 on a worker thread. The payment result comes back to
 * mHandler as an SDK_PAY_FLAG message, which shows a success or failure toast and closes the page
 * on success. onLoadComplete runs the same payment flow for an HttpSuccessModel whose info holds
 * the order string.
 */
package com.sellavel.dd.ui.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.squareup.okhttp.Request;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityTopupBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.issue.ReleasePresenter;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.pay.PayResult;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.views.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

public class TopupActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener {

    public ActivityTopupBinding mBinding;
    private ReleasePresenter presenter = new ReleasePresenter(this);
    private String payStyle = "";

    /**
     * Tags messages from the payment threads so handleMessage can recognise the payment result.
     */
    private static final int SDK_PAY_FLAG = 1;


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(getApplicationContext(), "支付成功");
                        // The page closes only on success; on failure it stays open so the user
                        // can try again.
                        finish();

                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        ToastUtil.showToast(getApplicationContext(), "支付失败");

                    }
                }
                break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_topup;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        mBinding.ilHead.tvTitle.setText("余额");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
        // The next button is wired here along with the back button, so both work as soon as the
        // action bar is set up.
        mBinding.tvNext.setOnClickListener(this);

    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityTopupBinding) vdb;


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_left:

                finish();
                break;
            case R.id.tv_next:
                // Only emptiness is checked here; the trimmed text is sent as it is, without
                // parsing it as a number.
                String tv_money = mBinding.tvMoney.getText().toString().trim();
                if (TextUtils.isEmpty(tv_money)) {
                    ToastUtil.showToast(aty, "请输入充值金额");
                } else {
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    } else {
                        getNetData(tv_money);
                    }
                }


                break;


        }

    }

    private void getNetData(String amount) {
        // The amount is passed through Base64Util.encodedString before sending, while type and
        // token go as plain parameters.
        String encodedString = Base64Util.encodedString(amount);

        OkHttpUtils.post()
                .addParams("type", "2")
                .addParams("amount", encodedString)
                .addParams("token", Prefer.getInstance().getToken())
                .url("https://service.example/Api/Api/Pay_recharge")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    // The whole response body is used as the order string for payV2, with no
                    // parsing or status check in between.
                    @Override
                    public void onResponse(final String response) {
                        Log.i("response1", response);
                        // payV2 blocks until the payment flow ends, so it runs on a new thread and
                        // reports back through mHandler rather than touching views directly.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(TopupActivity.this);
                                Map<String, String> result = alipay.payV2(response, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                });
    }


    @Override
    public void onLoadComplete(Object object, int... parms) {
        if (object instanceof HttpErrorModel) {
            // 处理请求出错
            HttpErrorModel errorModel = (HttpErrorModel) object;
            if (aty != null && !TextUtils.isEmpty(errorModel.getinfo())) {
                Toast.makeText(aty, errorModel.getinfo(), Toast.LENGTH_SHORT)
                        .show();
            }
        } else if (object instanceof HttpSuccessModel) {
            final HttpSuccessModel successModel = (HttpSuccessModel) object;
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(TopupActivity.this);
                    Map<String, String> result = alipay.payV2(successModel.getInfo(), true);

                    // Logs the raw result map before it is handed to the handler.
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();

        }

    }
}
