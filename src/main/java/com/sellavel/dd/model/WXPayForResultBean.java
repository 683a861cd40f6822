/*
 * Holds the signed order fields a payment request is built from, reached through getInfo(); every
 * value is copied as received.
 */
package com.sellavel.dd.model;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单 Api/Api/Pay_toPay (type=1) 的返回数据
 */
public class WXPayForResultBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String appid;
        private String noncestr;
        /**
         * package is a Java keyword, so the field is named packageX and this annotation maps the
         * key package onto it. Changing the annotation value stops the field being filled.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        /**
         * Parsed into an int, so a value outside the int range cannot be held.
         */
        private int timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
