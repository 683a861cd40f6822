/*
 * Sends the demand-publishing request with a caller-supplied token, reports the parsed
 * DemandFaBuModel to the listener, and inherits PayPresenter's payment methods. Its mListener,
 * FABU, requestType and customHttpHandler fields hide PayPresenter's fields of the same names.
 * fabu writes and reads only this class's fields, while inherited pay calls use PayPresenter's own
 * handler and requestType. That is why the constructor stores the listener in both classes.
 */
package com.sellavel.dd.presenter.issue;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.issue.DemandFaBuModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class ReleasePresenter extends PayPresenter {
    ILoadPVListener mListener;
    final int FABU = 1;
    int requestType = FABU;


    public ReleasePresenter(ILoadPVListener listener) {
        super(listener);
        // Fills this class's mListener; super(listener) only fills the hidden PayPresenter field,
        // which this class's handler does not read.
        this.mListener = listener;
    }

    /**
     * 需求发布接口
     */
    public void fabu(String token, String classification, String description, String taskTime, String minute, String
            specialRequirement, String commission, String province, String city, String district, String place, String
                             longitude, String latitude) {
        requestType = FABU;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // Every value is put exactly as given, with no empty-string defaults and no goods_id or
        // sku_id keys.
        params.put("classification", classification);
        params.put("description", description);
        params.put("taskTime", taskTime);
        params.put("minute", minute);
        params.put("specialRequirement", specialRequirement);

        params.put("commission", commission);
        params.put("province", province);
        params.put("city", city);

        params.put("district", district);
        params.put("place", place);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // Passes this class's customHttpHandler, so the reply is dispatched on this class's
        // requestType rather than on PayPresenter's.
        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_task", params, customHttpHandler);
    }

    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {

        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }

        @Override
        public void onSuccess(Object object) {
            switch (requestType) {
                case FABU:
                    try {
                        // An error model delivered as a success is forwarded untagged; a
                        // non-string payload or a parse failure ends in the catch with a generic
                        // error.
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String info = (String) object;
                            DemandFaBuModel result = ParseJsonUtils.getBean(info, DemandFaBuModel.class);
                            mListener.onLoadComplete(result, FABU);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
            }
        }
    };
}
