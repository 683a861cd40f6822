/*
 * Holds a list of InfoBean entries under info. Each entry has a taskid, person_img, person_name,
 * addtime, title, place and charge. getInfo() is null until parsed.
 */
package com.sellavel.dd.model.order;

import java.util.List;

/**
 * 我接的订单 Api/Api/Interface_my_apply_order_list 的返回数据
 */
public class OrderReceivingModel {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String taskid;
        private String person_img;
        private String person_name;
        private String addtime;
        private String title;
        private String place;
        /**
         * charge is a string that may be null, so the caller formats or parses it.
         */
        private String charge;

        public String getTaskid() {
            return taskid;
        }

        public String getPerson_img() {
            return person_img;
        }

        public String getPerson_name() {
            return person_name;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getTitle() {
            return title;
        }

        public String getPlace() {
            return place;
        }

        public String getCharge() {
            return charge;
        }
    }
}
