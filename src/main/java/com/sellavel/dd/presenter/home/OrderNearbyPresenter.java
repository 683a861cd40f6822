package com.sellavel.dd.presenter.home;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.home.OrderNearbyListModer;
import com.sellavel.dd.model.home.OrderNearbyScopeModer;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.utils.Prefer;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class OrderNearbyPresenter {
    final int TODAY = 1;
    final int ORDER_LIST = 2;
    int requestType = TODAY;
    ILoadPVListener mListener;

    public OrderNearbyPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    public void interface_scopefilter() {
        requestType = TODAY;
        Map<String, String> params = new HashMap<>();
        params.put("token", Prefer.getInstance().getToken());

        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_scopeFilter", params, customHttpHandler);
    }

    public void interface_orderlist(String token, String type, String starJ, String scope, String starW,String district,int page) {
        requestType = ORDER_LIST;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("type", type);
        params.put("starJ", starJ);
        params.put("scope", scope);
        params.put("starW", starW);
        params.put("district", district);
        params.put("page", String.valueOf(page));

        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_orderList", params, customHttpHandler);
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
                            mListener.onLoadComplete((HttpErrorModel)object);
                        }else {
                            OrderNearbyScopeModer moder=ParseJsonUtils.getBean((String)object,OrderNearbyScopeModer.class);
                            mListener.onLoadComplete(moder, TODAY);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
                case ORDER_LIST:
                    try {
                        if(object instanceof HttpErrorModel){
                            mListener.onLoadComplete((HttpErrorModel)object);
                        }else {
                            OrderNearbyListModer moder=ParseJsonUtils.getBean((String)object,OrderNearbyListModer.class);
                            mListener.onLoadComplete(moder, ORDER_LIST);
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
