/*
 * Holds one goods item parsed from the answer's info object, with its banner pictures as a nested
 * list. Every value, including sales and type, is a string. getPrice and getOprice return the
 * encoded text unchanged, so the caller must decode it before showing or comparing amounts.
 */
package com.sellavel.dd.model.home;

import java.util.List;

/**
 * 商品详情 Api/Api/Goods_getGoodsDetail 的返回数据，price 和 oprice 为 Base64 编码
 */
public class RecommendIssueModel {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String goods_id;
        private String goods_name;
        private String goods_title;
        private String logo_pic;
        private String price;
        private String oprice;
        private String sales;
        private String detail;
        private String type;
        /**
         * Banner entries come in answer order, and each BannerBean carries a single picture
         * string. The list is null unless the answer supplied it.
         */
        private List<BannerBean> banner;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getLogo_pic() {
            return logo_pic;
        }

        public String getPrice() {
            return price;
        }

        public String getOprice() {
            return oprice;
        }

        public String getSales() {
            return sales;
        }

        public String getDetail() {
            return detail;
        }

        public String getType() {
            return type;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public static class BannerBean {
            private String pic;

            public String getPic() {
                return pic;
            }
        }
    }
}
