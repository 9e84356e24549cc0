package com.evteza.lib_common.model;

/** A day of the sign-in week: award, signed and shown flags ("1"). */
public class SignDayBean {
    private String award;
    private String ifSign;
    private String ifShow;

    public String getAward() {
        return award;
    }

    public String getIfSign() {
        return ifSign;
    }

    /**
     * This is the only setter, so a day can be marked signed locally while award and ifShow stay
     * as sent.
     */
    public void setIfSign(String ifSign) {
        this.ifSign = ifSign;
    }

    public String getIfShow() {
        return ifShow;
    }
}
