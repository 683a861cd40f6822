/*
 * Runs a phone-number sign-up in three network steps on one screen, with a variant for the
 * trading-password code when the "type" argument is 2. getCheckCode requests an SMS code,
 * getVerifyCode checks it, and getPwd submits the password. Each step goes through ZhuCePresenter,
 * and its reply comes back to onLoadComplete, where parms[0] picks the follow-up. A reply of 1
 * starts the resend countdown, and 2 swaps the phone/code panel for the password panel. A reply of
 * 3 logs the new account in through getLogInDatas, which saves the session in Prefer and opens
 * MainActivity. The phone, verify and pwd fields carry input from the step methods to these
 * callbacks.
 */
package com.sellavel.dd.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.FragmentZhuCeBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.model.register.DengLuModel;
import com.sellavel.dd.presenter.Login.ZhuCePresenter;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.common.BaseFragment;
import com.sellavel.dd.ui.mine.DealPasswordActivity2;
import com.sellavel.dd.ui.mine.UserAgreementActivity;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.views.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhuCeFragment extends BaseFragment implements View.OnClickListener, ILoadPVListener {
    public FragmentZhuCeBinding mBinding;
    /**
     * The presenter gets this fragment as its ILoadPVListener, so every request result, success or
     * error, arrives in onLoadComplete.
     */
    public ZhuCePresenter mPresenter=new ZhuCePresenter(this);
    public static Fragment getInstance() {
        return new ZhuCeFragment();
    }
    /**
     * Stays 0 when no arguments are given, and Bundle.getInt also returns 0 when the key is
     * absent; only 2 switches the flow to purpose "5" and locks the phone field.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhu_ce;
    }
    /**
     * Set by the step methods and read later in onLoadComplete; the auto-login after registration
     * uses the phone and pwd captured when getPwd ran, not the current text.
     */
    public String phone;
    public String verify;
    public String pwd;
    private RegisterActivity activity;
    public String confirmPwd;

    @Override
    protected void initData() {
        super.initData();

        LinearLayout lly_left = (LinearLayout) vdb.getRoot().findViewById(R.id.lly_left);
        lly_left.setOnClickListener(this);
        TextView comon_tarbar2_layout_title = (TextView) vdb.getRoot().findViewById(R.id.comon_tarbar2_layout_title);
        comon_tarbar2_layout_title.setText("获取验证码");
        comon_tarbar2_layout_title.setTextColor(getResources().getColor(R.color.colorWhite));
        comon_tarbar2_layout_title.setVisibility(View.VISIBLE);
        mBinding = (FragmentZhuCeBinding) vdb;
        mBinding.tvCode.setOnClickListener(this);
        mBinding.tvNextStep.setOnClickListener(this);
        mBinding.tvRegister.setOnClickListener(this);
        mBinding.userAgreeTv.setOnClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            // For type 2 the number comes from the stored profile in Prefer and cannot be edited,
            // so codes always go to the logged-in phone.
            if (2 == type) {
                mBinding.registerTarbar.registerTarbarTitle.setVisibility(View.VISIBLE);
                mBinding.etPhone.setText(Prefer.getInstance().getPhone());
                mBinding.etPhone.setEnabled(false);
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lly_left:
                // The back button opens ForgetTradingPasswordActivity and finishes the host
                // activity instead of only popping this screen.
                startActivity(new Intent(getActivity(),ForgetTradingPasswordActivity.class));
                getActivity().finish();
                break;
            case R.id.user_agree_tv: //用户协议
                Intent intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("name", "用户协议");
                intent.putExtra("url" ,Prefer.getInstance().getAgreement());
                startActivity(intent);
                break;
            case R.id.tv_code:
                // Taps are ignored while the resend countdown runs; onLoadComplete clears this
                // flag and countDownRunnable sets it again when the count ends.
                if (countDownClickable) {
                    //判断数据是否为空
                    getCheckCode();
                }
                break;
            case R.id.tv_next_step:
                getVerifyCode();
                break;
            case R.id.tv_register:
                getPwd();
                break;
        }
    }
    /**
     * Whether the code button may send a new request.
     */
    private boolean countDownClickable = true;
    /**
     * Milliseconds left on the resend countdown; it is reset to 60000 when the countdown ends.
     */
    private long countDownTime=60000;
    private Handler countDownHandler=new Handler();
    public void getCheckCode() {
        if (!mBinding.checkBox.isChecked()) {
            ToastUtil.showToast(getContext(),"未同意用户协议");
        } else {
            phone = mBinding.etPhone.getText().toString().trim();
            // Only rejects numbers shorter than 11 characters after trimming; anything of 11 or
            // more characters is sent.
            if (phone.length() < 11) {
                countDownClickable = true;
                Toast.makeText(getActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            } else {
                if (!mBinding.checkBox.isChecked()) {
                    Toast.makeText(getActivity(), "请阅读注册协议!", Toast.LENGTH_SHORT).show();
                } else {
                    showWaitDialog();
                    // The last argument selects the purpose of the code: "5" for the
                    // trading-password flow (type 2), "1" for registration.
                    if (2 == type) {
                        // type=5 修改交易密码验证码
                        if (!NetworkUtils.isNetworkAvailable(getActivity())){
                            hideWaitDialog();
                            ToastUtil.showToast(getActivity(),getResources().getString(R.string.net_work_unused));
                        }else{
                            // The phone number is Base64-encoded through Base64Util before it is
                            // sent; the same encoding is applied in every request this class
                            // makes.
                            mPresenter.getCode("EXAMPLECO", Base64Util.encodedString(phone), "5");
                        }
                    } else {
                        if (!NetworkUtils.isNetworkAvailable(getActivity())){
                            hideWaitDialog();
                            ToastUtil.showToast(getActivity(),getResources().getString(R.string.net_work_unused));
                        }else{
                            mPresenter.getCode("EXAMPLECO", Base64Util.encodedString(phone), "1");
                        }
                    }
                }
            }
        }
    }

    /**
     * 验证验证码-注册
     */
    public void getVerifyCode() {
        phone = mBinding.etPhone.getText().toString().trim();
        verify = mBinding.etVerify.getText().toString().trim();
        // Only the code is checked for emptiness here; the phone number is sent as currently
        // typed.
        if (TextUtils.isEmpty(verify)) {
            Toast.makeText(getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (!mBinding.checkBox.isChecked()) {
                Toast.makeText(getActivity(), "请阅读注册协议!", Toast.LENGTH_SHORT).show();
            } else {
                showWaitDialog();
                // For type 2 the code is checked with purpose "5" through
                // getTradingPasswordVerify; otherwise getVerify checks it for registration.
                if (2 == type) {
                    if (!NetworkUtils.isNetworkAvailable(getActivity())){
                        hideWaitDialog();
                        ToastUtil.showToast(getActivity(),getResources().getString(R.string.net_work_unused));
                    }else{
                        mPresenter.getTradingPasswordVerify(Base64Util.encodedString(phone), verify, "5");
                    }
                } else {
                    if (!NetworkUtils.isNetworkAvailable(getActivity())){
                        hideWaitDialog();
                        ToastUtil.showToast(getActivity(),getResources().getString(R.string.net_work_unused));
                    }else{
                        mPresenter.getVerify(Base64Util.encodedString(phone), verify);
                    }
                }
            }
        }
    }

    /***
     * 注册/忘记密码
     */
    public void getPwd() {
        phone = mBinding.etPhone.getText().toString().trim();
        verify = mBinding.etVerify.getText().toString().trim();
        pwd = mBinding.etImportPwd.getText().toString().trim();
        confirmPwd = mBinding.etConfirmPwd.getText().toString().trim();
        // Checks run in order: password, then confirmation, then equality, so only the first
        // failure is shown.
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(getActivity(), "密码不能为空!", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(confirmPwd)) {
            Toast.makeText(getActivity(), "输入第二次密码!", Toast.LENGTH_SHORT).show();
        } else if (!pwd.equals(confirmPwd)) {
            Toast.makeText(getActivity(), "两次密码不一致!", Toast.LENGTH_SHORT).show();
        }else{
            showWaitDialog();
            if (!NetworkUtils.isNetworkAvailable(getActivity())){
                hideWaitDialog();
                ToastUtil.showToast(getActivity(),getResources().getString(R.string.net_work_unused));
            }else{
                // Phone and password are Base64-encoded, while the verification code is sent as
                // typed.
                mPresenter.getPwd(Base64Util.encodedString(phone), verify, Base64Util.encodedString(pwd),"","","1","","","","");
            }
        }
    }

    @Override
    public void onLoadComplete(Object object, int... parms) {
        // Runs for every result, so the wait dialog shown by the step methods closes whether the
        // call succeeded or failed.
        hideWaitDialog();
        if (object instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) object;
            if (errorModel != null && !TextUtils.isEmpty(errorModel.getinfo())) {
                // Error text is shown only when the server supplied a non-empty info message.
                Toast.makeText(getActivity(), " " + errorModel.getinfo(), Toast.LENGTH_SHORT).show();
            }
        } else if (object instanceof HttpSuccessModel) {
            hideWaitDialog();
            HttpSuccessModel successModel = (HttpSuccessModel) object;
            // A success with no parms only closes the dialog and triggers no follow-up.
            if (parms.length>0){
                int parm = parms[0];
                if (parm == 1) { //验证码
                    // Calling run() directly shows "重新获取(60)" at once and queues the next tick.
                    // The button stays locked because the flag is cleared in the same callback.
                    countDownRunnable.run();
                    countDownClickable = false;
                    Toast.makeText(getActivity(), "验证码已发送，请注意查收！", Toast.LENGTH_SHORT).show();
                } else if (parm == 2) { //验证验证码
                    Toast.makeText(getActivity(), successModel.getInfo(), Toast.LENGTH_SHORT).show();
                    // Only a re value of "1" moves on to the password panel; any other value just
                    // shows the server message.
                    if ("1".equals(successModel.getRe())){
                        mBinding.llRegister.setVisibility(View.VISIBLE);
                        mBinding.llPhoneAndCode.setVisibility(View.GONE);
                    }
                }else if (parm == 3){ //登录
                    if ("1".equals(successModel.getRe())){
                        // After a successful registration the same phone and password are encoded
                        // again and sent to log in straight away.
                        getLogInDatas(Base64Util.encodedString(phone), Base64Util.encodedString(pwd), "1");
                    }
                }else if (parm == 5){
                    // Code 5 opens DealPasswordActivity2.
                    Intent intent = new Intent(getActivity(), DealPasswordActivity2.class);
                    startActivity(intent);
                }
            }
        }
    }
    Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Counts down from 60000 in steps of 1000. The label shows 60, 59, down to 0, which is
            // 61 ticks at one-second intervals. At -1000 it unlocks the button and restores both
            // the label and the 60000 start.
            if (countDownTime>=0) {
                mBinding.tvCode.setText("重新获取(" + String.valueOf(countDownTime/1000) + ")");
                countDownTime -= 1000;
                countDownHandler.postDelayed(this, 1000);
            } else {
                countDownClickable = true;
                countDownTime = 60000;
                mBinding.tvCode.setText("获取验证码");
            }
        }
    };
    /**
     * Posts the credentials straight through OkHttpUtils rather than the presenter, so the result
     * is handled here and not in onLoadComplete.
     */
    private void getLogInDatas(String mobile, String password, String type){
        OkHttpUtils.post()
                .addParams("mobile", mobile)
                .addParams("password", password)
                .addParams("type", type)
                .url("https://api.example/Api/Api/User_loginin")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("--登录失败---", e.toString());
                        hideWaitDialog();
                        ToastUtil.showToast(DDApplication.getContext(), "登录失败，请检查网络稍后重试");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("--登录成功---", "response received");
                        hideWaitDialog();
                        // The callback can arrive after the fragment is detached, and
                        // getActivity() would then return null for the startActivity and finish
                        // calls below.
                        if (getActivity() == null) {
                            // The user has left this screen.
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A re value of "1" means success; any other value shows the server's
                            // info text.
                            String code = jsonObject.getString("re");
                            if ("1".equals(code)) {
                                ToastUtil.showToast(DDApplication.getContext(), "登录成功");
                                // The whole response is parsed again into DengLuModel, and its
                                // token, chat id, user id, name, mobile and head image are stored
                                // in Prefer.
                                DengLuModel dengLuModel = new Gson().fromJson(response, DengLuModel.class);
                                Prefer.getInstance().setToken(dengLuModel.getToken());
                                Prefer.getInstance().setChatid(dengLuModel.getChat_id());
                                Prefer.getInstance().setUserId(dengLuModel.getUser_id());
                                Prefer.getInstance().setUserName(dengLuModel.getUsername());
                                Prefer.getInstance().setPhone(dengLuModel.getMobile());
                                Prefer.getInstance().setHeadUrl(dengLuModel.getHead_img());

                                // Opens MainActivity and finishes the host activity, ending the
                                // login and registration screens.
                                getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
                                getActivity().finish();
                            } else {
                                ToastUtil.showToast(DDApplication.getContext(), jsonObject.getString("info"));
                            }

                        } catch (JSONException e) {
                        }
                    }
                });
    }
}
