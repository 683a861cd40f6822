/*
 * Dialog in which the user picks one of two sex values or cancels. onCreate inflates the layout
 * and sends all four clickable views to this one listener. onClick passes the chosen value to the
 * OnSexListener, if one is set, and then dismisses the dialog.
 */
package com.sellavel.dd.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sellavel.dd.R;

public class ChoseSexDialog extends Dialog implements View.OnClickListener{

	private TextView tv_nan;
	private TextView tv_nv;
	private TextView tv_cancel;
	private View view_out;
	private OnSexListener listener;
	private Context mContext;

	public ChoseSexDialog(Context context) {
		super(context);
		this.mContext = context;
	}

	/**
	 * Only this constructor sets the listener and the simpleDialog style; with the one-argument
	 * form, tapping a choice only dismisses the dialog.
	 */
	public ChoseSexDialog(Context context, OnSexListener listener){
		super(context, R.style.simpleDialog);
		this.mContext = context;
		this.listener = listener;
	}

	private TextView titleTxt;
	private TextView contentTxt;
	private TextView submitTxt;
	private TextView cancelTxt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_chose_sex);
		// Touches outside the window do not cancel the dialog; taps on view_out dismiss it through
		// onClick instead.
		this.setCanceledOnTouchOutside(false);
		initView();
	}

	private void initView() {

		view_out = findViewById(R.id.view_out);
		tv_nan = findViewById(R.id.tv_nan);
		tv_nv = findViewById(R.id.tv_nv);
		tv_cancel = findViewById(R.id.tv_cancel);

		view_out.setOnClickListener(this);
		tv_nan.setOnClickListener(this);
		tv_nv.setOnClickListener(this);
		tv_cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_nan:
			// The listener receives the literal string "男". The null check is needed because the
			// one-argument constructor leaves the listener unset.
			if(listener != null)
				listener.onClick(this, "男");
			this.dismiss();
			break;
		case R.id.tv_nv:
			if(listener != null)
				listener.onClick(this, "女");
			this.dismiss();
			break;
		case R.id.tv_cancel:
		case R.id.view_out:
			this.dismiss();
			break;
		default:
			break;
		}

	}


	public interface OnSexListener {
		void onClick(Dialog dialog, String sex);
	}



}
