/*
 * Loads the detail of one goods item by goodsId and hands it to the listener given to the
 * constructor as a RecommendIssueModel. getMerchandisee sets requestType and sends token and
 * goodsId through the shared Api with the single handler field. Every result reaches the listener
 * without a request code, so its what array is empty and the listener cannot tell this answer from
 * another by code.
 */
package com.sellavel.dd.presenter.home;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.home.RecommendIssueModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class RecommendIssuePresenter {
    final int MERCHANDISE = 1;
    int requestType = MERCHANDISE;
    ILoadPVListener mListener;

    public RecommendIssuePresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    public void getMerchandisee(String token,String goodsId) {
        requestType = MERCHANDISE;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("goodsId", goodsId);

        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Goods_getGoodsDetail", params, customHttpHandler);
    }




    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {
        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }

        @Override
        public void onSuccess(Object object) {
            switch (requestType) {
                case MERCHANDISE:
                    // An answer that is neither a String nor an HttpErrorModel fails the cast and,
                    // like a parse error or an exception thrown by the listener, ends as a generic
                    // error from HttpErrorModel.createError().
                    try {
                        if(object instanceof HttpErrorModel){
                            mListener.onLoadComplete(object);
                        }else {
                            RecommendIssueModel moder=ParseJsonUtils.getBean((String)object,RecommendIssueModel.class);
                            mListener.onLoadComplete(moder);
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
