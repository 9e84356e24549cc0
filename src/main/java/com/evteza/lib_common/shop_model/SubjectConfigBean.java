package com.evteza.lib_common.shop_model;

import java.util.List;

/** Banners, advertisements and the member card of a page. */
public class SubjectConfigBean {
    private DataBean VIP;
    private List<DataBean> bannerList;
    private List<DataBean> advertisementList;

    public DataBean getVIP() {
        return VIP;
    }

    public List<DataBean> getBannerList() {
        return bannerList;
    }

    public List<DataBean> getAdvertisementList() {
        return advertisementList;
    }

    public static class DataBean {
        private String imageUrl;
        private String url;
        private String jumpType;
        private JumpParam jumpParam;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getJumpType() {
            return jumpType;
        }

        public JumpParam getJumpParam() {
            return jumpParam;
        }

        public static class JumpParam {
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
    }
}
