/*
 * Pairs a list of attribute names with a list of attribute combinations, each holding its id,
 * attributesName, photo, inventory and three prices. The two lists differ only by an s, attribute
 * and attributes, so getAttribute and getAttributes return different types. All values are
 * read-only Strings.
 */
package com.evteza.lib_common.shop_model;

import java.util.List;

/** A product's attribute names and its SKUs. */
public class ProductAttribute {
    private List<AttributeBean> attribute;
    private List<AttributesBean> attributes;

    public List<AttributeBean> getAttribute() {
        return attribute;
    }

    public List<AttributesBean> getAttributes() {
        return attributes;
    }

    public static class AttributeBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class AttributesBean {
        private String id;
        private String attributesName;
        private String photo;
        /**
         * inventory and the three prices are Strings, so a stock or price check must parse them
         * first.
         */
        private String inventory;
        private String originalPrice;
        private String vipPrice;
        private String activityPrice;

        public String getId() {
            return id;
        }

        public String getAttributesName() {
            return attributesName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getInventory() {
            return inventory;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public String getActivityPrice() {
            return activityPrice;
        }
    }
}
