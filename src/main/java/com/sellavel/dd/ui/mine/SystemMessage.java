/*
 * Lists system messages. initData posts the token and type 2, and a reply with "re" of "1" is
 * parsed into SystemInfoModel, whose items replace list before setdata builds a fresh adapter.
 * Each row shows date plus weekday, the message and a status dot, and its "more" link opens
 * SystemInfoActivity with that date, id and text. A "-1" reply sends the user to login. Other
 * codes show the server's info text.
 */
package com.sellavel.dd.ui.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.common.BaseRVAdapter;
import com.sellavel.dd.common.BaseViewHolder;
import com.sellavel.dd.databinding.ActivitySystemMessageBinding;
import com.sellavel.dd.model.mine.SystemInfoModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.MyCallBack;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.XUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//系统消息
public class SystemMessage extends BaseActivity implements View.OnClickListener,ILoadPVListener {

	public ActivitySystemMessageBinding mBinding;
	/**
	 * Replaced wholesale on each successful load, and the adapter's onBind reads this field at
	 * bind time.
	 */
	private List<SystemInfoModel.InfoBean> list = new ArrayList<>();
	private SystemInfoModel systeminfo;


	@Override
	public int getLayoutId() {
		return R.layout.activity_system_message;
	}

	@Override
	public void initActionBar() {
		super.initActionBar();
		mBinding.ilHead.tvTitle.setText("系统消息");
		mBinding.ilHead.tvTitle.setTextSize(14);
		mBinding.ilHead.llyLeft.setOnClickListener(this);
		// Set in initActionBar, so this also depends on mBinding having been assigned from vdb.
		mBinding.rvSystemMessage.setLayoutManager(new LinearLayoutManager(aty, LinearLayoutManager.VERTICAL, false));
	}

	@Override
	public void initData() {
		super.initData();
		mBinding = (ActivitySystemMessageBinding) vdb;
		getdata();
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
					// The value is discarded, but a reply without "info" throws here and is
					// handled like malformed JSON even when "re" is "1".
					jsond.getString("info");
					if ("1".equals(re)) {
						Gson gson = new Gson();
						systeminfo = gson.fromJson(result, SystemInfoModel.class);
						list = systeminfo.getInfo();
						setdata();

					} else if ("-1".equals(jsond.optString("re"))) {
						MyToast(getResources().getString(R.string.login_out));
						DDApplication.getInstance().gotoLoginActivity();
					} else {
						MyToast(jsond.optString("info"));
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

	private void setdata() {
		// A new adapter is created for every successful load rather than notifying an existing
		// one.
		mBinding.rvSystemMessage.setAdapter(new BaseRVAdapter(aty, list) {
			@Override
			public int getLayoutId(int viewType) {
				return R.layout.layout_item_systeminfo;
			}

			@Override
			public void onBind(BaseViewHolder holder, int position) {
				holder.setTextView(R.id.tv_date, list.get(position).getAddtime() + " " + list.get(position).getWeek());
				// Built exactly like the displayed date so the detail screen shows the same text.
				final String date = list.get(position).getAddtime() + " " + list.get(position).getWeek();
				holder.setTextView(R.id.tv_context, list.get(position).getMsg());
				final String context = list.get(position).getMsg();
				final String id = list.get(position).getId();
				// Status "1" selects point1. Every other value, null included, selects point2.
				if ("1".equals(list.get(position).getStatus())) {
					holder.getImageView(R.id.img_status).setImageDrawable(getResources().getDrawable(R.drawable.point1));

				} else {
					holder.getImageView(R.id.img_status).setImageDrawable(getResources().getDrawable(R.drawable.point2));
				}

				holder.getTextView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// SystemInfoActivity reads only "date" and "context". It blanks both
						// unless both are non-empty.
						startActivity(new Intent(SystemMessage.this, SystemInfoActivity.class).putExtra("date", date)
								.putExtra("id", id).putExtra("context", context));
					}
				});

			}

		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lly_left:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void onLoadComplete(Object object, int... parms) {

	}

}
