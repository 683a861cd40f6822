/*
 * Holds the parsed details of one task nested under info. getInfo() is null until the parser fills
 * it, so a chain such as getInfo().getTitle() needs a null check at the first step. Compared with
 * MyOrderDetailsModer, InfoBean adds distance, is_myself and is_receive, and it carries the money
 * as real_pay.
 */
package com.sellavel.dd.model.home;

import java.util.List;

/**
 * 任务详情 Api/Api/Goods_receiveDetail 的返回数据
 */
public class OrderDetailsModer {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Every value is a string, including money, coordinates and flags, so comparisons and
     * arithmetic happen in the caller after parsing.
     */
    public static class InfoBean {
        private String userid;
        private String username;
        private String mobile;
        private String receive_order_id;
        private String head_img;
        private String title;
        private String addtime;
        private String btime;
        private String real_pay;
        private String content;
        private String province;
        private String city;
        private String district;
        private String place;
        /**
         * distance is taken from the answer as text. Nothing here computes it from longitude and
         * latitude.
         */
        private String distance;
        private String longitude;
        private String latitude;
        /**
         * is_myself, orderstate and is_receive are kept raw. Any test on them is a string
         * comparison in the caller, and null is possible when a key is missing.
         */
        private String is_myself;
        private String orderstate;
        private String is_receive;
        /**
         * This is null unless the answer supplied it, in the same way as goods_info below.
         */
        private List<String> descriptionImg;
        /**
         * This is declared with this file's GoodsInfo subtype, which still fits wherever a
         * MyOrderDetailsModer.GoodsInfo is expected.
         */
        private GoodsInfo goods_info;
        private String is_goods;

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReceive_order_id() {
            return receive_order_id;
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

        public String getBtime() {
            return btime;
        }

        public String getReal_pay() {
            return real_pay;
        }

        public String getContent() {
            return content;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getPlace() {
            return place;
        }

        public String getDistance() {
            return distance;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getIs_myself() {
            return is_myself;
        }

        public String getOrderstate() {
            return orderstate;
        }

        public String getIs_receive() {
            return is_receive;
        }

        public List<String> getDescriptionImg() {
            return descriptionImg;
        }

        public GoodsInfo getGoods_info() {
            return goods_info;
        }

        public String getIs_goods() {
            return is_goods;
        }
    }

    /**
     * 与 MyOrderDetailsModer 的 goods_info 相同
     */
    public static class GoodsInfo extends MyOrderDetailsModer.GoodsInfo {
    }
}
