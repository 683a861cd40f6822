/*
 * Holds the reply with hot search words and the user's search history, each a list of entries
 * carrying only their content text; there are getters but no setters or constructor filling the
 * fields.
 */
package com.sellavel.dd.ui.home;

import java.util.List;

/**
 * 热门搜索和搜索历史 Api/Api/index_searchList 的返回数据
 */
public class HotsearchListResponse {
    private List<HotBean> hot;
    private List<HistoryBean> history;

    public List<HotBean> getHot() {
        return hot;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public static class HotBean {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class HistoryBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
