/*
 * The outer class has no fields of its own and only scopes the nested product type. That type's
 * read-only String fields carry an id, two images, a name and two prices.
 */
package com.evteza.lib_common.shop_model;

/** A special topic of the home page with its products. */
public class HomeSpecial {
    public static class ProductListBean {
        private String id;
        private String icon;
        private String mainPhoto;
        private String name;
        /**
         * Both prices are Strings, so comparing vipPrice with originalPrice requires parsing both
         * first.
         */
        private String vipPrice;
        private String originalPrice;

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getMainPhoto() {
            return mainPhoto;
        }

        public String getName() {
            return name;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }
    }
}
