/*
 * Holds the id, bankName and bankPicUrl strings of one entry, with getters only; no constructor or
 * setter fills them.
 */
package com.evteza.lib_common.shop_model;

/** A bank the withdrawal page offers. */
public class BankListBean {
    private String id;
    private String bankName;
    private String bankPicUrl;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankPicUrl() {
        return bankPicUrl;
    }
}
