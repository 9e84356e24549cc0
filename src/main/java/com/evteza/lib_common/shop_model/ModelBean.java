/*
 * Describes page layout as two lists of modules, pageOne and pageTwo. Each module holds background
 * settings and a list of content entries. Both modules and entries implement MultiItemEntity, so
 * adapters at both levels can choose a layout from getItemType. Four values have setters: module
 * itemType and bgValue, and entry itemType and jumpType. Callers can tag rows and adjust those
 * values after reading; every other field is read-only.
 */
package com.evteza.lib_common.shop_model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/** Layout modules of a page, split into its first and second part. */
public class ModelBean {
    private List<Model> pageOne;
    private List<Model> pageTwo;

    public List<Model> getPageOne() {
        return pageOne;
    }

    public List<Model> getPageTwo() {
        return pageTwo;
    }

    public static class Model implements MultiItemEntity {
        private String name;
        private String bgType;
        /**
         * Can be replaced through setBgValue, so a later read may differ from the value that was
         * first filled in alongside bgType.
         */
        private String bgValue;
        /**
         * A String rather than a boolean, so testing it means comparing text.
         */
        private String ifUseDistance;
        /**
         * Defaults to 0 and changes only through setItemType. For example, with three modules in
         * pageOne and none tagged, all three report 0 and an adapter gives them the layout
         * registered for 0.
         */
        private int itemType;
        private List<ModuleItemContentListBean> moduleItemContentList;

        public String getName() {
            return name;
        }

        public String getBgType() {
            return bgType;
        }

        public String getBgValue() {
            return bgValue;
        }

        public void setBgValue(String bgValue) {
            this.bgValue = bgValue;
        }

        public String getIfUseDistance() {
            return ifUseDistance;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public List<ModuleItemContentListBean> getModuleItemContentList() {
            return moduleItemContentList;
        }

        public static class ModuleItemContentListBean implements MultiItemEntity {
            private String id;
            private String name;
            private String type;
            private String mainPhoto;
            private String imageUrl;
            private String vipPrice;
            private String originPrice;
            /**
             * Has a setter, so a caller can overwrite an entry's jump kind before the entry is
             * handled. Every later read then sees the new value.
             */
            private String jumpType;
            private String url;
            private JumpParamBean jumpParam;
            /**
             * Separate from the module's itemType. Each entry holds its own value, which also
             * defaults to 0 until setItemType is called.
             */
            private int itemType;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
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

            public String getOriginPrice() {
                return originPrice;
            }

            public String getJumpType() {
                return jumpType;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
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
        }
    }
}
