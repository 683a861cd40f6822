/*
 * Shows a posted task's wallet, credit-deposit and commission amounts and lets the user pay the
 * order's commission with a chosen method. The method buttons set payStyle, and every later branch
 * reads it. Alipay and WeChat first post the Base64-encoded order number to the server, then pass
 * the returned signed data to the matching SDK; Alipay reports back through mHandler. Credit and
 * balance payments first query the transaction-password state and open a password screen for a
 * result. The returned result code then triggers a presenter call, whose success report lands in
 * onLoadComplete, which broadcasts an order refresh and closes the screen.
 */
package com.sellavel.dd.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityReleaseDetailBinding;
import com.sellavel.dd.model.WXPayForResultBean;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.model.issue.DemandFaBuModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.issue.ReleasePresenter;
import com.sellavel.dd.presenter.mine.TransactionPasswordActivity;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.pay.PayResult;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.BroadCastReceiverUtil;
import com.sellavel.dd.ui.utils.LogUtils;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.views.AffirmPayPopuUpWindow;
import com.sellavel.dd.ui.views.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for every payment button and as the ILoadPVListener passed to the
 * presenter, so presenter results arrive in onLoadComplete.
 */
public class ReleaseDetailActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener {

    public ActivityReleaseDetailBinding mBinding;
    /**
     * Intent extra choosing how the order is read: "2" means a serialized DemandFaBuModel bean;
     * any other value means separate des, id and order_no extras.
     */
    private String type;
    private String headImg;
    private String minute;
    private String description;
    private String evaluate;
    private String commission;
    /**
     * Built in initData with a four-entry bank-name list; nothing else in this class shows or
     * reads it.
     */
    public AffirmPayPopuUpWindow mPopuUpWindow;
    /**
     * Server order id used by the presenter calls in onActivityResult; it comes from the bean when
     * type is "2", otherwise from the "id" extra.
     */
    String orderId;

