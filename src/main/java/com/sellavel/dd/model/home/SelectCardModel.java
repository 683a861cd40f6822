/*
 * Holds evaluation tags from the answer's info array. Each tag is only a name plus a selection
 * flag.
 */
package com.sellavel.dd.model.home;

import java.util.List;

/**
 * 评价标签 Api/Api/Interface_selecard 的返回数据
 */
public class SelectCardModel {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String name;
        /**
         * 本地的选中状态
         */
        private boolean checked;

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Several tags can be checked at once, because nothing here limits how many are selected.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
