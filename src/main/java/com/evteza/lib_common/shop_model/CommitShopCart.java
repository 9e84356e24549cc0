/*
 * Gathers the details of an order through setters that don't depend on each other, so they can be
 * called in any order, and any field left unset stays null. Only productId can be read back
 * through a method. Each productList row carries an int type, a String value, an attribute id and
 * a count.
 */
package com.evteza.lib_common.shop_model;

import java.io.Serializable;
import java.util.List;

/** An order being placed, sent to the server as JSON; each product row says what its value is by type. */
public class CommitShopCart implements Serializable {
    private String productId;
    private String addressId;
    private String buyVip;
    private String coin;
    private String remark;
    private String groupbuyRecordId;
    /**
     * The row type also implements Serializable, so serializing this object doesn't stop at the
     * rows. The List passed to setProductList is stored as given, not copied.
     */
    private List<ListBean> productList;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setBuyVip(String buyVip) {
        this.buyVip = buyVip;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setGroupbuyRecordId(String groupbuyRecordId) {
        this.groupbuyRecordId = groupbuyRecordId;
    }

    public void setProductList(List<ListBean> productList) {
        this.productList = productList;
    }

    public static class ListBean implements Serializable {
        /**
         * Because this is an int, a row whose type is never set holds 0 rather than null.
         */
        private int type;
        private String value;
        private String attributesId;
        private String productNumber;

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setAttributesId(String attributesId) {
            this.attributesId = attributesId;
        }

        public void setProductNumber(String productNumber) {
            this.productNumber = productNumber;
        }
    }
}