    private String wallet;
    private String credit;
    private DemandFaBuModel successModel;
    /**
     * Order number sent, Base64-encoded, to the Alipay/WeChat order request.
     */
    private String orderNo;
    private String taskTime;
    private String id;
    private String des;
    /**
     * Receives this activity as its listener; its pay and xinYj results come back through
     * onLoadComplete.
     */
    public ReleasePresenter presenter = new ReleasePresenter(this);
    /**
     * Selected payment method: "1" Alipay, "2" WeChat, "3" the yin button (not available), "4"
     * credit deposit, "5" balance. An empty value means nothing is selected, and confirming then
     * only asks the user to choose.
     */
    private String payStyle = "";
    private String remuneration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_detail;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        // mBinding is assigned only in initData, so initData must already have run before these
        // header views are touched.
        mBinding.ilHead.tvTitle.setText("我的发布");
        mBinding.ilHead.tvTitle.setTextSize(14);
        mBinding.ilHead.llyLeft.setOnClickListener(this);
        // Creates the WeChat API here so that isWXAppInstalled can be checked in the order
        // callback before wxPay creates its own instance.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");


    }

    @Override
    public void initData() {
        super.initData();

        // The base class holds the inflated binding; every later mBinding access depends on this
        // cast.
        mBinding = (ActivityReleaseDetailBinding) vdb;

        type = getIntent().getStringExtra("type");
        headImg = getIntent().getStringExtra("headImg");
        minute = getIntent().getStringExtra("minute");
        commission = getIntent().getStringExtra("commission");
        description = getIntent().getStringExtra("description");
        evaluate = getIntent().getStringExtra("evaluate");

        wallet = getIntent().getStringExtra("wallet");
        credit = getIntent().getStringExtra("credit");
        remuneration = getIntent().getStringExtra("remuneration");

        // A missing amount shows as "¥0"; for example, wallet "12.50" shows "¥12.50".
        mBinding.tvMoney.setText(wallet == null ? "¥0" : "¥" + wallet);
        mBinding.tvXinyujin.setText(credit == null ? "¥0" : "¥" + credit);
        mBinding.tvMoney2.setText(commission == null ? "¥0" : "¥" + commission);
        //剩余酬劳
        mBinding.tvYueMoney.setText(remuneration == null ? "¥0" : "¥" + remuneration);

        // For type "2", getSerializableExtra must return a non-null bean, otherwise getOrderId
        // throws NullPointerException.
        if ("2".equals(type)) {
            successModel = (DemandFaBuModel) getIntent().getSerializableExtra("bean");
            taskTime = getIntent().getStringExtra("taskTime");

            orderId = successModel.getOrderId();
            orderNo = successModel.getOrder_no();

            // evaluate must be a numeric string; Float.parseFloat throws NumberFormatException on
            // other text and NullPointerException on null.
            mBinding.ratingBar.setRating(Float.parseFloat(evaluate));

        } else {

            des = getIntent().getStringExtra("des");
            id = getIntent().getStringExtra("id");
            orderNo = getIntent().getStringExtra("order_no");

            // Without a bean, the plain id extra serves as the order id for the later presenter
            // calls.
            orderId = id;

            mBinding.tvDes.setText(des);

            mBinding.ratingBar.setRating(Float.parseFloat(evaluate));

        }

        Glide.with(DDApplication.getContext()).load(Prefer.getInstance().getHeadUrl()).asBitmap()
                .placeholder(R.drawable.ic_default_bg).into(mBinding.imgPerson);
        mBinding.tvName.setText(Prefer.getInstance().getUserName());
        // Runs after both branches, so the minute extra replaces the des text set in the else
        // branch.
        mBinding.tvDes.setText(minute);


        if (!TextUtils.isEmpty(commission)) {
            mBinding.tvYueMoney.setText("¥" + commission);
        }

        mBinding.btnZhi.setOnClickListener(this);
        mBinding.btnYue.setOnClickListener(this);
        mBinding.btnCredit.setOnClickListener(this);
        mBinding.btnWei.setOnClickListener(this);
        mBinding.tvAffirmPay.setOnClickListener(this);
        mBinding.btnYin.setOnClickListener(this);
        mPopuUpWindow = new AffirmPayPopuUpWindow(aty);
        List<String> list = new ArrayList<>();

        // Two passes of two adds, so the list holds four names in alternating order.
        for (int i = 0; i < 2; i++) {
            list.add("杭州银行");
            list.add("建设银行");
        }
        mPopuUpWindow.setData1(list);
    }

    @Override
    public void onClick(View v) {
        // Each method button stores its payStyle code and highlights itself while clearing the
        // other four. Confirming acts only on the stored code, so the last button tapped decides
        // the payment.
        switch (v.getId()) {
            case R.id.lly_left:
                finish();
                break;
            case R.id.btn_zhi://支付宝
                payStyle = "1";
                mBinding.btnZhi.setBackgroundResource(R.drawable.ic_home_selected);
                mBinding.btnWei.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnYin.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnCredit.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnYue.setBackgroundResource(R.drawable.ic_home_unselected);

                break;
            case R.id.btn_wei://微信
                payStyle = "2";
                mBinding.btnWei.setBackgroundResource(R.drawable.ic_home_selected);
                mBinding.btnZhi.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnYin.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnCredit.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnYue.setBackgroundResource(R.drawable.ic_home_unselected);

                break;
            case R.id.btn_yin:
                payStyle = "3";
                mBinding.btnYin.setBackgroundResource(R.drawable.ic_home_selected);
                mBinding.btnZhi.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnWei.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnCredit.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnYue.setBackgroundResource(R.drawable.ic_home_unselected);
                break;
            case R.id.btn_credit:
                payStyle = "4";
                mBinding.btnCredit.setBackgroundResource(R.drawable.ic_home_selected);
                mBinding.btnZhi.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnWei.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnYin.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnYue.setBackgroundResource(R.drawable.ic_home_unselected);
                break;
            case R.id.btn_yue:
                payStyle = "5";
                mBinding.btnYue.setBackgroundResource(R.drawable.ic_home_selected);
                mBinding.btnZhi.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnWei.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnYin.setBackgroundResource(R.drawable.ic_home_unselected);
                mBinding.btnCredit.setBackgroundResource(R.drawable.ic_home_unselected);
                break;
            case R.id.tv_affirm_pay://确认支付
                String token = Prefer.getInstance().getToken();
                // Alipay is requested as server type 2 and WeChat as type 1, matching the type
                // handling in getOrderIfo.
                if ("1".equals(payStyle)) {//       type 1微信，2 支付宝
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    } else {
                        // The order number is Base64-encoded before sending; the server-side
                        // decoding is not shown here.
                        getOrderIfo(Base64Util.encodedString(orderNo), 2, token);
                    }

                } else if ("2".equals(payStyle)) {
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        MyToast(getResources().getString(R.string.net_work_unused));
                    } else {
                        getOrderIfo(Base64Util.encodedString(orderNo), 1, token);
                    }

                } else if ("3".equals(payStyle)) {
                    ToastUtil.showToast(getApplicationContext(), "功能升级中...");
                } else if ("4".equals(payStyle)) {

                    // This is an exact string match, so only the text "0.00" is rejected here;
                    // other zero spellings reach the numeric check below.
                    if ("0.00".equals(credit)) {
                        Toast.makeText(this, "信誉金余额不足", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(commission) || TextUtils.isEmpty(credit)) {
                        Toast.makeText(this, "信誉金余额不足", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Pays from credit only when commission fits; for example, commission "5.00"
                    // and credit "10.00" give 5.0 <= 10.0, so the password step runs. Non-numeric
                    // text throws NumberFormatException.
                    if (Double.parseDouble(commission) <= Double.parseDouble(credit)) {//酬劳和信誉金

                        if (!NetworkUtils.isNetworkAvailable(this)) {
                            MyToast(getResources().getString(R.string.net_work_unused));
                        } else {
                            verifyTransactionPassword();
                        }

                    } else {
                        Toast.makeText(this, "信誉金余额不足", Toast.LENGTH_SHORT).show();

                    }
                } else if ("5".equals(payStyle)) {

                    // The empty checks must come before the parse below, because
                    // Double.parseDouble throws on empty strings.
                    if ("0.00".equals(commission) || TextUtils.isEmpty(commission) || TextUtils.isEmpty(wallet)) {
                        Toast.makeText(this, "余额不足", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Same comparison as the credit branch, but against the wallet balance:
                    // commission "20" with wallet "15" gives 20 > 15, which shows the
                    // insufficient-balance toast.
                    if (Double.parseDouble(commission) <= Double.parseDouble(wallet)) {//酬劳支付和余额

                        if (!NetworkUtils.isNetworkAvailable(this)) {
                            MyToast(getResources().getString(R.string.net_work_unused));
                        } else {
                            /*----------------进行余额支付---------------*/
                            verifyTransactionPassword();
                        }

                    } else {
                        Toast.makeText(this, "余额不足", Toast.LENGTH_SHORT).show();

                    }


                } else {
                    ToastUtil.showToast(getApplicationContext(), "请选择支付方式");


                }
                break;
        }
    }

    /**
     * Asks the server for the user's transaction-password state. When re is "2", it opens
     * DealPasswordActivity2. When re is "3", it opens TransactionPasswordActivity for result with
     * request code 12 and forwards payStyle. Any other re value does nothing. The actual charge
     * happens later, in onActivityResult.
     */
    private void verifyTransactionPassword() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", Prefer.getInstance().getToken());
        map.put("type", 1);
        XUtil.Post("https://app.example/Api/Api/Ucenter_paypass", map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("----onSuccess:  ", result);
                try {
                    // getString throws JSONException when "re" or "info" is missing; the catch
                    // below then only prints the trace and nothing opens.
                    JSONObject jsond = new JSONObject(result);
                    String re = jsond.getString("re");
                    String info = jsond.getString("info");
                    if ("2".equals(re)) {
                        startActivity(new Intent(getBaseContext(), DealPasswordActivity2.class));
                    } else if ("3".equals(re)) {
                        Intent intent = new Intent(getBaseContext(), TransactionPasswordActivity.class);
                        // The password screen receives the chosen method so it can decide which
                        // result code to return, 100 or 101.
                        intent.putExtra("payStyle",payStyle);
                        startActivityForResult(intent, 12);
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

    // type 1微信，2支付宝
    private void getOrderIfo(String order_no, final int type, String token) {
        Map<String, Object> maps = new HashMap<>();

        maps.put("token", token);

        maps.put("order_no", order_no);
        maps.put("type", type + "");

        XUtil.Post("https://app.example/Api/Api/Pay_toPay", maps, new MyCallBack<String>() {
            @Override
            public void onSuccess(final String result) {
                super.onSuccess(result);
                LogUtils.e("=========支付信息=========", result);
                if (2 == type) {
                    // PayTask.payV2 blocks while the Alipay interface is shown, so it runs on a
                    // new thread; its result map is posted to mHandler, which handles it on the
                    // thread that created the handler.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(ReleaseDetailActivity.this);
                            Map<String, String> resultMap = alipay.payV2(result.toString(), true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = resultMap;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                } else if (1 == type) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String re = jsonObject.optString("re");

                        // re "1" means the info object holds the WeChat parameters; any other re
                        // shows the server's info text instead.
                        if ("1".equals(re)) {
                            Gson gson = new Gson();
                            WXPayForResultBean wxPayForResultBean = gson.fromJson(result, WXPayForResultBean.class);
                            String appid = wxPayForResultBean.getInfo().getAppid();
                            String noncestr = wxPayForResultBean.getInfo().getNoncestr();
                            String packageValue = wxPayForResultBean.getInfo().getPackageX();
                            String partnerid = wxPayForResultBean.getInfo().getPartnerid();
                            String prepayid = wxPayForResultBean.getInfo().getPrepayid();
                            // The timestamp is read as an int and turned into a string only when
                            // the request is built.
                            int timestamp = wxPayForResultBean.getInfo().getTimestamp();
                            String sign = wxPayForResultBean.getInfo().getSign();

                            // Checked before wxPay so that users without WeChat installed get a
                            // toast instead of a request that cannot open.
                            if (api.isWXAppInstalled()) {
                                wxPay(appid, partnerid, prepayid, packageValue, noncestr, timestamp, sign);
                            } else {
                                ToastUtil.showToast(ReleaseDetailActivity.this, "未安装微信,请安装微信支付");

                            }
                        } else {


                            MyToast(jsonObject.optString("info"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                LogUtils.e("=========支付宝错误信息=========", ex.getMessage());
            }
        });
    }

    private IWXAPI api;

    /**
     * Creates and registers a fresh API instance, copies the server-signed fields into a PayReq,
     * and sends it. The payment result is delivered by the WeChat SDK to its callback entry, not
     * to this method.
     */
    private void wxPay(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, int timeStamp, String sign) {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp + "";
        request.sign = sign;
        api.sendReq(request);
    }

    /**
     * Tags messages carrying an Alipay result map so that handleMessage can tell them apart.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 用于接收支付接口返回的信息，并进行判断
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Turns the Alipay result map into a PayResult and branches on resultStatus. "9000" shows
        // success and closes the screen, "6001" shows a cancel message, and any other status shows
        // a failure message.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(getApplicationContext(), "支付成功");
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.showToast(getApplicationContext(), "取消支付");

                        } else {
                            ToastUtil.showToast(getApplicationContext(), "支付失败");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onLoadComplete(Object object, int... parms) {
        // Only success models trigger any action; an error model is cast but changes nothing on
        // screen.
        if (object instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) object;
        } else if (object instanceof HttpSuccessModel) {
            final HttpSuccessModel successModel = (HttpSuccessModel) object;

            // Branches on the method chosen before the request; for "2" nothing extra runs here.
            switch (payStyle) {
                case "1":
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(ReleaseDetailActivity.this);
                            // For Alipay the success model's info is the order string, and as in
                            // getOrderIfo it is paid on a worker thread because payV2 blocks.
                            Map<String, String> result = alipay.payV2(successModel.getInfo(), true);
                            Log.i("msp", result.toString());
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                    break;
                case "2":
                    break;
                case "4":
                    // Both branches show the server's info text, so the message itself tells the
                    // user whether the payment went through.
                    if ("1".equals(successModel.getRe())) {
                        ToastUtil.showToast(this, successModel.getInfo());
                    } else {
                        ToastUtil.showToast(this, successModel.getInfo());
                    }
                    break;
                case "5":
                    if ("1".equals(successModel.getRe())) {
                        ToastUtil.showToast(this, successModel.getInfo());
                    } else {
                        ToastUtil.showToast(this, successModel.getInfo());
                    }
                    break;
            }

            // Runs for every success model, whatever the method or re value, so the order-detail
            // screen refreshes before this one closes.
            BroadCastReceiverUtil.sendBroadcast(this, "com.leiapp.constants.update_order_detial");//更新详情
            finish();

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {//余额支付成功

            if (!NetworkUtils.isNetworkAvailable(aty)) {
                MyToast(getResources().getString(R.string.net_work_unused));
            } else {
                presenter.pay(orderId, null, 1, Prefer.getInstance().getToken());
            }
        } else if (resultCode == 101) {

            if (!NetworkUtils.isNetworkAvailable(aty)) {
                MyToast(getResources().getString(R.string.net_work_unused));
            } else {
                presenter.xinYj(Prefer.getInstance().getToken(), orderId, 2);
            }
        }
    }
}
