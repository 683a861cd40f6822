/*
 * Holds bank cards from the answer's info array, each a bank_name and bank_num string.
 * BankcardPresenter requests one page at a time, and getInfo() is null until parsed.
 */
package com.sellavel.dd.model.mine;

import java.util.List;

/**
 * 银行卡列表 (Ucenter_bankList)
 */
public class BankcardModel {

    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String bank_name;
        private String bank_num;

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_num() {
            return bank_num;
        }
    }
}
