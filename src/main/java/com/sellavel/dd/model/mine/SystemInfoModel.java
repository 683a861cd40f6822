/*
 * Holds system messages from the answer's info array. Each message has id, addtime, week, msg and
 * status strings.
 */
package com.sellavel.dd.model.mine;

import java.util.List;

/**
 * 系统消息 (Ucenter_mynews)
 */
public class SystemInfoModel {

    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String addtime;
        private String week;
        private String msg;
        /**
         * status and week are raw strings, so any test on them is a string comparison in the
         * caller.
         */
        private String status;

        public String getId() {
            return id;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getWeek() {
            return week;
        }

        public String getMsg() {
            return msg;
        }

        public String getStatus() {
            return status;
        }
    }
}
