/*
 * Holds search results from the answer's searchArr array rather than an info key, one
 * SearchArrBean per task. getSearchArr() returns null until the parser fills it.
 */
package com.sellavel.dd.model.home;

import java.util.List;

/**
 * 搜索结果 Api/Interface/taskSearch 的返回数据
 */
public class SeachResoutModel {
    private List<SearchArrBean> searchArr;

    public List<SearchArrBean> getSearchArr() {
        return searchArr;
    }

    /**
     * taskID identifies the task. reward, distance, taskTime and time are plain strings, and
     * nothing here parses, formats or orders them.
     */
    public static class SearchArrBean {
        private String taskID;
        private String personImg;
        private String taskTitle;
        private String classification;
        private String taskTime;
        private String reward;
        private String time;
        private String content;
        private String distance;

        public String getTaskID() {
            return taskID;
        }

        public String getPersonImg() {
            return personImg;
        }

        public String getTaskTitle() {
            return taskTitle;
        }

        public String getClassification() {
            return classification;
        }

        public String getTaskTime() {
            return taskTime;
        }

        public String getReward() {
            return reward;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getDistance() {
            return distance;
        }
    }
}
