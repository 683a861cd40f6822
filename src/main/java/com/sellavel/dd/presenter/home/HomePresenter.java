/*
 * Requests the home listing for a page and place and hands the parsed HomeModer to the listener
 * given to the constructor. getHome sets requestType and sends all seven values, null ones
 * included, through the shared Api with the single handler field. Every result, data or error,
 * reaches the listener without a request code, so its what array is empty.
 */
package com.sellavel.dd.presenter.home;

import com.google.gson.Gson;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.home.HomeModer;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class HomePresenter {
    final int HOME = 1;
    int requestType = HOME;
    ILoadPVListener mListener;

    public HomePresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    public void getHome(String token, String page, String starJ, String starW, String province, String city, String distruct){
        requestType = HOME;
        Map<String, String> params = new HashMap<>();
        params.put("token",token);
        params.put("page",page);
        params.put("starJ",starJ);
        params.put("starW",starW);
        params.put("province",province);
        params.put("city",city);
        params.put("distruct",distruct);
        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Index_index", params, customHttpHandler);
    }

    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {
        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }

        @Override
        public void onSuccess(Object object) {
            switch (requestType) {
                case HOME:
                    try {
                        if(object instanceof HttpErrorModel){
                            mListener.onLoadComplete(object);
                        }else {
                            // A non-String answer fails this cast, and the catch turns it into a
                            // generic error from HttpErrorModel.createError().
                            HomeModer moder=ParseJsonUtils.getBean((String)object,HomeModer.class);
                            mListener.onLoadComplete(moder);
                            // Logged only after the listener returns; if the listener throws, the
                            // log is skipped and the catch calls the listener a second time with
                            // an error.
                            LogUtils.i("HomeInfos",new Gson().toJson(object));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                default:
                    break;
            }
        }

    };
}
