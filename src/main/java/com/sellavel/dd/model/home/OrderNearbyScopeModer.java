/*
 * Holds the scope filter options from the answer's info array. Each option is a name and value
 * pair with a selection flag that only setChecked changes.
 */
package com.sellavel.dd.model.home;

import java.util.List;

/**
 * 范围筛选 Api/Api/Interface_scopeFilter 的返回数据
 */
public class OrderNearbyScopeModer {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String name;
        private String value;
        /**
         * 本地的选中状态
         */
        private boolean checked;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * The flag is a Java boolean, so it starts false unless the answer has a checked key.
         * Keeping a single option selected means clearing the others, which is left to the caller.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
