/*
 * Builds and sends the demand-publishing request, then parses the reply for an ILoadPVListener.
 * fabu fills a parameter map, reads the token from Prefer, submits the map through Api.getData
 * with customHttpHandler, and then logs every parameter except the token. The handler branches on
 * requestType, which fabu always sets to FABU. It hands the listener either the error model, a
 * parsed DemandFaBuModel tagged FABU, or a generic error from HttpErrorModel.createError when
 * casting or parsing fails.
 */
package com.sellavel.dd.presenter.issue;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.issue.DemandFaBuModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.utils.LogUtils;
import com.sellavel.dd.ui.utils.Prefer;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class DemandPresenter {
    ILoadPVListener mListener;
    final int FABU = 1;
    /**
     * Read by the handler when the reply is delivered, so fabu sets it before calling getData;
     * FABU is the only value this class uses.
     */
    int requestType = FABU;


    public DemandPresenter(ILoadPVListener listener) {
        this.mListener = listener;
    }
    /**
     *需求发布接口
     */
    public void fabu(String classification, String description, String taskTime, String minute, String
            specialRequirement, String commission, String province, String city, String district, String place, String
            longitude, String latitude,String goods_id,String sku_id,String usedId) {
        requestType = FABU;
        Map<String, String> params = new HashMap<>();
        params.put("token", Prefer.getInstance().getToken());
        // An empty or null classification is sent as an empty string, so the classification key is
        // always present in the map.
        if(!TextUtils.isEmpty(classification))params.put("classification",classification);else params.put("classification","");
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
        // goods_id and sku_id are sent only as a pair: if either is empty, both go out empty, so
        // goods_id "12" with a null sku_id sends two empty values.
        if(!TextUtils.isEmpty(goods_id)&&!TextUtils.isEmpty(sku_id)){
            params.put("goods_id", goods_id);
            params.put("sku_id", sku_id);
        }else {
            params.put("goods_id", "");
            params.put("sku_id", "");
        }

        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_task", params, customHttpHandler);

        for (String name : params.keySet()) {
            // keep the session token out of the logs
            if ("token".equals(name)) continue;
            String value = params.get(name);
            System.out.println(name + "     " + value);
            LogUtils.i("xxxxxx", name + "     " + value);
        }
    }

    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {

        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }

        @Override
        public void onSuccess(Object object) {
            // The branch depends on requestType rather than on anything in the reply, so the most
            // recent call decides how this response is parsed.
            switch (requestType) {
                case FABU:
                    try {
                        // Api may deliver an HttpErrorModel through onSuccess; it is forwarded
                        // untagged, as onFailure does, and also logged as JSON.
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                            LogUtils.i("infos", new Gson().toJson(object));
                        } else {
                            // Any other payload is expected to be the raw JSON string; a
                            // ClassCastException or a parse failure drops into the catch below.
                            String info = (String) object;
                            DemandFaBuModel result = ParseJsonUtils.getBean(info, DemandFaBuModel.class);
                            mListener.onLoadComplete(result, FABU);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The listener gets a generic error, so it is still notified when casting
                        // or parsing throws.
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
            }
        }
    };
}
