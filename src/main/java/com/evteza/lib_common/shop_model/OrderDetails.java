/*
 * Holds one order as read-only Strings: status and timing, consignee and address, money amounts,
 * ifvip, ifdelay, ifNeedIdcard, idcard, frontPic, backPic, and a list of product lines. orderType
 * is the only field with a setter, so it is the one value a caller can change after the object is
 * filled. totalMoney, payMoney, reduceMoney and basePostage are Strings, so any sum or difference
 * of them must parse each one first.
 */
package com.evteza.lib_common.shop_model;

import java.util.List;

/** One order with its address, money and products. */
public class OrderDetails {
    private String orderNo;
    private String orderType;
    private String orderStatus;
    private String payStatus;
    private String payTime;
    private String createTime;
    /**
     * This is a String, so a countdown from it must parse the text first, and parsing fails on
     * null or non-numeric content.
     */
    private String seconds;
    private String consignee;
    private String phone;
    private String address;
    private String addressDetail;
    private String totalMoney;
    private String payMoney;
    private String reduceMoney;
    private String basePostage;
    private String coin;
    private String buyVip;
    /**
     * ifvip, ifdelay, buyVip and ifNeedIdcard are Strings, not booleans, so checks on them compare
     * text.
     */
    private String ifvip;
    private String ifdelay;
    private String lessNum;
    private String groupbuyRecordId;
    private String ifNeedIdcard;
    private String idcard;
    private String frontPic;
    private String backPic;
    private String youkaQrCode;
    /**
     * Elements are the shared OrderProductListBean type, the same one OrderListBean rows use, so
     * changing that class affects both models.
     */
    private List<OrderProductListBean> orderProductList;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSeconds() {
        return seconds;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getReduceMoney() {
        return reduceMoney;
    }

    public String getBasePostage() {
        return basePostage;
    }

    public String getCoin() {
        return coin;
    }

    public String getBuyVip() {
        return buyVip;
    }

    public String getIfvip() {
        return ifvip;
    }

    public String getIfdelay() {
        return ifdelay;
    }

    public String getLessNum() {
        return lessNum;
    }

    public String getGroupbuyRecordId() {
        return groupbuyRecordId;
    }

    public String getIfNeedIdcard() {
        return ifNeedIdcard;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getFrontPic() {
        return frontPic;
    }

    public String getBackPic() {
        return backPic;
    }

    public String getYoukaQrCode() {
        return youkaQrCode;
    }

    public List<OrderProductListBean> getOrderProductList() {
        return orderProductList;
    }
}
