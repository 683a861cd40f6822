/*
 * Loads the scope filter choices and pages of nearby orders and hands each parsed answer to the
 * listener with SCOPE_FILTER or ORDER_LIST as its code. Each request gets its own handler from
 * handler(), which fixes the request kind and a call number when the request is sent, so answers
 * are parsed by their own kind even when requests overlap. orderListCalls is shared between the
 * request methods and every list handler: it is raised before each list request is sent and
 * compared when the answer comes back.
 */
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
    final int SCOPE_FILTER = 1;
    final int ORDER_LIST = 2;
    int requestType = SCOPE_FILTER;
    /** The order list requests sent so far; only the answer to the latest one is handed on. */
    int orderListCalls;
    ILoadPVListener mListener;

    public OrderNearbyPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    public void interface_scopefilter() {
        requestType = SCOPE_FILTER;
        Map<String, String> params = new HashMap<>();
        params.put("token", Prefer.getInstance().getToken());

        // The scope filter handler gets the current count only to fill the call argument; scope
        // answers are never dropped.
        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_scopeFilter", params, handler(SCOPE_FILTER, orderListCalls));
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

        // Pre-increment, so the first list request gets call 1 and the counter already equals it.
        // Example: two list requests get calls 1 and 2; if the answer to call 1 arrives after the
        // second was sent, 1 differs from 2 and that answer is dropped, while the answer to call 2
        // is delivered.
        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_orderList", params, handler(ORDER_LIST, ++orderListCalls));
    }



    /**
     * The handler of one request: it reads the answer as the type of that request, whatever was
     * sent after it, and drops an order list answer that a later list request has replaced.
     */
    Api.CustomHttpHandler handler(final int requestType, final int call) {
        return new Api.CustomHttpHandler() {
            @Override
            public void onFailure(HttpErrorModel errorModel) {
                // A failure of a replaced list request is dropped as well, so the listener sees
                // neither error nor data for it.
                if (requestType != ORDER_LIST || call == orderListCalls) {
                    mListener.onLoadComplete(errorModel);
                }
            }

            @Override
            public void onSuccess(Object object) {
                // The check runs before parsing, so a replaced answer is never parsed; any
                // exception after it becomes a generic error from HttpErrorModel.createError().
                if (requestType == ORDER_LIST && call != orderListCalls) {
                    return;
                }
                switch (requestType) {
                    case SCOPE_FILTER:
                        try {
                            if(object instanceof HttpErrorModel){
                                mListener.onLoadComplete(object);
                            }else {
                                OrderNearbyScopeModer moder=ParseJsonUtils.getBean((String)object,OrderNearbyScopeModer.class);
                                mListener.onLoadComplete(moder, SCOPE_FILTER);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mListener.onLoadComplete(HttpErrorModel.createError());
                        }
                        break;
                    case ORDER_LIST:
                        try {
                            if(object instanceof HttpErrorModel){
                                mListener.onLoadComplete(object);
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
}
