/*
 * Shows the user's credit-money account. On start, on every resume and on pull-to-refresh,
 * getNetDatas posts the stored token, decodes the Base64 amounts in the reply and fills the bound
 * views. Comparing the decoded credit with the decoded used amount picks one of two layouts: the
 * detail row alone, or the repay button, which passes the next amount to RepayMoneyActivity. A
 * separate tap fetches an explanation URL and opens it in WebViewActivity. initActionBar and the
 * callbacks read mBinding, which initData sets from vdb, so they rely on running after it.
 */
package com.sellavel.dd.ui.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.okhttp.Request;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityReputationMessageBinding;
import com.sellavel.dd.model.CreaditBean;
import com.sellavel.dd.model.mine.MyXinYuJing;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.WebViewActivity;
import com.sellavel.dd.ui.utils.XUtil;
import com.sellavel.dd.ui.views.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReputationMessageActivity extends BaseActivity implements
		View.OnClickListener, OnRefreshListener {
	public ActivityReputationMessageBinding mBinding;
	/**
	 * Assigned only in the path where a reply cannot be parsed as JSON.
	 */
	ProgressDialog				progressDialog;
					
	@Override
	public int getLayoutId() {
		return R.layout.activity_reputation_message;
	}

	@Override
	public void initActionBar() {
		super.initActionBar();
		mBinding.ilHead.tvTitle.setText("信誉金");
		mBinding.ilHead.tvTitle.setTextSize(14);
		mBinding.ilHead.llyLeft.setOnClickListener(this);
	}

	@Override
	public void initData() {
		super.initData();
		mBinding = (ActivityReputationMessageBinding) vdb;
		mBinding.mRefreshLayout.setOnRefreshListener(this);
		mBinding.mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
		// A null footer leaves pull-down refresh as the only gesture.
		mBinding.mRefreshLayout.setRefreshFooter(null);
		mBinding.tvRepayMoney.setOnClickListener(this);
		mBinding.tvMingxi.setOnClickListener(this);
		mBinding.tv1.setOnClickListener(this);
		mBinding.tv2.setOnClickListener(this);
		// When offline no request is made here, but onResume calls getNetDatas again regardless,
		// so on first launch the data is requested from both places when online.
		if (!NetworkUtils.isNetworkAvailable(this)) {
			MyToast(getResources().getString(R.string.net_work_unused));
		} else {
			getNetDatas();
		}
	}
	
	private void getNetDatas() 
	{
		// Posts only the saved token. The reply arrives in the StringCallback below, which writes
		// to the views directly.
		OkHttpUtils
				.post()
				.addParams("token", Prefer.getInstance().getToken())
				.url("https://api.example/Api/Api/Credit_creditMoney").build()
				.execute(new StringCallback() {

					@Override
					public void onError(Request request, Exception e) {
						// The header is stopped on every outcome, otherwise the refresh spinner
						// would keep turning after a failed request.
						mBinding.mRefreshLayout.finishRefresh();
						ToastUtil.showToast(aty, "获取失败，请稍后重试");
					}

					@Override
					public void onResponse(String response) {
						Log.i("response1", response);
						try {
							JSONObject jsonObject = new JSONObject(response);
							// getString throws JSONException when "re" is absent, so such a reply
							// lands in the catch block rather than the else branch.
							String re = jsonObject.getString("re");
							if ("1".equals(re)) 
							{
								MyXinYuJing bean = new Gson().fromJson(response, MyXinYuJing.class);
								// Money fields arrive Base64-encoded and are decoded before
								// display. nextMoney and myaccount both show next_money.
								mBinding.nextMoney.setText(Base64Util.decodedString(bean.getData().getNext_money()));
								mBinding.updatetime.setText(bean.getData1().getUpdatetime());
								mBinding.myMoney.setText(Base64Util.decodedString(bean.getData().getCredit()));
								mBinding.usesMoney.setText(Base64Util.decodedString(bean.getData().getCredit_money()));
								mBinding.myaccount.setText(Base64Util.decodedString(bean.getData().getNext_money()));
								mBinding.huankuanTime.setText(bean.getData().getHuan_time());
								// The billing period is shown as month_start and month_end joined
								// by a hyphen.
								mBinding.zhouqiTime.setText(bean.getData().getZhou_time().getMonth_start() +"-"+ bean.getData().getZhou_time().getMonth_end());
								String credit = Base64Util.decodedString(bean.getData().getCredit());
								String creditMoney = Base64Util.decodedString(bean.getData().getCredit_money());
								// This is a plain string comparison of the decoded values. "500"
								// and "500" select the fully-available layout, "500" and "300"
								// select the repay layout, and "500.00" against "500" counts as
								// unequal.
								if (credit.equals(creditMoney)) 
								{
									mBinding.tvRepayMoney.setVisibility(View.GONE);
									mBinding.llUsersCenter.setVisibility(View.GONE);
									mBinding.llBelow.setVisibility(View.GONE);
									mBinding.rlCener1.setVisibility(View.VISIBLE);
									mBinding.rlBelew1.setVisibility(View.VISIBLE);
									// A new listener is set on every successful reply, replacing
									// the previous one.
									mBinding.rlBelew1.setOnClickListener(new View.OnClickListener() 
									{
										@Override
										public void onClick(View view) 
										{
											startActivity(new Intent(aty, ReputationDetailActivity.class));
										}
									});
								} else 
								{
									mBinding.llUsersCenter.setVisibility(View.VISIBLE);
									mBinding.tvRepayMoney.setVisibility(View.VISIBLE);
									mBinding.rlCener1.setVisibility(View.GONE);
									mBinding.llBelow.setVisibility(View.VISIBLE);
									mBinding.rlBelew1.setVisibility(View.GONE);
									// This replaces the listener set in initData, so after a
									// successful reply taps on this view run here rather than in
									// onClick.
									mBinding.tvRepayMoney.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											// The extra holds next_money decoded from the bean
											// captured for this reply, so a later refresh only
											// changes it once it has set a new listener.
											startActivity(new Intent(aty,
													RepayMoneyActivity.class).putExtra("money", Base64Util.decodedString(bean.getData().getNext_money())));
										}
									});
								}     
								mBinding.mRefreshLayout.finishRefresh();
								mBinding.mRefreshLayout.resetNoMoreData();
							} 
							else 
							{
								ToastUtil.showToast(aty,
										jsonObject.getString("info"));
								mBinding.mRefreshLayout.finishRefresh();
							}
						} catch (JSONException e) 
						{
							// Parse failures open an indeterminate, cancelable progress dialog
							// instead of a message.
							progressDialog = ProgressDialog.show(aty, "请稍后...", "正在获取中...", false, true);
						}
					}
				});
	}

	@Override
	public void onClick(View view) 
	{
		// tv_1 only shows a notice, and tv_2 fetches the explanation page once the network is
		// confirmed.
		switch (view.getId()) 
		{
		case R.id.lly_left:
			finish();
			break;
		case R.id.tv_1:
			MyToast("功能升级中...");
			break;
		case R.id.tv_2:
			Toast.makeText(this, "点击了信誉金中的了解信誉金", Toast.LENGTH_SHORT).show();
			if (!NetworkUtils.isNetworkAvailable(this)) {
				MyToast(getResources().getString(R.string.net_work_unused));} 
			else {getCreaditContent();}
			break;

		case R.id.tv_mingxi:
			startActivity(new Intent(this, ReputationDetailActivity.class));
			break;
		}
	}

	private void getCreaditContent() {

		// The params map is left empty, so no token is sent with this request.
		Map<String, Object> params = new HashMap<>();

		XUtil.Post("https://api.example/Api/Api/Credit_creditLia", params, new
				MyCallBack<String>() {
					@Override
					public void onSuccess(String result) {
						super.onSuccess(result);
						try {
							JSONObject jsonObject = new JSONObject(result);
							// optString returns "" for a missing key, so unlike getNetDatas a
							// reply without "re" falls through to the info toast.
							if ("1".equals(jsonObject.optString("re"))) {
								Gson gson = new Gson();
								CreaditBean creaditBean = gson.fromJson(result,
										CreaditBean.class);
								// The web view opens only when the reply carries a detail URL.
								// Otherwise nothing visible happens.
								if (creaditBean.getInfo().getDetail() != null) {
									startActivity(WebViewActivity.creatIntent(
											ReputationMessageActivity.this,
											creaditBean.getInfo()
													.getDetail(),
											"了解信誉金"));
								}

							} else if ("-1".equals(jsonObject.optString("re"))) {
								// "-1" is treated as an expired session: the user is told and sent
								// to login.
								MyToast(
										getResources()
												.getString(R.string.login_out));
								DDApplication.getInstance()
										.gotoLoginActivity();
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
					public void onError(Throwable ex, boolean
							isOnCallback) {
						super.onError(ex, isOnCallback);

					}
				});
	}
	
	
	/**
	 * Refetching on every return means the figures update after coming back from
	 * RepayMoneyActivity or the detail screen.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		getNetDatas();
	}

	@Override
	public void onRefresh(RefreshLayout refreshlayout) {
		getNetDatas();
	}
}
