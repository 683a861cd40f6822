/*
 * Asks the server for the current user's info: getMyInfo posts the token with request code 1 and
 * MyInfoModel as the reply type, and hands the result to the listener given at construction.
 */
package com.sellavel.dd.presenter.mine;

import com.sellavel.dd.model.mine.MyInfoModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

public class MyUserInfoPresenter {
    ILoadPVListener mListener;
    /**
     * Request code that goes with every post from this presenter.
     */
    final int USERINFO = 1;

    public MyUserInfoPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    public void getMyInfo(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        ModelRequest.post("https://app-server.example/Api/Api/Ucenter_userInfo", params, MyInfoModel.class, USERINFO, mListener);
    }
}
