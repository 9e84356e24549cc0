/*
 * Carries one group-buy product as read-only String fields, so personNum, groupNum, joinNum and
 * both prices must be parsed before they are compared or added. With no setters, the values can be
 * read but not changed from outside.
 */
package com.evteza.lib_common.shop_model;

/** A product offered for group buying. */
public class GroupBuyProductListBean {
    private String productId;
    private String productName;
    private String mainPhoto;
    private String activityPrice;
    private String mallPrice;
    private String personNum;
    private String groupNum;
    private String joinNum;
    private String type;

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

    public String getMallPrice() {
        return mallPrice;
    }

    public String getPersonNum() {
        return personNum;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public String getType() {
        return type;
    }
}
