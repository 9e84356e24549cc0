/*
 * Holds tabs of suggested products. Each tab has a futitle, two images, its own product list, and
 * a click flag the caller toggles. Each product implements MultiItemEntity, so a multi-type
 * RecyclerView adapter from that library can ask it for getItemType and pick a layout per row.
 * click and itemType are the only values a caller can set; every other field is read-only.
 */
package com.evteza.lib_common.shop_model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/** "Guess you like" tabs, each with its products; click is local state. */
public class LikeCatogorysBean {
    private List<StorageListBean> storageList;

    public List<StorageListBean> getStorageList() {
        return storageList;
    }

    public static class StorageListBean {
        private String futitle;
        private String imageUrl;
        private String imageUrlNoSelect;
        private List<GuessyoulikeProductListBean> guessyoulikeProductList;
        /**
         * Starts false and changes only through setClick. Setting one tab does not clear the
         * others, so keeping a single tab highlighted is up to the caller.
         */
        private boolean click;

        public String getFutitle() {
            return futitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImageUrlNoSelect() {
            return imageUrlNoSelect;
        }

        public List<GuessyoulikeProductListBean> getGuessyoulikeProductList() {
            return guessyoulikeProductList;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        /**
         * A product entry mixes product fields (productId, name, images, prices) with link fields
         * (jumpType, url, jumpParam). All of them are read-only Strings or an object.
         */
        public static class GuessyoulikeProductListBean implements MultiItemEntity {
            private String productId;
            private String name;
            private String type;
            private String icon;
            private String mainPhoto;
            private String imageUrl;
            private String vipPrice;
            private String originalPrice;
            private String jumpType;
            private String url;
            private JumpParamBean jumpParam;
            /**
             * Defaults to 0 and has a setter. Unless something sets it, every product reports 0.
             * For example, with five products none of which had setItemType called, an adapter
             * keyed on getItemType shows all five with the layout registered for 0.
             */
            private int itemType;

            public String getProductId() {
                return productId;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getIcon() {
                return icon;
            }

            public String getMainPhoto() {
                return mainPhoto;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getJumpType() {
                return jumpType;
            }

            public String getUrl() {
                return url;
            }

            public JumpParamBean getJumpParam() {
                return jumpParam;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            /**
             * If jumpParam is null, getJumpParam returns null, and calling getId or getType on
             * that result throws NullPointerException. Check it first.
             */
            public static class JumpParamBean {
                private String id;
                private String type;

                public String getId() {
                    return id;
                }

                public String getType() {
                    return type;
                }
            }
        }
    }
}
