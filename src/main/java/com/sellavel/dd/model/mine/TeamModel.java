/*
 * Holds an info object with two parts: team, a single TeamBean, and list, the ListBean entries.
 * ListBean extends TeamBean, so each entry has the same six fields plus user_id. Code written for
 * TeamBean accepts list entries too.
 */
package com.sellavel.dd.model.mine;

import java.util.List;

/**
 * 我的团队 (Ucenter_myteam): the team leader and its members
 */
public class TeamModel {

    private String re;
    private InfoBean info;

    public String getRe() {
        return re;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private TeamBean team;
        private List<ListBean> list;

        public TeamBean getTeam() {
            return team;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class TeamBean {
            private String head_img;
            private String username;
            private String addtime;
            /**
             * earnings, num and evaluate are strings. Totals or rankings over the list need
             * parsing in the caller.
             */
            private String earnings;
            private String num;
            private String evaluate;

            public String getHead_img() {
                return head_img;
            }

            public String getUsername() {
                return username;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getEarnings() {
                return earnings;
            }

            public String getNum() {
                return num;
            }

            public String getEvaluate() {
                return evaluate;
            }
        }

        /**
         * Only list entries carry user_id, because TeamBean has no id getter.
         */
        public static class ListBean extends TeamBean {
            private String user_id;

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
