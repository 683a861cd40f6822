/*
 * Settings screen that keeps a switch state in default SharedPreferences and routes to the
 * verification, agreement and trading-password screens. It clears caches after a confirmation
 * dialog and logs out through TuichuLoginPresenter, which reports back through onLoadComplete.
 * Whether the presenter returns an error or a success model, the token is emptied and the user is
 * sent to login and RegisterActivity. The verification state comes from the "isexamine" extra of
 * the launching intent.
 */
package com.sellavel.dd.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.suke.widget.SwitchButton;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivitySettingBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.mine.TuichuLoginPresenter;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.register.ForgetTradingPasswordActivity;
import com.sellavel.dd.ui.register.RegisterActivity;
import com.sellavel.dd.ui.utils.CommomDialog;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.views.ToastUtil;

public class SettingActivity extends BaseActivity implements View.OnClickListener,ILoadPVListener{
	public ActivitySettingBinding	mBinding;
	private static boolean 			settingChecked = false;
	/**
	 * Built at field initialisation with this activity as its listener, so results come back to
	 * onLoadComplete.
	 */
	public TuichuLoginPresenter		 mPresenter = new TuichuLoginPresenter(this);
	private SharedPreferences 		pref;
	private MainActivity activity;
	private String phone;
	private String isexamine;

	@Override
	public int getLayoutId() {
		return R.layout.activity_setting;
	}

	@Override
	public void initActionBar() {
		super.initActionBar();
		mBinding.ilHead.tvTitle.setText("设置");
		mBinding.ilHead.tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
		mBinding.ilHead.llyLeft.setOnClickListener(this);
	}
	@Override
	public void initData() {
		super.initData();
		mBinding = (ActivitySettingBinding) vdb;
		mBinding.tvUserAgreement.setOnClickListener(this);
		mBinding.tvDealPassword.setOnClickListener(this);
		mBinding.tvTuichuLogin.setOnClickListener(this);
		mBinding.tvRenzheng.setOnClickListener(this);
		mBinding.tvClear.setOnClickListener(this);
		pref = PreferenceManager.getDefaultSharedPreferences(this);//提取勾选状态
		// Only the presence of the key matters. Any non-empty stored value turns the switch on,
		// and removal turns it off.
		String ischecked = pref.getString("isChecked", "");
		if (!"".equals(ischecked)){
			// This runs before the change listener is attached, so restoring the state does not
			// write the preference back.
			mBinding. switchView.setChecked(true);//设置勾选
		}
		mBinding.switchView.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(SwitchButton view, boolean isChecked) {
				if(isChecked){
					//存储勾选状态
					SharedPreferences.Editor editor = pref.edit();//获取编辑器
					// Stores the string "true". The unchecked branch deletes the key rather than
					// storing "false".
					editor.putString("isChecked",""+ isChecked);
					editor.commit();
				} else {
					//清除勾选状态
					pref.edit().remove("isChecked").commit();
				}
			}
		});

		phone = getIntent().getStringExtra("phone");
		// Null when the extra is absent, which the verification case treats like an unknown state.
		isexamine = getIntent().getStringExtra("isexamine");
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.lly_left:
				finish();
				break;

			case R.id.tv_renzheng:
				// "1" means approved, "2" rejected (verification reopens), "3" pending. Any other
				// value, null included, opens RenZhengActivity.
				if ("1".equals(isexamine)){
					ToastUtil.showToast(aty,"您已通过审核");
				}else if ("2".equals(isexamine)){
					ToastUtil.showToast(aty,"审核失败请重新审核");
					startActivity(new Intent(aty, RenZhengActivity.class));
				}else if ("3".equals(isexamine)){
					ToastUtil.showToast(aty,"正在审核中");
				}else
				    startActivity(new Intent(aty, RenZhengActivity.class));
					// This break ends the case for every branch above, not only the final else.
					break;

			case R.id.tv_clear://清除缓存
				// Both dialog outcomes dismiss it, and only a confirm clears the caches.
				CommomDialog dialog=new CommomDialog(this, R.style.dialog, "确定清除缓存？", new CommomDialog.OnCloseListener() {
					@Override
					public void onClick(Dialog dialog, boolean confirm) {
						if (confirm) {
							clearAllCache(SettingActivity.this);
							MyToast("清除成功");
							dialog.dismiss();
						} else {
							dialog.dismiss();
						}
					}
				});
				dialog.show();
			    break;

			case R.id.tv_user_agreement:
				Intent intent = new Intent(aty, UserAgreementActivity.class);
				intent.putExtra("name", "用户协议");
				// The agreement URL comes from Prefer, so it is whatever was saved there earlier.
				intent.putExtra("url", Prefer.getInstance().getAgreement());
				startActivity(intent);
			    break;

			case R.id.tv_deal_password:
				startActivity(new Intent(aty, ForgetTradingPasswordActivity.class));
					break;

			case R.id.tv_tuichu_login:
				// The wait dialog is shown first and hidden at once when offline. Otherwise it
				// stays up until onLoadComplete.
				showWaitDialog();
				if (!NetworkUtils.isNetworkAvailable(this)) {
					hideWaitDialog();
					MyToast(getResources().getString(R.string.net_work_unused));
				} else
					mPresenter.getTuichuLogin();
				break;

			default:
				break;
			}
	}

	@Override
	public void onLoadComplete(Object object,int... parms) {
	// Both result types end the session the same way, and the success path also shows the server's
	// info message.
	hideWaitDialog();
		if (object instanceof HttpErrorModel){
		// Emptying the token signs the user out locally before the login and register screens
		// open.
		Prefer.getInstance().setToken("");
		DDApplication.getInstance().gotoLoginActivity();
		startActivity(new Intent(aty,RegisterActivity.class));
		finish();
	}else if (object instanceof HttpSuccessModel){
		HttpSuccessModel successModel = (HttpSuccessModel) object;
		Toast.makeText(aty, successModel.getInfo(),Toast.LENGTH_SHORT).show();
		Prefer.getInstance().setToken("");
		DDApplication.getInstance().gotoLoginActivity();
		startActivity(new Intent(aty,RegisterActivity.class));
		finish();
		}
	}


	/** 清除内外部cache */
	public static void clearAllCache(Context context) {
		deleteDir(context.getCacheDir());
		// The external cache is touched only while storage is mounted, since getExternalCacheDir
		// can return null when it is not.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			deleteDir(context.getExternalCacheDir());
		}
	}
}
