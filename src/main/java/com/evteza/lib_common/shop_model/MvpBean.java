/*
 * Serializable holder for four strings: MvpImageUrl, MvpName, MvpMoney and MvpType, each with a
 * getter and a setter. Because no serialVersionUID is declared, the JVM derives one from the class
 * shape, and any change to its members changes that value.
 */
package com.evteza.lib_common.shop_model;

import java.io.Serializable;

public class MvpBean implements Serializable {

   
	private String MvpImageUrl;
	private String MvpName;
	private String MvpMoney;
    private String MvpType;
	public String getMvpImageUrl() {
		return MvpImageUrl;
	}
	public void setMvpImageUrl(String mvpImageUrl) {
		MvpImageUrl = mvpImageUrl;
	}
	public String getMvpName() {
		return MvpName;
	}
	public void setMvpName(String mvpName) {
		MvpName = mvpName;
	}
	public String getMvpMoney() {
		return MvpMoney;
	}
	public void setMvpMoney(String mvpMoney) {
		MvpMoney = mvpMoney;
	}
	public String getMvpType() {
		return MvpType;
	}
	public void setMvpType(String mvpType) {
		MvpType = mvpType;
	}

}
