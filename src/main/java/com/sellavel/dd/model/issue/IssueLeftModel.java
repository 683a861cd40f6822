/*
 * Holds first-level task categories from the answer's arr array, together with the top-level re
 * string. Each category has an id, classname and pic, plus a selection flag.
 */
package com.sellavel.dd.model.issue;

import java.util.List;

/**
 * 任务一级分类 Api/Api/Interface_taskSort 的返回数据
 */
public class IssueLeftModel {
    private String re;
    private List<ArrBean> arr;

    public String getRe() {
        return re;
    }

    public List<ArrBean> getArr() {
        return arr;
    }

    public static class ArrBean {
        private String id;
        private String classname;
        private String pic;
        /**
         * 本地的选中状态
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getClassname() {
            return classname;
        }

        public String getPic() {
            return pic;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * checked starts false. A list that highlights one category must clear the previous choice
         * through setChecked, since nothing here enforces a single selection.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
