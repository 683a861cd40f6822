/*
 * Holds only info.detail, read as getInfo().getDetail(). The caller must check getInfo() for null
 * first.
 */
package com.sellavel.dd.model.mine;

/**
 * 用户服务协议 (Ucenter_get_register): detail is the agreement's page address
 */
public class LoginAgreementModel {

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
