/*
 * Fetches the signed-in user's team data for an ILoadPVListener. ucenter_myteam sends the token to
 * the server, and the shared customHttpHandler turns the reply into a TeamModel or an
 * HttpErrorModel and hands it back through onLoadComplete. requestType is set before each request
 * so the handler knows how to parse what comes back.
 */
package com.sellavel.dd.ui.mine;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.mine.TeamModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class TeamPresenter {
    ILoadPVListener mListener;

    public TeamPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    final int DETAIL = 1;

    /**
     * Read by the handler's switch; any value other than DETAIL makes onSuccess report nothing to
     * the listener.
     */
    int requestType = DETAIL;

    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {
        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }

        @Override
        public void onSuccess(Object object) {
            switch (requestType) {
                case DETAIL:
                    try {
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            // If the reply is neither an error model nor a String, this cast
                            // throws and the catch below reports a generic error instead.
                            String jsonString = (String) object;
                            TeamModel info = ParseJsonUtils.getBean(jsonString, TeamModel.class);
                            // DETAIL is passed as the tag so the listener can tell this result
                            // apart from others.
                            mListener.onLoadComplete(info, DETAIL);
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

    public void ucenter_myteam(String token) {
        requestType = DETAIL;
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        Api.getInstance(DDApplication.getInstance()).getData(
                "https://service.example//Api/Api/Ucenter_myteam", params,
                 customHttpHandler);
    }
}
