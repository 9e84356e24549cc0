/*
 * Wraps the cart in a single list of ListBean rows. Each row carries the product and attribute ids
 * and names, a picture, a trade icon, a count, the stock, three prices and two status strings.
 * ifmark is the only writable field, so a row's tick can change in memory while everything else
 * stays as read.
 */
package com.evteza.lib_common.shop_model;

import java.util.List;

/** The shopping cart; ifmark is "1" when a row is ticked, productStatus "2" when on sale. */
public class CartBean {
    /**
     * Null until filled, so callers check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String productId;
        private String productName;
        private String productPic;
        private String tradeIcon;
        private String attributesId;
        private String attributesName;
        /**
         * productNumber is a String while inventory is an int. Comparing them needs a parse, and a
         * missing inventory reads as 0.
         */
        private String productNumber;
        private int inventory;
        /**
         * All three prices are strings, so any arithmetic parses them first and must allow for
         * null.
         */
        private String originalPrice;
        private String vipPrice;
        private String reducePrice;
        private String ifmark;
        private String productStatus;

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getTradeIcon() {
            return tradeIcon;
        }

        public String getAttributesId() {
            return attributesId;
        }

        public String getAttributesName() {
            return attributesName;
        }

        public String getProductNumber() {
            return productNumber;
        }

        public int getInventory() {
            return inventory;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public String getReducePrice() {
            return reducePrice;
        }

        public String getIfmark() {
            return ifmark;
        }

        /**
         * Changes only this in-memory row.
         */
        public void setIfmark(String ifmark) {
            this.ifmark = ifmark;
        }

        public String getProductStatus() {
            return productStatus;
        }
    }
}
