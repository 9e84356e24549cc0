/*
 * One page of comments as a list of ListBean rows. Each row has username, userHead, level,
 * comment, pictures and createTime, all strings read through getters.
 */
package com.evteza.lib_common.shop_model;

import java.util.List;

/** One page of product comments. */
public class CommentList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String username;
        private String userHead;
        private String level;
        private String comment;
        /**
         * A single String rather than a list.
         */
        private String pictures;
        private String createTime;

        public String getUsername() {
            return username;
        }

        public String getUserHead() {
            return userHead;
        }

        public String getLevel() {
            return level;
        }

        public String getComment() {
            return comment;
        }

        public String getPictures() {
            return pictures;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
