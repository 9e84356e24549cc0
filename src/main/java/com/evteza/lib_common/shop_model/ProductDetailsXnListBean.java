package com.evteza.lib_common.shop_model;

/** A virtual product (recharge) option. */
public class ProductDetailsXnListBean {
    private String id;
    private String originalPrice;
    private String vipPrice;

    public String getId() {
        return id;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getVipPrice() {
        return vipPrice;
    }
}
