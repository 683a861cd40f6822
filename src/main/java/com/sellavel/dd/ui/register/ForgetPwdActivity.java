/*
 * Resets a forgotten login password in three server steps, driven through mPresenter and answered
 * in onLoadComplete. Tapping the verify button sends the phone number to request a code, and a
 * success tagged 1 starts the resend countdown. Tapping finish checks the code; a success tagged 2
 * runs initPwd, which validates and submits the new password, and a success tagged 3 closes the
 * screen. countDownClickable and countDownTime are shared by the click handler and
 * countDownRunnable, which blocks repeated code requests for about a minute.
 */
package com.sellavel.dd.ui.register;

import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.R;
import com.sellavel.dd.actionbar.impl.ActionBarClickListener;
import com.sellavel.dd.databinding.ActivityForgetPwdBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.presenter.Login.ForgetPwdPresenter;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.StringUtils;
import com.sellavel.dd.ui.utils.Utils;
import com.sellavel.dd.ui.views.ToastUtil;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener, ILoadPVListener, ActionBarClickListener{

    public ActivityForgetPwdBinding mBinding;
    public ForgetPwdPresenter mPresenter = new ForgetPwdPresenter(this);

    public String phone;
    public String verify;
    public String newPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initActionBar() {
        super.initActionBar();
        // This dereferences mBinding, so mBinding must already be assigned from vdb when this
        // method runs.
        mBinding.actionBar.setData("忘记密码", R.drawable.ic_left_black, null, 0, null, this);
        mBinding.actionBar.setBackgroundResource(R.color.colorBlack);
        mBinding.tvVerify.setOnClickListener(this);
        // Input caps are 11 characters for the phone and 20 for the new password; the 6-character
        // minimum is checked in initPwd.
        mBinding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mBinding.etNewPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

    }

    @Override
    public void initData() {
        super.initData();
        mBinding = (ActivityForgetPwdBinding) vdb;
        mBinding.tvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_verify:
                // While the countdown runs the flag is false, so taps on the code button are
                // ignored.
                if (countDownClickable) {
                    initVerify();
                }
                break;
            case R.id.tv_finish:
                getVerifyCode();
                break;
        }
    }


    public void initVerify() {
        phone = mBinding.etPhone.getText().toString().trim();
        if (!StringUtils.isMobileNumber(phone)) {
            countDownClickable = true;
            ToastUtil.showToast(DDApplication.getContext(), "请输入正确的手机号码");
        } else {
            showWaitDialog();
            if (!NetworkUtils.isNetworkAvailable(this)) {
                hideWaitDialog();
                MyToast(getResources().getString(R.string.net_work_unused));
            } else {
                // The phone is encoded before sending; "3" is passed with it, the same value
                // getVerifyCode sends.
                mPresenter.getCode("YOUR_APP_KEY", Base64Util.encodedString(phone), "3");
            }
        }
    }

    /**
     * 验证手机号和验证码
     */
    public void getVerifyCode() {
        phone = mBinding.etPhone.getText().toString().trim();
        verify = mBinding.etYanzheng.getText().toString().trim();
        // Only the code is checked for emptiness here; the phone goes out without a format check.
        if (TextUtils.isEmpty(verify)) {
            Toast.makeText(aty, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                MyToast(getResources().getString(R.string.net_work_unused));
            } else {
                // A successful check is handled as tag 2 in onLoadComplete and leads straight into
                // initPwd, so the new password is read only after the code is accepted.
                mPresenter.getVerify(Base64Util.encodedString(phone), verify, "", "3");
            }
        }
    }

    /**
     * 验证数据并提交新密码
     */
    public void initPwd() {
        // Checks stop at the first failure: empty phone, empty code, empty password, fewer than 6
        // characters, then Utils.isLetterDigit returning false. For example, "abc12" fails on
        // length before the letter-digit test is reached.
        phone = mBinding.etPhone.getText().toString().trim();
        verify = mBinding.etYanzheng.getText().toString().trim();
        newPwd = mBinding.etNewPwd.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(aty, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(verify)) {
            Toast.makeText(aty, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(newPwd)) {
            Toast.makeText(aty, "请输入新密码", Toast.LENGTH_SHORT).show();
        } else if (newPwd.length() < 6) {
            Toast.makeText(aty, "密码长度不够!", Toast.LENGTH_SHORT).show();
        } else if (!Utils.isLetterDigit(newPwd)) {
            Toast.makeText(this, "密码需要是字母和数字的混合", Toast.LENGTH_SHORT).show();
        } else {
            showWaitDialog();
            if (!NetworkUtils.isNetworkAvailable(this)) {
                hideWaitDialog();
                MyToast(getResources().getString(R.string.net_work_unused));
            } else {
                // Phone and new password are encoded and the code is sent as typed; the success is
                // handled as tag 3, which closes the screen.
                mPresenter.getLogin(Base64Util.encodedString(phone), verify, Base64Util.encodedString(newPwd));
            }
        }
    }

    @Override
    public void onLoadComplete(Object object, int... parms) {
        hideWaitDialog();
        if (object instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) object;
            if (aty != null && !TextUtils.isEmpty(errorModel.getinfo())) {
                Toast.makeText(aty, errorModel.getinfo(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof HttpSuccessModel) {
            // A success without a tag is ignored; tags 1, 2 and 3 mark the code request, the code
            // check and the password submit.
            if (parms.length > 0) {
                int parm = parms[0];
                if (parm == 1) {
                    // 发起验证码
                    countDownRunnable.run();
                    countDownClickable = false;
                    Toast.makeText(aty, "验证码已发送，请注意查收！", Toast.LENGTH_SHORT).show();
                } else if (parm == 2) {
                    // 验证手机号和验证码
                    initPwd();
                } else if (parm == 3) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * False only while a countdown is in progress; countDownRunnable resets it to true when the
     * countdown ends.
     */
    private boolean countDownClickable = true;

    /**
     * Milliseconds left in the countdown; restored to 60000 after each countdown.
     */
    private long countDownTime = 60 * 1000;

    private Handler countDownHandler = new Handler();

    /**
     * Each tick shows the whole seconds left, subtracts 1000 and reposts itself a second later.
     * Trace: 60000 shows 60, and so on down to 0, which shows 0 and becomes -1000; the next run
     * sees a negative value, so about 61 seconds after the request the button text is restored and
     * taps are accepted again.
     */
    Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countDownTime < 0) {
                countDownClickable = true;
                countDownTime = 60 * 1000;
                mBinding.tvVerify.setText("获取验证码");

            } else {
                mBinding.tvVerify.setText("重新获取(" + String.valueOf(countDownTime / 1000) + ")");
                countDownTime = countDownTime - 1000;
                countDownHandler.postDelayed(this, 1000);
            }
        }
    };
}
