/*
 * Displays one system message whose date and text arrive as intent extras from the message list.
 * Both views are left blank unless both extras are non-empty, and the back control finishes the
 * screen.
 */
package com.sellavel.dd.ui.mine;

import android.text.TextUtils;
import android.view.View;

import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivitySystemInfoBinding;
import com.sellavel.dd.ui.common.BaseActivity;

public class SystemInfoActivity extends BaseActivity implements View.OnClickListener{
	public ActivitySystemInfoBinding mBinding;
	private String date = "";
	private String context = "";
	@Override
	public int getLayoutId() {
		return R.layout.activity_system_info;
	}
	@Override
	public void initActionBar() {
		super.initActionBar();
		mBinding.ilHead.tvTitle.setText("系统消息");
		mBinding.ilHead.tvTitle.setTextSize(14);
		mBinding.ilHead.llyLeft.setOnClickListener(this);
	}
	@Override
	public void initData() {
		super.initData();
		mBinding = (ActivitySystemInfoBinding) vdb;
		date = getIntent().getStringExtra("date");
		context = getIntent().getStringExtra("context");
		// Both must be present. A date with a null text, for example, leaves both views empty.
		if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(context)) {
			mBinding.tvDate.setText(date);
			mBinding.tvContext.setText(context);
		} else {
			mBinding.tvDate.setText("");
			mBinding.tvContext.setText("");
		}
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
}
