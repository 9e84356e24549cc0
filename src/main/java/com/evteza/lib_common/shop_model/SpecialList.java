package com.evteza.lib_common.shop_model;

import java.util.List;

/** A special topic page: banner, jump and one page of products. */
public class SpecialList {
    private String name;
    private int type;
    private String imageUrl;
    private String jumpType;
    private JumpParamBean jumpParam;
    private List<ListBean> productList;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpType() {
        return jumpType;
    }

    public JumpParamBean getJumpParam() {
        return jumpParam;
    }

    public List<ListBean> getProductList() {
        return productList;
    }

    public static class JumpParamBean {
        private String id;
        private String type;
        private String url;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class ListBean {
        private String id;
        private String name;
        private String icon;
        private String mainPhoto;
        private String vipPrice;
        private String originalPrice;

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

        public String getVipPrice() {
            return vipPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }
    }
}
