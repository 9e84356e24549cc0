package com.evteza.lib_common.model;

/** Whether today is signed: flag 0 means not yet. */
public class SignBtnBean {
    /**
     * This is an int, so a reply without flag parses to 0 and reads as not signed.
     */
    private int flag;

    public int getFlag() {
        return flag;
    }
}
