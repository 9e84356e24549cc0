/*
 * Holds seven strings that describe a payment: ifpay, payMoney, type, orderId, groupbuyRecordId,
 * ifrefund and youkaQrCode, each with a plain getter and setter. Flags such as ifpay and ifrefund
 * are text, not booleans, so callers must compare them by their string value.
 */
package com.evteza.lib_common.shop_model;

import java.io.Serializable;

public class PayResult implements Serializable {

	/**
	 * Keeping this value fixed lets older serialized PayResult data still deserialize after fields
	 * are added. Changing the value breaks reading that data.
	 */
	private static final long serialVersionUID = 2493263429561133281L;
	private String ifpay;
	private String payMoney;
	private String type;
	private String orderId;
	private String groupbuyRecordId;
    private String ifrefund; //	是否需要退款操作
    private String youkaQrCode; //优卡二维码

    public String getYoukaQrCode() {
        return youkaQrCode;
    }

    public void setYoukaQrCode(String youkaQrCode) {
        this.youkaQrCode = youkaQrCode;
    }

    public String getIfpay() {
		return ifpay;
	}

	public void setIfpay(String ifpay) {
		this.ifpay = ifpay;
	}

	public String getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getGroupbuyRecordId() {
		return groupbuyRecordId;
	}

	public void setGroupbuyRecordId(String groupbuyRecordId) {
		this.groupbuyRecordId = groupbuyRecordId;
	}

	public String getIfrefund() {
		return ifrefund;
	}

	public void setIfrefund(String ifrefund) {
		this.ifrefund = ifrefund;
	}

	}
