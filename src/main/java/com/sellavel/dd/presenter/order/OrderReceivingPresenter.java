/*
 * Requests the current user's order list, filtered by a state value, and reports the outcome to an
 * ILoadPVListener. The request method records its kind in requestType, and the single shared HTTP
 * handler reads that field in onSuccess to choose how to parse the reply. A string reply is parsed
 * into an OrderReceivingModel. An HttpErrorModel, whether it arrives through onFailure or
 * onSuccess, is forwarded unchanged, and any exception while handling becomes
 * HttpErrorModel.createError().
 */
package com.sellavel.dd.presenter.order;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.order.OrderReceivingModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

//我的收到单
public class OrderReceivingPresenter {
    ILoadPVListener mListener;
    final int ORDERRECEIVING = 1;
    /**
     * The handler reads this field when a reply arrives, so it must be set before the request goes
     * out.
     */
    int requestType = ORDERRECEIVING;

    public OrderReceivingPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    public void getOrderReceiving(String token, String state) {
        requestType = ORDERRECEIVING;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("state", state);
        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_my_apply_order_list", params, customHttpHandler);
    }



    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {
        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }

        @Override
        public void onSuccess(Object object) {
            switch (requestType) {
                case ORDERRECEIVING:
                    try {
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            // Any non-error reply is treated as a JSON string; a different type
                            // throws ClassCastException and ends up in the catch below.
                            String json = (String) object;
                            OrderReceivingModel model = ParseJsonUtils.getBean(json, OrderReceivingModel.class);
                            mListener.onLoadComplete(model);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());

                    }
                    break;

            }
        }

    };

}
