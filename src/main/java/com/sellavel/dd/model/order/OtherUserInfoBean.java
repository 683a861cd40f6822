/*
 * Holds an info object with only head_img and username. Callers go through getInfo(), which is
 * null until parsed.
 */
package com.sellavel.dd.model.order;

/**
 * 对方用户信息 Api/Api/Ucenter_getuser 的返回数据
 */
public class OtherUserInfoBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String head_img;
        private String username;

        public String getHead_img() {
            return head_img;
        }

        public String getUsername() {
            return username;
        }
    }
}
