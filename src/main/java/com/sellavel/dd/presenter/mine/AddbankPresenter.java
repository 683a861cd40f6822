/*
 * Sends a bank card request. addBank puts the token and the card fields into a map and hands it to
 * ModelRequest.post. That call reports the parsed HttpSuccessModel or an error to the listener.
 */
package com.sellavel.dd.presenter.mine;

import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

public class AddbankPresenter {
    ILoadPVListener mListener;
    /**
     * This code comes back with a parsed answer. Every presenter here uses 1, so a listener
     * serving several presenters must tell answers apart by model type.
     */
    final int ADDBANK = 1;

    public AddbankPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Arguments go in unchecked, and HashMap keeps a null argument as a null value in the map.
     */
    public void addBank(String token, String bankNum, String bankName, String name, String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("bank_num", bankNum);
        params.put("bank_name", bankName);
        params.put("name", name);
        params.put("mobile", mobile);
        ModelRequest.post("https://app-server.example/Api/Api/Ucenter_addBank", params, HttpSuccessModel.class, ADDBANK, mListener);
    }
}
