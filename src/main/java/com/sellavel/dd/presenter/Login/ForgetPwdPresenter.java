/*
 * Drives a three-step password-recovery flow over the Api singleton. getCode asks the server to
 * send a verification code to a phone, getVerify checks a code, and getLogin submits a new
 * password together with that code. All three share one customHttpHandler, which tells replies
 * apart only by requestType, the field each method sets just before sending. Every successful
 * string reply is parsed into HttpSuccessModel and passed on with the matching request code.
 * Errors reach the listener without a code.
 */
package com.sellavel.dd.presenter.Login;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class ForgetPwdPresenter {
    ILoadPVListener mListener;

    /**
     * Request codes: the listener gets one as the second argument of onLoadComplete and uses it to
     * tell which step finished. For example, a verification reply arrives with 2.
     */
    final int GETCODE = 1;//获取验证码
    final int VERIFICATIONCODE = 2;//验证code有效性
    final int FORGET = 3;//忘记密码

    /**
     * Starts at FORGET and is overwritten by each public method; the handler reads it when a reply
     * arrives.
     */
    int requestType = FORGET;

    public ForgetPwdPresenter(ILoadPVListener listener) {
        mListener = listener;
    }

    /**
     * 获取验证码
     */
    public void getCode(String code, String phone, String type) {
        // Must be set before the Api call, since the shared handler routes the reply by this
        // field.
        requestType = GETCODE;
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("mobile", phone);
        params.put("type", type);
        Api.getInstance(DDApplication.getInstance()).
                getData("https://api.example/Api/Api/User_getMessage", params, customHttpHandler);
    }

    /**
     * 检查code有效性
     *
     * @param mobile
     * @param code
     */
    public void getVerify(String mobile, String code, String token, String type) {
        requestType = VERIFICATIONCODE;
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("type", type);
        Api.getInstance(DDApplication.getInstance()).
                getData("https://api.example/Api/Api/User_verification", params, customHttpHandler);
    }

    /**
     * 忘记密码
     *
     * @param mobile
     * @param code
     * @param password
     */
    public void getLogin(String mobile, String code, String password) {

        // Sends the new password together with the code; the reply is reported with FORGET, that
        // is 3.
        requestType = FORGET;
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        Api.getInstance(DDApplication.getInstance()).
                getData("https://api.example/Api/Api/User_forgotPassword", params, customHttpHandler);
    }

    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {
        @Override
        public void onSuccess(Object object) {
            // There is no default branch, and the three cases differ only in the code they pass
            // back.
            switch (requestType) {
                case GETCODE:
                    try {
                        // An error model delivered through onSuccess is forwarded as is, without a
                        // request code.
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {

                            String result = (String) object;
                            HttpSuccessModel model = ParseJsonUtils.getBean(result, HttpSuccessModel.class);
                            mListener.onLoadComplete(model, GETCODE);
                        }
                    } catch (Exception e) {
                        // A failed cast or parse becomes a generic error from
                        // HttpErrorModel.createError.
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    // Without this break a GETCODE reply would fall into the next case and reach
                    // the listener a second time.
                    break;
                case VERIFICATIONCODE:
                    try {
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String result = (String) object;
                            HttpSuccessModel model = ParseJsonUtils.getBean(result, HttpSuccessModel.class);
                            mListener.onLoadComplete(model, VERIFICATIONCODE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
                case FORGET:
                    try {
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String result = (String) object;
                            HttpSuccessModel model = ParseJsonUtils.getBean(result, HttpSuccessModel.class);
                            mListener.onLoadComplete(model, FORGET);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
            }
        }

        @Override
        public void onFailure(HttpErrorModel errorModel) {
            // Failures bypass requestType entirely, so this call alone does not tell the listener
            // which of the three steps failed.
            mListener.onLoadComplete(errorModel);
        }
    };
}
