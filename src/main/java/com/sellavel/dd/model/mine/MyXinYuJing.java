/*
 * Holds two sibling objects, data and data1. data carries the amounts, huan_time and a nested
 * zhou_time range, while data1 carries only updatetime. Either object may be null when the answer
 * omits it.
 */
package com.sellavel.dd.model.mine;

/**
 * 信誉金 (Credit_creditMoney); next_money, credit and credit_money arrive Base64-encoded
 */
public class MyXinYuJing {

    private DataBean data;
    private Data1Bean data1;

    public DataBean getData() {
        return data;
    }

    public Data1Bean getData1() {
        return data1;
    }

    public static class DataBean {
        private String next_money;
        private String credit;
        private String credit_money;
        private String huan_time;
        /**
         * This is typed as the class-level ZhouTimeBean rather than a type nested in DataBean, and
         * is reached as getData().getZhou_time().
         */
        private ZhouTimeBean zhou_time;

        /**
         * The getters return the text as received, and the decoding the class comment calls for is
         * left to the caller.
         */
        public String getNext_money() {
            return next_money;
        }

        public String getCredit() {
            return credit;
        }

        public String getCredit_money() {
            return credit_money;
        }

        public String getHuan_time() {
            return huan_time;
        }

        public ZhouTimeBean getZhou_time() {
            return zhou_time;
        }
    }

    public static class ZhouTimeBean {
        private String month_start;
        private String month_end;

        public String getMonth_start() {
            return month_start;
        }

        public String getMonth_end() {
            return month_end;
        }
    }

    public static class Data1Bean {
        private String updatetime;

        public String getUpdatetime() {
            return updatetime;
        }
    }
}
