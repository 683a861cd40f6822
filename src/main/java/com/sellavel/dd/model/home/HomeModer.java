/*
 * Holds the home screen response: a status re, three banner picture lists, a task list and a goods
 * list. Every value is a string or a list of nested beans with no constructor, so each field name
 * must match its key in the response to be filled. Any list is null rather than empty when its key
 * is missing, so callers check before iterating.
 */
package com.sellavel.dd.model.home;

import java.util.List;

/**
 * 首页 Api/Api/Index_index 的返回数据
 */
public class HomeModer {
    /**
     * re is a string, so comparisons against it must be made as text, not as numbers.
     */
    private String re;
    private BannerBean banner;
    private List<ListBean> list;
    /**
     * goods_info keeps its underscore because the name has to match the response key.
     */
    private List<GoodsInfoBean> goods_info;

    public String getRe() {
        return re;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    /**
     * Groups three picture lists: tui and gongxu entries carry only pic, while head entries carry
     * a full record.
     */
    public static class BannerBean {
        private List<HeadBean> head;
        private List<TuiBean> tui;
        private List<GongxuBean> gongxu;

        public List<HeadBean> getHead() {
            return head;
        }

        public List<TuiBean> getTui() {
            return tui;
        }

        public List<GongxuBean> getGongxu() {
            return gongxu;
        }

        /**
         * Every field has a setter, so a head entry can be built by hand as well as filled from
         * the response.
         */
        public static class HeadBean {
            private String id;
            private String title;
            private String pic;
            private String url;
            private String type;
            private String sort;
            private String isdel;
            private String agentcid;
            private String create_at;

            public String getPic() {
                return pic;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }

            public void setAgentcid(String agentcid) {
                this.agentcid = agentcid;
            }

            public void setCreate_at(String create_at) {
                this.create_at = create_at;
            }
        }

        public static class TuiBean {
            private String pic;

            public String getPic() {
                return pic;
            }
        }

        public static class GongxuBean {
            private String pic;

            public String getPic() {
                return pic;
            }
        }
    }

    /**
     * One task card. All fields, including distance, remuneration and btime, are strings as
     * received, so any numeric or time use needs parsing first.
     */
    public static class ListBean {
        private String id;
        private String userid;
        private String head_img;
        private String title;
        private String renwuType;
        /**
         * province, city, district and place together make up the task's location, each as
         * separate text.
         */
        private String province;
        private String city;
        private String district;
        private String place;
        private String btime;
        private String remuneration;
        private String content;
        private String time_two;
        private String distance;

        public String getId() {
            return id;
        }

        public String getUserid() {
            return userid;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getTitle() {
            return title;
        }

        public String getRenwuType() {
            return renwuType;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getPlace() {
            return place;
        }

        public String getBtime() {
            return btime;
        }

        public String getRemuneration() {
            return remuneration;
        }

        public String getContent() {
            return content;
        }

        public String getTime_two() {
            return time_two;
        }

        public String getDistance() {
            return distance;
        }
    }

    /**
     * One goods card with a logo and three text fields, all read-only.
     */
    public static class GoodsInfoBean {
        private String id;
        private String logo_pic;
        private String goods_title;
        private String goods_name;
        private String goods_des;

        public String getId() {
            return id;
        }

        public String getLogo_pic() {
            return logo_pic;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_des() {
            return goods_des;
        }
    }
}
