/*
 * Holds a single ifpush string, which is null until it is set.
 */
package com.evteza.lib_common.model;

public class SignPushStatusBean {

    private String ifpush;

    public String getIfpush() {
        return ifpush;
    }

    public void setIfpush(String ifpush) {
        this.ifpush = ifpush;
    }
}
