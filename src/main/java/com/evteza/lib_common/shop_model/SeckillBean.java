package com.evteza.lib_common.shop_model;

import java.util.List;

/** The current flash sale with its products. */
public class SeckillBean {
    private String name;
    private String flag;
    private String second;
    private List<ProductListBean> productList;

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }

    public String getSecond() {
        return second;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public static class ProductListBean {
        private String name;
        private String mainPhoto;
        private String activityPrice;

        public String getName() {
            return name;
        }

        public String getMainPhoto() {
            return mainPhoto;
        }

        public String getActivityPrice() {
            return activityPrice;
        }
    }
}
