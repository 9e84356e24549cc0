package com.evteza.lib_common.shop_model;

import java.io.Serializable;

/** A virtual product (video membership). */
public class ProductXnListBean implements Serializable {
    private String id;
    private String productName;
    private String discount;
    private String detailsText;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDetailsText() {
        return detailsText;
    }
}
