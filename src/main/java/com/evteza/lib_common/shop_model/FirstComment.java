package com.evteza.lib_common.shop_model;

/** The first comment shown on a product page and the comment count. */
public class FirstComment {
    private int totalCount;
    private CommentBean comment;

    public int getTotalCount() {
        return totalCount;
    }

    public CommentBean getComment() {
        return comment;
    }

    public static class CommentBean {
        private String username;
        private String userHead;
        private String level;
        private String comment;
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
