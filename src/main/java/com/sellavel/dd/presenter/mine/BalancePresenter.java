/*
 * Requests the balance with only the token. The answer arrives through ModelRequest.post as a
 * BalanceModel tagged with BALANCE.
 */
package com.sellavel.dd.presenter.mine;

import com.sellavel.dd.model.mine.BalanceModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

public class BalancePresenter {
    ILoadPVListener mListener;
    final int BALANCE = 1;

    public BalancePresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Each call starts a new request and returns at once. The result arrives later on the
     * listener, not as a return value.
     */
    public void getBalance(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        ModelRequest.post("https://app-server.example/Api/Api/Ucenter_withdrawalsData", params, BalanceModel.class, BALANCE, mListener);
    }
}
