/*
 * Holds the parsed details of one task, with every value read from the top level of the answer
 * instead of from a nested info object. The class never assigns its own fields and has no setters.
 * Each getter therefore returns null unless the parser filled that key, and callers must check
 * before use. Goods data, when sent, sits in the nested GoodsInfo, and OrderDetailsModer reuses
 * that type through a subclass.
 */
package com.sellavel.dd.model.home;

import java.util.List;

/**
 * 我发布的任务详情 Api/Api/Interface_taskDetailtwo 的返回数据（字段在顶层）
 */
public class MyOrderDetailsModer {
    private String receive_user_tel;
    private String classification;
    private String receive_order_id;
    private String wallet;
    private String order_no;
    private String userId;
    private String personName;
    private String personImg;
    /**
     * Coordinates are kept as strings. A caller that needs numbers must parse them and handle null
     * or malformed text itself.
     */
    private String longitude;
    private String latitude;
    private String taskDescription;
    private String addtime;
    private String taskTime;
    /**
     * reward, wallet, minute and credit are also plain strings, so no amount or count is checked
     * or converted here.
     */
    private String reward;
    private String evaluate;
    private String minute;
    private String province;
    private String city;
    private String district;
    private String place;
    private String orderstate;
    private String status;
    private String credit;
    /**
     * Picture strings come in answer order. The list is null unless the answer supplied it, so
     * check before iterating.
     */
    private List<String> descriptionImg;
    private GoodsInfo goods_info;
    /**
     * is_goods is a raw string, and nothing in this class links it to whether goods_info is
     * present. Callers should test goods_info itself for null before reading its getters.
     */
    private String is_goods;

    public String getReceive_user_tel() {
        return receive_user_tel;
    }

    public String getClassification() {
        return classification;
    }

    public String getReceive_order_id() {
        return receive_order_id;
    }

    public String getWallet() {
        return wallet;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getUserId() {
        return userId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonImg() {
        return personImg;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public String getReward() {
        return reward;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getMinute() {
        return minute;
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

    public String getOrderstate() {
        return orderstate;
    }

    public String getStatus() {
        return status;
    }

    public String getCredit() {
        return credit;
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

    /**
     * OrderDetailsModer.GoodsInfo extends this class without adding members. Both detail answers
     * therefore expose the same three getters, and code written for this type accepts either.
     */
    public static class GoodsInfo {
        private String goods_name;
        private String sku_info;
        private String goods_pic;

        public String getGoods_name() {
            return goods_name;
        }

        public String getSku_info() {
            return sku_info;
        }

        public String getGoods_pic() {
            return goods_pic;
        }
    }
}
