package com.evteza.lib_common.shop_model;

import java.util.List;

/** One page of a product list. */
public class ProductList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String icon;
        private String mainPhoto;
        private String originalPrice;
        private String vipPrice;
        private String activityPrice;
        private String targetNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getMainPhoto() {
            return mainPhoto;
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

        public String getTargetNum() {
            return targetNum;
        }
    }
}
