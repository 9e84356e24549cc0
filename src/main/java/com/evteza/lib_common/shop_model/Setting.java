/*
 * A Serializable pair of strings, ifshow and url, that is set and read through plain accessors
 * with no parsing or checks.
 */
package com.evteza.lib_common.shop_model;

import java.io.Serializable;

public class Setting implements Serializable {

    private String ifshow;
    private String url;

    public String getIfshow() {
        return ifshow;
    }

    public void setIfshow(String ifshow) {
        this.ifshow = ifshow;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
