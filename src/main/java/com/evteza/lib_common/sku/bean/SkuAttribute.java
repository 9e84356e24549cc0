package com.evteza.lib_common.sku.bean;

import java.io.Serializable;

/** One attribute of a SKU: key is the attribute name, value the chosen value. */
public class SkuAttribute implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
