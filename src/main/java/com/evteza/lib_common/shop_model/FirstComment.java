package com.evteza.lib_common.shop_model;

/** The first comment shown on a product page and the comment count. */
public class FirstComment {
    private int totalCount;
    /**
     * Left null when the response has no comment, so check it before use.
     */
    private CommentBean comment;

    public int getTotalCount() {
        return totalCount;
    }

    public CommentBean getComment() {
        return comment;
    }

    /** A comment as the comment list sends it. */
    public static class CommentBean extends CommentList.ListBean {
    }
}
