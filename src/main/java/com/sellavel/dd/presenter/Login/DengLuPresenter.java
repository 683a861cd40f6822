/*
 * Sends a phone-and-password login request through the shared Api singleton and reports the result
 * to an ILoadPVListener. getLogin fills the form map and posts it with customHttpHandler. On a
 * string reply the handler parses a DengLuModel, copies its token, chat id, user id, name, avatar
 * and phone into Prefer, then passes the model to the listener tagged with LOGIN. Every error path
 * uses the listener's one-argument onLoadComplete instead.
 */
package com.sellavel.dd.presenter.Login;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.register.DengLuModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.utils.Prefer;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class DengLuPresenter {

    ILoadPVListener mListener;

    final int LOGIN = 1;
    /**
     * The handler reads this when the reply arrives, not when the request is sent, so it names
     * whichever request was started last.
     */
    int requestType = LOGIN;

    public DengLuPresenter(ILoadPVListener listener) {
        mListener = listener;
    }


    /**
     * 获取登录
     *
     * @param phone
     * @param pawd
     * @param type    类型
     */
    public void getLogin(String phone,
                         String pawd,
                         String devicetoken,
                         String type) {

        // Set before the Api call because customHttpHandler picks its branch from this field.
        requestType = LOGIN;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", pawd);
        map.put("type", type);
        Api.getInstance(DDApplication.getInstance()).
                getData("https://api.example/Api/Api/User_loginin", map, customHttpHandler);
    }


    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {
        @Override
        public void onSuccess(Object object) {
            switch (requestType) {
                case LOGIN:
                    try {
                        // The Api can deliver an error model through onSuccess as well, so it is
                        // forwarded unchanged rather than cast to String.
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String result = (String) object;
                            DengLuModel model = ParseJsonUtils.getBean(result, DengLuModel.class);
                            // A null parse result skips the Prefer writes but still reaches the
                            // listener as a null model with LOGIN.
                            if (null != model) {
                                Prefer.getInstance().setToken(model.getToken());
                                Prefer.getInstance().setChatid(model.getChat_id());
                                Prefer.getInstance().setUserId(model.getUser_id());
                                Prefer.getInstance().setUserName(model.getUsername());
                                Prefer.getInstance().setHeadUrl(model.getHead_img());
                                Prefer.getInstance().setPhone(model.getMobile());
                            }
                            mListener.onLoadComplete(model, LOGIN);
                        }
                    } catch (Exception e) {
                        // A reply that is not a String throws a ClassCastException here; that, or
                        // any parsing or Prefer failure, becomes a generic error.
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
            }
        }

        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }
    };


}
