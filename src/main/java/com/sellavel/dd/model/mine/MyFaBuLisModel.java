/*
 * Holds the published tasks from the answer's data array, one DataBean per task. MyFaBuPresenter
 * requests this type, and MyFabuListBean extends it without adding members, so both are read
 * through getData().
 */
package com.sellavel.dd.model.mine;

import java.util.List;

/**
 * 发布列表 (Interface_tasksList); MyFaBuFragment shows taskimg, NewMyFaBuFragment head_img
 */
public class MyFaBuLisModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * taskid identifies a task. remuneration, addtime and taskTime are unconverted strings.
     * Whichever picture field a screen uses, taskimg or head_img, may be null and should be
     * checked.
     */
    public static class DataBean {
        private String taskimg;
        private String head_img;
        private String personName;
        private String addtime;
        private String taskTime;
        private String title;
        private String place;
        private String remuneration;
        private String taskid;

        public String getTaskimg() {
            return taskimg;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getPersonName() {
            return personName;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getTaskTime() {
            return taskTime;
        }

        public String getTitle() {
            return title;
        }

        public String getPlace() {
            return place;
        }

        public String getRemuneration() {
            return remuneration;
        }

        public String getTaskid() {
            return taskid;
        }
    }
}
