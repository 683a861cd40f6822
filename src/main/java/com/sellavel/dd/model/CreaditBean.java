/*
 * Holds one nested value, reached as getInfo().getDetail(); either getter returns null when its
 * field was never filled.
 */
package com.sellavel.dd.model;

/**
 * 了解信誉金的返回数据，info.detail 为页面地址
 */
public class CreaditBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String detail;

        public String getDetail() {
            return detail;
        }
    }
}
