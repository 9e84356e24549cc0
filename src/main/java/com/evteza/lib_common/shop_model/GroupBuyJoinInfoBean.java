/*
 * Describes one group buy in progress as read-only fields: the product, its prices, joinnerNum
 * against targetNum, seconds, and a list of member records. Every scalar, the counts included, is
 * a String. A reader must parse joinnerNum, targetNum or seconds before doing arithmetic, and must
 * handle text that is not a number. There are no setters, so outside code can read these values
 * through methods but cannot change them.
 */
package com.evteza.lib_common.shop_model;

import java.util.List;

/** A running group buy: product, members and seconds left. */
public class GroupBuyJoinInfoBean {
    private String id;
    private String productId;
    private String productName;
    private String mainPhoto;
    private String activityPrice;
    private String originalPrice;
    private String sales;
    private String status;
    private String joinnerNum;
    private String targetNum;
    /**
     * This is a String, not a number, so a countdown built on it must parse it first.
     * Integer.parseInt throws NumberFormatException on null, empty or non-numeric text.
     */
    private String seconds;
    private String createTime;
    private String leaderUserId;
    private String currentUserOrderId;
    private List<UserRecordListBean> userRecordList;

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getSales() {
        return sales;
    }

    public String getStatus() {
        return status;
    }

    public String getJoinnerNum() {
        return joinnerNum;
    }

    public String getTargetNum() {
        return targetNum;
    }

    public String getSeconds() {
        return seconds;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLeaderUserId() {
        return leaderUserId;
    }

    public String getCurrentUserOrderId() {
        return currentUserOrderId;
    }

    public List<UserRecordListBean> getUserRecordList() {
        return userRecordList;
    }

    public static class UserRecordListBean {
        private String userId;
        private String head;
        /**
         * leader is a String rather than a boolean, so telling the leader apart from other members
         * means comparing its text.
         */
        private String leader;

        public String getUserId() {
            return userId;
        }

        public String getHead() {
            return head;
        }

        public String getLeader() {
            return leader;
        }
    }
}
