/*
 * Holds the user's profile under info. Three strings, re, creditStatus and isexamine, sit beside
 * info at the top level rather than inside it, so they stay readable even when info is null.
 */
package com.sellavel.dd.model.mine;

/**
 * 我的信息 (Ucenter_userInfo)
 */
public class MyInfoModel {

    private String re;
    private String creditStatus;
    private String isexamine;
    private InfoBean info;

    public String getRe() {
        return re;
    }

    public String getCreditStatus() {
        return creditStatus;
    }

    public String getIsexamine() {
        return isexamine;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * birth and sex are plain strings. Parsing a date or turning sex into a label happens in the
     * caller.
     */
    public static class InfoBean {
        private String head_img;
        private String username;
        private String telephone;
        private String birth;
        private String sex;

        public String getHead_img() {
            return head_img;
        }

        public String getUsername() {
            return username;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getBirth() {
            return birth;
        }

        public String getSex() {
            return sex;
        }
    }
}
