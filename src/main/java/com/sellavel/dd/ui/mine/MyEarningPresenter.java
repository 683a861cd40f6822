/*
 * Sends earnings requests through the shared Api client and turns the response text into a
 * MyEarningModel for the listener given at construction. Both public methods set requestType
 * before posting. The single customHttpHandler switches on that field when the reply arrives, so
 * each reply is routed by whatever type was set last.
 */
package com.sellavel.dd.ui.mine;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.mine.MyEarningModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class MyEarningPresenter {

    ILoadPVListener mListener;

    final int UCENTER_EARNINGS = 1;
    /**
     * Only one request type exists, so every reply goes through the UCENTER_EARNINGS branch.
     */
    int requestType = UCENTER_EARNINGS;
    public MyEarningPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {
        @Override
        public void onSuccess(Object object) {
            switch (requestType) {
                case UCENTER_EARNINGS:
                    try {
                        // Error models are passed on without a request code. Successful parses
                        // carry UCENTER_EARNINGS as the first parms value.
                        if(object instanceof HttpErrorModel){
                            mListener.onLoadComplete(object);
                            break;
                        }
                        // A successful reply is expected to be the raw response string. If the
                        // cast or the parse fails, control falls into the catch, and the listener
                        // receives HttpErrorModel.createError() instead.
                        String stringResult = (String) object;
                        MyEarningModel info = ParseJsonUtils.getBean(stringResult, MyEarningModel.class);
                        mListener.onLoadComplete(info, UCENTER_EARNINGS);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
            }
        }

        @Override
        public void onFailure(HttpErrorModel errorModel) {

        }
    };

    /**
     * 获取收益详情
     *
     * @param token
     * @param userId
     */
    public void ucenter_earnings(String token, String userId) {
        this.requestType = UCENTER_EARNINGS;
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("userId", userId);
        Api.getInstance(DDApplication.getInstance()).getData("https://service.example//Api/Api/Ucenter_earnings", params, customHttpHandler);
    }

    /**
     * 获取我的收益详情
     *
     * @param token
     */
    public void ucenter_myearnings(String token) {
        this.requestType = UCENTER_EARNINGS;
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        Api.getInstance(DDApplication.getInstance()).getData("https://service.example/Api/Api/Ucenter_myearnings", params, customHttpHandler);
    }
}
