/*
 * Holds the nearby orders parsed from the answer's info array, one InfoBean per order. getInfo()
 * is null until parsed and may also be an empty list, so list adapters should handle both cases.
 */
package com.sellavel.dd.model.home;

import java.util.List;

/**
 * 附近订单 Api/Api/Interface_orderList 的返回数据
 */
public class OrderNearbyListModer {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * orderid identifies an entry. remuneration, qian and distance stay unconverted strings for
     * the caller to show or parse.
     */
    public static class InfoBean {
        private String orderid;
        private String head_img;
        private String title;
        private String addtime;
        private String remuneration;
        private String content;
        private String qian;
        private String distance;

        public String getOrderid() {
            return orderid;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getRemuneration() {
            return remuneration;
        }

        public String getContent() {
            return content;
        }

        public String getQian() {
            return qian;
        }

        public String getDistance() {
            return distance;
        }
    }
}
