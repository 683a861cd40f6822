/*
 * Wraps one string in a nested info object, reached as getInfo().getContent(); it is null if
 * either level was never filled.
 */
package com.sellavel.dd.model.home;

/**
 * 关于我们的返回数据，info.content 为页面地址
 */
public class HomeAboatBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
