package com.evteza.lib_common.shop_model;

import java.io.Serializable;
import java.util.ArrayList;

/** A virtual product (video membership). */
public class ProductXnListBean implements Serializable {
    private String id;
    private String productName;
    private String discount;
    private String detailsText;
    /** Its amounts, as the list by code carries them; its tab page lists them. */
    private ArrayList<AttributesListDTOBean> attributesList;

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

    public ArrayList<AttributesListDTOBean> getAttributesList() {
        return attributesList;
    }
}
