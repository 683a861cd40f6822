/*
 * Logs the current user out by sending the stored token through the shared Api singleton, then
 * reports the parsed reply to the ILoadPVListener given at construction. getTuichuLogin sets
 * requestType and hands the single customHttpHandler to Api.getData. The handler then parses a
 * string reply into HttpSuccessModel and tags it TUICHULOGIN.
 */
package com.sellavel.dd.presenter.mine;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.utils.Prefer;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class TuichuLoginPresenter {
    ILoadPVListener mListener;
    final int TUICHULOGIN=1;

    public TuichuLoginPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    int requestType = TUICHULOGIN;


    public void getTuichuLogin() {
        requestType = TUICHULOGIN;
        Map<String, String> params = new HashMap<>();
        // The token is read from Prefer at call time, so it must still be stored when logout is
        // requested.
        params.put("token", Prefer.getInstance().getToken());
        Api.getInstance(DDApplication.getInstance()).getData("https://app-server.example/Api/Api/User_logout", params, customHttpHandler);

    }


    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {
        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }

        @Override
        public void onSuccess(Object object) {
            switch (requestType) {
                case TUICHULOGIN:
                    try {
                        // An HttpErrorModel delivered as a success is passed on without a tag. A
                        // cast or parse failure on the string path is logged and replaced by
                        // HttpErrorModel.createError, so the listener still gets an error
                        // callback.
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String jsonString = (String) object;
                            HttpSuccessModel info = ParseJsonUtils.getBean(jsonString, HttpSuccessModel.class);
                            mListener.onLoadComplete(info, TUICHULOGIN);
                        }
                    } catch (Exception e) {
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
