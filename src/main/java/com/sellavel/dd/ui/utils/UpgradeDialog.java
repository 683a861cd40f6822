/*
 * Shows an upgrade prompt whose title carries the version text passed in and whose single upgrade
 * view reports taps to an OnButtonClick callback. Every constructor applies the updialog style and
 * hands the content and callback to init, which inflates the layout and wires the click. A tap
 * runs the callback and then dismisses the dialog, unless setIsDismissClick(false) was called
 * first.
 */
package com.sellavel.dd.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sellavel.dd.R;

public class UpgradeDialog extends Dialog implements View.OnClickListener {
	
	TextView tv_upgrade;
	TextView ver_name;
	
	private OnButtonClick mButtonClick = null;
	/**
	 * Starts true, so by default a tap both notifies the callback and closes the dialog.
	 */
	boolean mIsClickDismiss = true;

	private int posTextColorid, negTextColorid;// 颜色id
	
	public UpgradeDialog(Context context, String content) {
		super(context, R.style.updialog);
		init(context, content, null);
	}
	
	public UpgradeDialog(Context context, String content, String confirm, OnButtonClick buttonClick) {
		super(context, R.style.updialog);
		init(context, content, buttonClick);
	}
	 
	public UpgradeDialog(Context context, String content, OnButtonClick buttonClick) {
		super(context, R.style.updialog);
		init(context, content, buttonClick);
	}

	
	public UpgradeDialog(Context context, String content, OnButtonClick buttonClick, String num) {
		super(context, R.style.updialog);
		init(context, content, buttonClick);
	}


	
	public UpgradeDialog(Context context, String content, String cancel, String confirm, OnButtonClick buttonClick) {
		super(context, R.style.updialog);
		init(context, content, buttonClick);
	}


	
	/**
	 * content appears only inside the title: "1.2.0" gives "发现新版本(1.2.0)". A null buttonClick is
	 * allowed and just skips the callback.
	 */
	public void init(Context context, String content, OnButtonClick buttonClick) {
		mButtonClick = buttonClick;
		View v = LayoutInflater.from(context).inflate(R.layout.dialog_upgrade, null);
		tv_upgrade= v.findViewById(R.id.tv_upgrade);
		ver_name= v.findViewById(R.id.ver_name);
		ver_name.setText("发现新版本("+content+")");
		tv_upgrade.setOnClickListener(this);
		setContentView(v);
	}

	public void setPosBtnTextColor(int id) {
		posTextColorid = id;
	}

	public void setNegBtnTextColor(int id) {
		negTextColorid = id;
	}

	public void setIsDismissClick(boolean isClickDismiss) {
		this.mIsClickDismiss = isClickDismiss;
	}

	@Override
	public void onClick(View v) {
		// Only the upgrade view fires onNegBtnClick; the dismissal below applies to any click
		// routed here.
		if (v == tv_upgrade) {
			if (mButtonClick != null)
				mButtonClick.onNegBtnClick();
		}
		if (mIsClickDismiss == true) {
			this.dismiss();
		}
		
	}
	

	/**
	 * Callback for the upgrade view; its one method runs before the dialog is dismissed.
	 */
	public interface OnButtonClick {

		/**
		 * 确定按钮
		 */
		void onNegBtnClick();

	}
}
