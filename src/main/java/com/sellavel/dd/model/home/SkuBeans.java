/*
 * Holds a goods item's specifications. info holds a list of SkuBean groups, each with a skuName
 * and the DataBean choices under it. Every choice carries a name, a sku_id and a selection flag.
 */
package com.sellavel.dd.model.home;

import java.util.List;

/**
 * 商品规格 Api/Api/Goods_getGoodSku 的返回数据
 */
public class SkuBeans {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private List<SkuBean> sku;

        public List<SkuBean> getSku() {
            return sku;
        }

        public static class SkuBean {
            private String skuName;
            private List<DataBean> data;

            public String getSkuName() {
                return skuName;
            }

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private String name;
                private String sku_id;
                /**
                 * 本地的选中状态
                 */
                private boolean ischeck;

                public String getName() {
                    return name;
                }

                public String getSku_id() {
                    return sku_id;
                }

                /**
                 * The getter is named ischeck(), and the flag starts false for each parsed choice.
                 */
                public boolean ischeck() {
                    return ischeck;
                }

                /**
                 * The flag is per choice. Keeping one choice selected per group means the caller
                 * clears the other entries in the same data list.
                 */
                public void setIscheck(boolean ischeck) {
                    this.ischeck = ischeck;
                }
            }
        }
    }
}
