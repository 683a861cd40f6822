/*
 * Loads the answer of the Notice_dayInfo endpoint and hands it to the listener given to the
 * constructor as a TodayModer. getToday takes no arguments: the token is read from Prefer when the
 * request is built, so the token stored at call time is the one sent. The answer goes through the
 * single handler field, which checks requestType, always TODAY here, and passes results without a
 * request code.
 */
package com.sellavel.dd.presenter.home;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.home.TodayModer;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.utils.Prefer;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class TodeyPresenter {
    final int TODAY = 1;
    int requestType = TODAY;
    ILoadPVListener mListener;

    public TodeyPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    public void getToday() {
        requestType = TODAY;
        Map<String, String> params = new HashMap<>();
        params.put("token", Prefer.getInstance().getToken());

        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Notice_dayInfo", params, customHttpHandler);
    }



    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {
        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }

        @Override
        public void onSuccess(Object object) {
            switch (requestType) {
                case TODAY:
                    try {
                        if(object instanceof HttpErrorModel){
                            mListener.onLoadComplete(object);
                        }else {
                            TodayModer moder=ParseJsonUtils.getBean((String)object,TodayModer.class);
                            mListener.onLoadComplete(moder);
                        }
                    } catch (Exception e) {
                        // Any exception, whether from the cast, the parse or the listener itself,
                        // ends as a generic error model, so the listener may be called twice for
                        // one answer.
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
