/*
 * Holds the top-level re string and an info object. That object's single pic string is returned as
 * parsed, after InRedardPresenter requests it with a token.
 */
package com.sellavel.dd.model.mine;

/**
 * 关于 (Ucenter_about): the QR code picture
 */
public class InRedardModel {

    private String re;
    private InfoBean info;

    public String getRe() {
        return re;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
