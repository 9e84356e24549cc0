package com.evteza.lib_common.shop_model;

/** Orders merged for one payment. */
public class mergeOrder {
    private String orderNo;
    private String payMoney;
    private String ifNeedIdcard;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getIfNeedIdcard() {
        return ifNeedIdcard;
    }
}
