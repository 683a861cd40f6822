/*
 * Requests data for the stored token through the shared Api singleton and passes the result to the
 * ILoadPVListener given at construction. getUserAgreement sets requestType, and Api.getData then
 * calls customHttpHandler, whose onSuccess parses a string reply into LoginAgreementModel tagged
 * USERAGREEMENT. Errors arrive either through onFailure or as an HttpErrorModel object in
 * onSuccess, and both are forwarded without a tag.
 */
package com.sellavel.dd.presenter.mine;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.mine.LoginAgreementModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.utils.Prefer;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class UserAgreementPresenter {
    ILoadPVListener mListener;
    final int USERAGREEMENT=1;

    public UserAgreementPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    int requestType = USERAGREEMENT;

    public void getUserAgreement() {
        requestType = USERAGREEMENT;
        Map<String, String> params = new HashMap<>();
        params.put("token", Prefer.getInstance().getToken());
        Api.getInstance(DDApplication.getInstance()).getData("https://app-server.example/Api/Api/Ucenter_get_register", params, customHttpHandler);
    }



    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {
        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }

        @Override
        public void onSuccess(Object object) {
            // getUserAgreement only ever stores USERAGREEMENT, so calls made through it never
            // reach the default branch.
            switch (requestType) {
                case USERAGREEMENT:
                    try {
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String jsonString = (String) object;
                            LoginAgreementModel info = ParseJsonUtils.getBean(jsonString, LoginAgreementModel.class);
                            mListener.onLoadComplete(info, USERAGREEMENT);
                        }
                    } catch (Exception e) {
                        // A failed cast or parse is logged and replaced by
                        // HttpErrorModel.createError, so the listener still receives an error
                        // callback instead of nothing.
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
