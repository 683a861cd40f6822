/*
 * Holds the answer's data object, whose only field is wallet. getWallet returns that text
 * undecoded, so decoding is left to the caller.
 */
package com.sellavel.dd.model.mine;

/**
 * 账户余额 (Ucenter_withdrawalsData); wallet arrives Base64-encoded
 */
public class BalanceModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String wallet;

        public String getWallet() {
            return wallet;
        }
    }
}
