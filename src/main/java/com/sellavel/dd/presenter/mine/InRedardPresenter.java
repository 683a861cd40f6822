/*
 * Requests the about data with the token and passes the parsed InRedardModel, tagged HOMEABOAT, to
 * the listener through ModelRequest.post.
 */
package com.sellavel.dd.presenter.mine;

import com.sellavel.dd.model.mine.InRedardModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

public class InRedardPresenter {
    ILoadPVListener mListener;
    final int HOMEABOAT = 1;

    public InRedardPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    /**
     * The method returns at once, and the picture data arrives later through the listener's
     * onLoadComplete.
     */
    public void getErWeiMa(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        ModelRequest.post("https://app-server.example/Api/Api/Ucenter_about", params, InRedardModel.class, HOMEABOAT, mListener);
    }
}
