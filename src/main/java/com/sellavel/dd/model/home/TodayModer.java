/*
 * Holds today's news items from the answer's info array. Each item has a title, describe, pic and
 * h5 string.
 */
package com.sellavel.dd.model.home;

import java.util.List;

/**
 * 今日资讯 Api/Api/Notice_dayInfo 的返回数据
 */
public class TodayModer {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * Values are returned exactly as parsed. The class does not check pic or h5 for null or empty
     * text.
     */
    public static class InfoBean {
        private String title;
        private String describe;
        private String pic;
        private String h5;

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getPic() {
            return pic;
        }

        public String getH5() {
            return h5;
        }
    }
}
