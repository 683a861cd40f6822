/*
 * Handles phone-based account creation and code checks over the Api singleton. getCode requests a
 * verification code, getVerify checks one, and getTradingPasswordVerify checks a code for the
 * trading-password flow while sending the token stored in Prefer. getPwd submits the full
 * registration form. Every method sets requestType before posting with the shared
 * customHttpHandler, which uses that field to tag the parsed HttpSuccessModel with the matching
 * code. Errors reach the listener without a code, whether they arrive as an HttpErrorModel in
 * onSuccess, are thrown during parsing, or come through onFailure.
 */
package com.sellavel.dd.presenter.Login;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.utils.Prefer;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class ZhuCePresenter {
    ILoadPVListener mListener;

    /**
     * These serve as case labels in the handler, so they must stay distinct compile-time
     * constants. The listener also compares the second argument of onLoadComplete against them.
     */
    final int GETCODE = 1;//获取验证码
    final int VERIFY = 2;//验证码验证
    final int GETREGISTER = 3;//获取注冊
    final int TradingPassword = 5;//交易密码里面的验证码验证

    /**
     * Matters only until the first request method runs; each method overwrites it before sending.
     */
    int requestType = GETCODE;

    public ZhuCePresenter(ILoadPVListener listener) {
        mListener = listener;
    }

    /**
     * 获取验证码
     */
    public void getCode(String code, String phone, String type) {

        // Set first so the reply to this request is reported as GETCODE, 1.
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
     * @param phone
     * @param verify
     */
    public void getVerify(String phone, String verify) {
        // Unlike the trading-password check, this one sends only code and mobile, with no type or
        // token.
        requestType = VERIFY;
        Map<String, String> params = new HashMap<>();
        params.put("code", verify);
        params.put("mobile", phone);
        Api.getInstance(DDApplication.getInstance()).
                getData("https://api.example/Api/Api/" +
                        "User_verificationCode", params, customHttpHandler);
    }

    //交易密码里的验证码验证
    public void getTradingPasswordVerify(String mobile, String verify, String type) {
        requestType = TradingPassword;
        Map<String, String> params = new HashMap<>();
        // The token comes from Prefer, so this check relies on an earlier step, such as login,
        // having stored one.
        params.put("token", Prefer.getInstance().getToken());
        params.put("mobile", mobile);
        params.put("code", verify);
        params.put("type", type);
        Api.getInstance(DDApplication.getInstance()).
                getData("https://api.example/Api/Api/User_verification", params, customHttpHandler);
    }


    /**
     * 注册
     *
     * @param mobile
     * @param password
     */
    public void getPwd(String mobile,
                       String code,
                       String password,
                       String ptype,
                       String invite,
                       String reg_tye,
                       String imgurl,
                       String nickname,
                       String type,
                       String openid) {

        // HashMap accepts null values, so any of these ten fields may be null and the map is
        // passed to the Api with those nulls in place.
        requestType = GETREGISTER;
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        params.put("ptype", ptype);
        params.put("invite", invite);
        params.put("reg_tye", reg_tye);
        params.put("imgurl", imgurl);
        params.put("nickname", nickname);
        params.put("type", type);
        params.put("openid", openid);
        Api.getInstance(DDApplication.getInstance()).
                getData("https://api.example/Api/Api/" +
                        "User_register", params, customHttpHandler);
    }


    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {
        @Override
        public void onSuccess(Object object) {
            // The reply is routed by the requestType current when it arrives. A new request
            // started before the previous reply is handled therefore changes how that reply is
            // labelled.
            switch (requestType) {
                case GETCODE:
                    try {
                        // The Api can hand an error model to onSuccess; it is forwarded without a
                        // request code.
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String result = (String) object;
                            HttpSuccessModel model = ParseJsonUtils.getBean(result, HttpSuccessModel.class);
                            mListener.onLoadComplete(model, GETCODE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    // Each break stops a case from falling into the next one, which would report
                    // the same reply twice under two codes.
                    break;
                case VERIFY:
                    try {
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String result = (String) object;
                            HttpSuccessModel model = ParseJsonUtils.getBean(result, HttpSuccessModel.class);
                            mListener.onLoadComplete(model, VERIFY);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
                // Unlike login, a registration reply is only parsed and passed on; nothing is
                // written to Prefer.
                case GETREGISTER:
                    try {
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String result = (String) object;
                            HttpSuccessModel model = ParseJsonUtils.getBean(result, HttpSuccessModel.class);
                            mListener.onLoadComplete(model, GETREGISTER);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;

                case TradingPassword:
                    try {
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String result = (String) object;
                            HttpSuccessModel model = ParseJsonUtils.getBean(result, HttpSuccessModel.class);
                            // Reported with TradingPassword, so the listener can tell this check
                            // apart from the plain VERIFY check, even though both return
                            // HttpSuccessModel.
                            mListener.onLoadComplete(model, TradingPassword);
                        }
                    } catch (Exception e) {
                        // A non-String reply or a parse failure ends here and reaches the listener
                        // as a generic error.
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
            }
        }

        @Override
        public void onFailure(HttpErrorModel errorModel) {
            // Transport failures bypass requestType, so the listener receives only the error
            // model.
            mListener.onLoadComplete(errorModel);
        }
    };

}
