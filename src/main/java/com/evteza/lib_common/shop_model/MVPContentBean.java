/*
 * Collects member page data as read-only values: saveAmount, tipMsg, overTime, a list of banner
 * tasks and a list of tasks. Banner tasks and tasks are separate nested types. Banner tasks carry
 * a name. Tasks carry content, a status and a nested taskJumpParam holding a url. Every scalar is
 * a String.
 */
package com.evteza.lib_common.shop_model;

import java.util.List;

/** Member page content: tasks, banners and savings. */
public class MVPContentBean {
    private String saveAmount;
    private String tipMsg;
    private String overTime;
    private List<TaskBannerListBean> taskBannerList;
    private List<TaskListBean> taskList;

    public String getSaveAmount() {
        return saveAmount;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public String getOverTime() {
        return overTime;
    }

    public List<TaskBannerListBean> getTaskBannerList() {
        return taskBannerList;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public static class TaskBannerListBean {
        private String name;
        private String title;
        private String logo;
        private String jumptype;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getJumptype() {
            return jumptype;
        }
    }

    public static class TaskListBean {
        private String title;
        private String content;
        private String logo;
        /**
         * status is a String, so any check on it is a text comparison, not a numeric one.
         */
        private String status;
        private String jumptype;
        /**
         * May be null, in which case getTaskJumpParam().getUrl() throws NullPointerException.
         * Check the parameter object before reading its url.
         */
        private TaskJumpParamBean taskJumpParam;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getLogo() {
            return logo;
        }

        public String getStatus() {
            return status;
        }

        public String getJumptype() {
            return jumptype;
        }

        public TaskJumpParamBean getTaskJumpParam() {
            return taskJumpParam;
        }

        public static class TaskJumpParamBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
