/*
 * Holds second-level task categories under info, each with an id, classname and pic, beside the
 * top-level re string. Unlike IssueLeftModel's entries, these carry no selection flag.
 */
package com.sellavel.dd.model.issue;

import java.util.List;

/**
 * 任务二级分类 Api/Api/Interface_getChildtaskSort 的返回数据
 */
public class IssueRightModel {
    private String re;
    private List<InfoBean> info;

    public String getRe() {
        return re;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String classname;
        private String pic;

        public String getId() {
            return id;
        }

        public String getClassname() {
            return classname;
        }

        public String getPic() {
            return pic;
        }
    }
}
