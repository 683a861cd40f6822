/*
 * Loads the two levels of task categories for an ILoadPVListener: getLeftList fetches the
 * top-level sort list, and getRightList fetches the children of one category, optionally filtered
 * by keywords. Each method records which call was made in requestType and submits through the
 * shared customHttpHandler. The handler parses the reply as IssueLeftModel or IssueRightModel
 * according to that field. Because there is a single field, a second request issued before the
 * first reply arrives changes how that earlier reply is parsed.
 */
package com.sellavel.dd.presenter.issue;

import android.text.TextUtils;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.issue.IssueLeftModel;
import com.sellavel.dd.model.issue.IssueRightModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class IssuePresenter {
    ILoadPVListener mListener;
    final int GETLEFT = 1;
    final int GETRIGHT = 2;
    /**
     * Defaults to GETLEFT; each request method overwrites it before sending.
     */
    int requestType = GETLEFT;


    public IssuePresenter(ILoadPVListener listener) {
        this.mListener = listener;
    }

    /**
     * 左侧列表
     */
    public void getLeftList(String token) {
        requestType = GETLEFT;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_taskSort", params, customHttpHandler);

    }

    /**
     * 右侧分类展示
     */
    public void getRightList(String token, String cate_id, String keywords) {
        requestType = GETRIGHT;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("cate_id", cate_id);
        // keywords is left out of the map when it is null or empty, so the key is absent rather
        // than present with an empty value.
        if (!TextUtils.isEmpty(keywords)) params.put("keywords", keywords);
        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_getChildtaskSort", params, customHttpHandler);

    }

    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {

        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }

        @Override
        public void onSuccess(Object object) {
            // Dispatches on the type of the most recent request, not on the content of the reply.
            switch (requestType) {
                case GETLEFT:
                    try {
                        // An HttpErrorModel that arrives as a success is passed on untagged, the
                        // same way onFailure passes one on.
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String info = (String) object;
                            IssueLeftModel result = ParseJsonUtils.getBean(info, IssueLeftModel.class);
                            mListener.onLoadComplete(result, GETLEFT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
                case GETRIGHT:
                    try {
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String info = (String) object;
                            IssueRightModel result = ParseJsonUtils.getBean(info, IssueRightModel.class);
                            // The right-hand result is delivered with the GETLEFT tag, the same
                            // tag as the left list, so the callbacks differ only by the model type
                            // passed.
                            mListener.onLoadComplete(result, GETLEFT);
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
