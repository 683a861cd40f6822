/*
 * Holds the reply with balance detail entries; each entry has a name, post time, wallet, status
 * and amount, all kept as strings with getters only, so any number in them has to be parsed by the
 * caller.
 */
package com.sellavel.dd.ui.home;

import java.util.List;

/**
 * 余额明细的返回数据
 */
public class MyMoneyDetailResponse {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String name;
        private String posttime;
        private String wallet;
        /**
         * "1" 为收入，其他为支出
         */
        private String status;
        private String amount;

        public String getName() {
            return name;
        }

        public String getPosttime() {
            return posttime;
        }

        public String getWallet() {
            return wallet;
        }

        public String getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }
    }
}
