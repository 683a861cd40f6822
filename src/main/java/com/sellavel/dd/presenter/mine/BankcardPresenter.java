/*
 * Requests one page of bank cards and delivers a BankcardModel to the listener through
 * ModelRequest.post.
 */
package com.sellavel.dd.presenter.mine;

import com.sellavel.dd.model.mine.BankcardModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

public class BankcardPresenter {
    ILoadPVListener mListener;
    final int BANKCARD = 1;

    public BankcardPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    /**
     * page is sent as a string exactly as given. Going through the list means calling again with
     * the next page and merging results in the caller.
     */
    public void getBankList(String token, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        ModelRequest.post("https://app-server.example/Api/Api/Ucenter_bankList", params, BankcardModel.class, BANKCARD, mListener);
    }
}
