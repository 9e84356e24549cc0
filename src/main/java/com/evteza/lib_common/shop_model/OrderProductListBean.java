/*
 * Describes one product line of an order: read-only ids, name, picture, attributes, count, prices,
 * status and expressNo, plus values a caller can set. productId, orderType, phone, comment, level,
 * pictures and picList have setters. comment, pictures and picList stay null, and level stays 0,
 * until set. It implements Serializable, and every field is a String, an int or an ArrayList of
 * Strings, so the whole object can be serialized.
 */
package com.evteza.lib_common.shop_model;

import java.io.Serializable;
import java.util.ArrayList;

/** A product line of an order; comment, level and pictures are filled in when it is evaluated. */
public class OrderProductListBean implements Serializable {
    private String id;
    private String productId;
    private String productName;
    private String productPic;
    private String productAttributesName;
    private String productNumber;
    private String originalPrice;
    private String payMoney;
    private String coin;
    private String status;
    private String orderType;
    private String phone;
    private String expressNo;
    private String comment;
    /**
     * An int, so an unset level reads as 0 and cannot be told apart from an explicit 0.
     */
    private int level;
    /**
     * Only a setter exists, so a value stored here cannot be read back through a method, unlike
     * picList, which has both.
     */
    private String pictures;
    /**
     * Declared as ArrayList rather than List, so setPicList accepts only that class. The list
     * passed in is stored as is, not copied.
     */
    private ArrayList<String> picList;

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getProductAttributesName() {
        return productAttributesName;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getCoin() {
        return coin;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public ArrayList<String> getPicList() {
        return picList;
    }

    public void setPicList(ArrayList<String> picList) {
        this.picList = picList;
    }
}
