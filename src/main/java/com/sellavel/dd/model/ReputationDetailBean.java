/*
 * Holds a credit summary and a month-grouped history. info is a list of months, and each month has
 * its own list of entries that give a name, an addtime and a pay_price, all as strings.
 */
package com.sellavel.dd.model;

import java.util.List;

/**
 * 信誉金明细的返回数据；credit.credit 和 credit.sheng 为 Base64 编码
 */
public class ReputationDetailBean {
    private CreditBean credit;
    private List<InfoBeanX> info;

    public CreditBean getCredit() {
        return credit;
    }

    public List<InfoBeanX> getInfo() {
        return info;
    }

    public static class CreditBean {
        private String credit;
        private String sheng;

        public String getCredit() {
            return credit;
        }

        public String getSheng() {
            return sheng;
        }
    }

    /**
     * One month of history; its inner list reuses the key info at a lower level.
     */
    public static class InfoBeanX {
        private String month;
        private List<InfoBean> info;

        public String getMonth() {
            return month;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public static class InfoBean {
            private String name;
            private String addtime;
            /**
             * Kept as a string, so it must be parsed before it is summed or compared.
             */
            private String pay_price;

            public String getName() {
                return name;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getPay_price() {
                return pay_price;
            }
        }
    }
}
