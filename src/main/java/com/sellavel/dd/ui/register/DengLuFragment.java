/*
 * Runs the login screen inside RegisterActivity: initData wires the buttons, requests the
 * user-agreement link and sends a user who already has a stored token straight to MainActivity. A
 * login tap goes through getLogin, which checks the agreement box, the phone and the password in
 * that order before getLogInDatas posts the encoded credentials with OkHttpUtils. A successful
 * reply is saved into Prefer and then opens MainActivity, which is why the stored token skips this
 * screen on later visits. Presenter results come back through onLoadComplete, which also keeps the
 * agreement URL that the agreement link opens.
 */
package com.sellavel.dd.ui.register;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.MainActivity;
import com.sellavel.dd.R;
import com.sellavel.dd.databinding.FragmentDengLuBinding;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.mine.LoginAgreementModel;
import com.sellavel.dd.model.register.DengLuModel;
import com.sellavel.dd.presenter.Login.DengLuPresenter;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.presenter.mine.UserAgreementPresenter;
import com.sellavel.dd.ui.common.BaseFragment;
import com.sellavel.dd.ui.mine.UserAgreementActivity;
import com.sellavel.dd.ui.utils.Base64Util;
import com.sellavel.dd.ui.utils.NetworkUtils;
import com.sellavel.dd.ui.utils.Prefer;
import com.sellavel.dd.ui.utils.StringUtils;
import com.sellavel.dd.ui.views.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class DengLuFragment extends BaseFragment implements View.OnClickListener, ILoadPVListener {

    /**
     * Assigned from the base class's vdb in initData, so it is null before initData runs.
     */
    public FragmentDengLuBinding mBinding;
    public DengLuPresenter mPresenter = new DengLuPresenter(this);
    public UserAgreementPresenter agreementPresenter = new UserAgreementPresenter(this);

    private TextView tv_register_dl;

    private RegisterActivity activity;
    public String phone;
    public String pwd;

    /**
     * Stays null until the agreement result arrives, so an early tap on the agreement link sends a
     * null url extra.
     */
    private String url;

    public static Fragment getInstance() {
        return new DengLuFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deng_lu;
    }

    @Override
    public void initData() {
        super.initData();
        // The cast requires this fragment to be hosted by RegisterActivity; any other host throws
        // ClassCastException here.
        activity = (RegisterActivity) getActivity();
        mBinding = (FragmentDengLuBinding) vdb;

        tv_register_dl = (TextView) getmFragmentRootView().findViewById(R.id.tv_register_dl);
        tv_register_dl.setOnClickListener(this);
        mBinding.tvDenglu.setOnClickListener(this);
        mBinding.tvForgetPwd.setOnClickListener(this);
        mBinding.userAgreeTv.setOnClickListener(this);
        // When offline, only a toast is shown and the agreement is not requested, so url stays
        // null for this screen.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtil.showToast(activity, getResources().getString(R.string.net_work_unused));
        } else {
            agreementPresenter.getUserAgreement();
        }
        // A stored token counts as logged in: MainActivity opens and the host finishes, while the
        // phone prefill below still runs.
        if (!TextUtils.isEmpty(Prefer.getInstance().getToken())) {
            startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
        // Prefills the phone saved by the last successful login and moves focus to the password
        // field.
        if (!TextUtils.isEmpty(Prefer.getInstance().getPhone())) {
            mBinding.etPhone.setText(Prefer.getInstance().getPhone());
            mBinding.etPwd.requestFocus();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register_dl://切换页面去注册
                startActivity(new Intent(activity, NewRegisterActivity.class));
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(activity, ForgetPwdActivity.class));
                break;
            case R.id.tv_denglu:
                getLogin();
                break;
            case R.id.ll_checkbox:
                mBinding.checkBox.isChecked();
                break;
            case R.id.user_agree_tv:
                // The title and the url loaded in onLoadComplete go to UserAgreementActivity as
                // the name and url extras.
                Intent intent = new Intent(activity, UserAgreementActivity.class);
                intent.putExtra("name", "用户协议");
                intent.putExtra("url", url);
                startActivity(intent);
                break;
        }
    }

    /**
     * 从服务器获取数据 手机号和密码
     */
    public void getLogin() {
        // Both inputs are trimmed and kept in the public phone and pwd fields, so a password of
        // only spaces counts as empty.
        phone = mBinding.etPhone.getText().toString().trim();
        pwd = mBinding.etPwd.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure: an unticked box shows flag 1
        // even when the phone is also invalid, a bad phone shows 2, and an empty password shows 3.
        if (!mBinding.checkBox.isChecked()) {
            showDialog(1);
        } else if (!StringUtils.isMobileNumber(phone)) {
            showDialog(2);
        } else if (TextUtils.isEmpty(pwd)) {
            showDialog(3);
        } else {
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastUtil.showToast(activity, getResources().getString(R.string.net_work_unused));
            } else {
                showWaitDialog("登陆中...");
                // Phone and password each pass through Base64Util.encodedString before sending;
                // the third argument "1" is sent as the type form field.
                getLogInDatas(Base64Util.encodedString(phone), Base64Util.encodedString(pwd), "1");
            }
        }
    }

    /**
     * Shows a plain alert for a validation flag: 1 for the agreement, 2 for the phone, 3 for the
     * password; any other flag leaves the message empty.
     */
    public void showDialog(int flag) {
        // 补充对话框
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog
                .Builder(getActivity());
        String srt = "";
        if (1 == flag) srt = "未同意用户协议";
        if (2 == flag) srt = "请输入正确的手机号码";
        if (3 == flag) srt = "密码不能为空";
        builder.setMessage(srt);
        builder.create().show();
    }

    @Override
    public void onLoadComplete(Object object, int... parms) {
        hideWaitDialog();
        if (object instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) object;
            if (errorModel != null && !TextUtils.isEmpty(errorModel.getinfo())) {
                Toast.makeText(activity, " " + errorModel.getinfo(), Toast
                        .LENGTH_SHORT).show();
            }
        } else if (object instanceof DengLuModel) {
            DengLuModel successModel = (DengLuModel) object;
            // Only a re value of "1" counts as success and leaves for MainActivity; in both cases
            // the server's info text is toasted.
            if ("1".equals(successModel.getRe())) {
                getActivity().startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                Toast.makeText(activity, ""+successModel.getInfo(), Toast
                        .LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, ""+successModel.getInfo(), Toast
                        .LENGTH_SHORT).show();
            }
        } else if (object instanceof LoginAgreementModel) {
            // The agreement detail becomes the url that the agreement link opens, and it is also
            // saved in Prefer.
            LoginAgreementModel model = (LoginAgreementModel) object;
            url = model.getInfo().getDetail();
            Prefer.getInstance().setLAgreement(url);
        }
    }



    /**
     * 登录
     */
    private void getLogInDatas(String mobile, String password, String type) {
        // Posts mobile, password and type as form parameters directly instead of through
        // mPresenter, so the reply is handled in this callback and never reaches onLoadComplete.
        OkHttpUtils.post()
                .addParams("mobile", mobile)
                .addParams("password", password)
                .addParams("type", type)
                .url("https://login.example/Api/Api/User_loginin")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        // The wait dialog shown in getLogin is closed on both the error and the
                        // response paths.
                        Log.e("--登录失败---", e.toString());
                        hideWaitDialog();
                        ToastUtil.showToast(DDApplication.getContext(), "登录失败，请检查网络稍后重试");

                    }

                    @Override
                    public void onResponse(String response) {
                        // 响应中含有 token，不写入日志
                        Log.e("--登录成功---", "response length " + (response == null ? 0 : response.length()));
                        hideWaitDialog();
                        // The callback can arrive after the fragment is detached, when getActivity
                        // returns null and the dialogs and intents below could not be created.
                        if (getActivity() == null) {
                            // The user has left this screen.
                            return;
                        }
                        // A body that is not JSON, that lacks re, or that lacks info on failure
                        // raises JSONException; the empty catch absorbs it, so the user sees no
                        // message.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("re");
                            if ("1".equals(code)) {
                                ToastUtil.showToast(DDApplication.getContext(), "登录成功");

                                // On success the same body is parsed again with Gson into
                                // DengLuModel to reach the profile fields.
                                DengLuModel dengLuModel = new Gson().fromJson(response, DengLuModel.class);
                                // The token and chat id saved here are what GuidanceActivity
                                // checks to skip the login screen on later launches.
                                Prefer.getInstance().setToken(dengLuModel.getToken());
                                Prefer.getInstance().setChatid(dengLuModel.getChat_id());
                                Prefer.getInstance().setUserId(dengLuModel.getUser_id());
                                Prefer.getInstance().setUserName(dengLuModel.getUsername());
                                Prefer.getInstance().setPhone(dengLuModel.getMobile());
                                Prefer.getInstance().setHeadUrl(dengLuModel.getHead_img());
                                // Prefer is written before MainActivity starts, so the new session
                                // is already stored when it opens; finishing removes the login
                                // screen.
                                getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
                                getActivity().finish();
                            } else {
                                // Any other re value shows the server's info message in an alert
                                // and keeps the user on this screen.
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                String srt = jsonObject.getString("info");
                                builder.setMessage(srt);
                                builder.create().show();
                            }

                        } catch (JSONException e) {
                        }
                    }
                });

    }

}
