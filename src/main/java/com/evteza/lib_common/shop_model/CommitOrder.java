/*
 * Carries the result of submitting an order: order id and number, order type, amount to pay,
 * auto-close date, pay status, ifNeedIdcard and youkaQrCode. Every value is a string except
 * orderType, an int. The class implements Serializable with a fixed serialVersionUID, so an
 * instance can pass through Java serialization, for example inside a Bundle, and be read back.
 */
package com.evteza.lib_common.shop_model;

import java.io.Serializable;

public class CommitOrder implements Serializable {

	/**
	 * Keeping this value fixed lets data serialized before a field was added still deserialize.
	 * Changing the value makes older serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 8612400863882426456L;
	private String orderId;
    private String autoCloseDate;
    /**
     * This is a primitive int, so an order type that was never set reads as 0 rather than null,
     * and callers cannot tell "unset" apart from type 0.
     */
    private int orderType;
    private String orderNo;
    private String payMoney;
    private String ifNeedIdcard;  //是否需要身份证
    private String payStatus; //支付状态
    private String youkaQrCode; //优卡二维码

    public String getYoukaQrCode() {
        return youkaQrCode;
    }

    public void setYoukaQrCode(String youkaQrCode) {
        this.youkaQrCode = youkaQrCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAutoCloseDate() {
        return autoCloseDate;
    }

    public void setAutoCloseDate(String autoCloseDate) {
        this.autoCloseDate = autoCloseDate;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getIfNeedIdcard() {
        return ifNeedIdcard;
    }

    public void setIfNeedIdcard(String ifNeedIdcard) {
        this.ifNeedIdcard = ifNeedIdcard;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
