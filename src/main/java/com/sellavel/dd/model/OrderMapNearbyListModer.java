/*
 * Each entry pairs an order id and an image with a position. longitude and latitude are kept as
 * strings, so a caller must parse them before using them as numbers, and info stays null if never
 * filled.
 */
package com.sellavel.dd.model;

import java.util.List;

/**
 * 地图附近任务 Api/Api/Interface_nearTaskSearch 的返回数据
 */
public class OrderMapNearbyListModer {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String orderid;
        private String head_img;
        private String longitude;
        private String latitude;

        public String getOrderid() {
            return orderid;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }
    }
}
