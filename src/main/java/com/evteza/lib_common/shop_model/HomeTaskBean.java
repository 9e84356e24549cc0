/*
 * Pairs a saveAmount with a list of tasks, each giving an id, a logo and a jumptype. Every field
 * is a String that can only be read through its getter.
 */
package com.evteza.lib_common.shop_model;

import java.util.List;

/** Member tasks of the home page. */
public class HomeTaskBean {
    private String saveAmount;
    private List<TaskListBean> taskList;

    public String getSaveAmount() {
        return saveAmount;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public static class TaskListBean {
        private String id;
        private String logo;
        private String jumptype;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getJumptype() {
            return jumptype;
        }
    }
}
