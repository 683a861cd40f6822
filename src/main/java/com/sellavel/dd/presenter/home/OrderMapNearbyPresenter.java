/*
 * Searches for tasks near a position and hands the parsed OrderMapNearbyListModer to the listener
 * given to the constructor with code ORDER_LIST. interface_neartasksearch sets requestType to
 * ORDER_LIST before sending through the shared Api, and the single handler reads it when the
 * answer arrives.
 */
package com.sellavel.dd.presenter.home;

import android.text.TextUtils;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.OrderMapNearbyListModer;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class OrderMapNearbyPresenter {
    final int TODAY = 1;
    final int ORDER_LIST = 2;
    int requestType = TODAY;
    ILoadPVListener mListener;

    public OrderMapNearbyPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }


    public void interface_neartasksearch(String token,String type,String scope,String starJ,String starW,String TostarJ,String TostarW,String district) {
        requestType = ORDER_LIST;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("type", type);
        params.put("starJ", starJ);
        // scope, TostarJ and TostarW are left out of the request when null or empty; the other
        // values are put as given, null included.
        if (!TextUtils.isEmpty(scope)){
            params.put("scope", scope);
        }
        params.put("starW", starW);
        params.put("district", district);
        if (!TextUtils.isEmpty(TostarJ)){
            params.put("TostarJ", TostarJ);
        }
        if (!TextUtils.isEmpty(TostarW)){
            params.put("TostarW", TostarW);
        }

        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_nearTaskSearch", params, customHttpHandler);
    }



    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {
        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }

        @Override
        public void onSuccess(Object object) {
            switch (requestType) {
                case ORDER_LIST:
                    try {
                        if(object instanceof HttpErrorModel){
                            mListener.onLoadComplete(object);
                        }else {
                            OrderMapNearbyListModer moder=ParseJsonUtils.getBean((String)object,OrderMapNearbyListModer.class);
                            mListener.onLoadComplete(moder, ORDER_LIST);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

    };
}
