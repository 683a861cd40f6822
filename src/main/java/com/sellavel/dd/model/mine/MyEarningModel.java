/*
 * Holds earning entries from the answer's info array beside the top-level re string. getInfo() is
 * null until parsed.
 */
package com.sellavel.dd.model.mine;

import java.util.List;

/**
 * 收益 (Ucenter_myearnings, Ucenter_earnings)
 */
public class MyEarningModel {

    private String re;
    private List<InfoBean> info;

    public String getRe() {
        return re;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * price, earnings and my_earnings are separate strings in each entry. Nothing here sums them
     * or checks that they agree, and msg is kept as text.
     */
    public static class InfoBean {
        private String addtime;
        private String price;
        private String earnings;
        private String my_earnings;
        private String msg;

        public String getAddtime() {
            return addtime;
        }

        public String getPrice() {
            return price;
        }

        public String getEarnings() {
            return earnings;
        }

        public String getMy_earnings() {
            return my_earnings;
        }

        public String getMsg() {
            return msg;
        }
    }
}
