package com.evteza.lib_common.shop_model;

/** The user's bound bank card, with masked account and holder name. */
public class BankInfoBean {
    private String id;
    private String bankName;
    /**
     * These are the masked forms as sent. The full account number and holder name are not in this
     * bean.
     */
    private String bankAccountSmall;
    private String userNameSmall;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccountSmall() {
        return bankAccountSmall;
    }

    public String getUserNameSmall() {
        return userNameSmall;
    }
}
