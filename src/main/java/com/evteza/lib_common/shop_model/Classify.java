/*
 * A tree of categories. A Classify holds its name, its SonsBeanX children and its Brands. Each
 * SonsBeanX holds an id, name and level, its own SonsBean children and its brands, and each
 * SonsBean adds an icon and brands of its own. There are two separate Brands types:
 * Classify.Brands, with a logo getter, and SonsBeanX.Brands, which is Serializable and has a click
 * flag. The click flags on Classify and SonsBeanX.Brands are the only writable state.
 */
package com.evteza.lib_common.shop_model;

import java.io.Serializable;
import java.util.List;

/** A top category with its sub-categories and brands; click is local selection state. */
public class Classify {
    private String name;
    private List<SonsBeanX> sons;
    private List<Brands> brands;
    /**
     * A primitive, so it starts false on every new object.
     */
    private boolean click;

    public String getName() {
        return name;
    }

    public List<SonsBeanX> getSons() {
        return sons;
    }

    public List<Brands> getBrands() {
        return brands;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    /**
     * A separate type from SonsBeanX.Brands despite the same simple name, so a list of one cannot
     * hold the other.
     */
    public static class Brands {
        private String id;
        private String chineseName;
        private String brandLogo;

        public String getId() {
            return id;
        }

        public String getChineseName() {
            return chineseName;
        }

        public String getBrandLogo() {
            return brandLogo;
        }
    }

    public static class SonsBeanX {
        private String id;
        private String name;
        private String level;
        private List<SonsBean> sons;
        /**
         * Inside SonsBeanX the name Brands means the nested SonsBeanX.Brands, which hides
         * Classify.Brands in this scope.
         */
        private List<Brands> brands;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public List<SonsBean> getSons() {
            return sons;
        }

        public List<Brands> getBrands() {
            return brands;
        }

        /**
         * Serializable, so it can go through Java serialization. Its fields are strings and a
         * boolean, which the default mechanism handles.
         */
        public static class Brands implements Serializable {
            private String id;
            private String chineseName;
            private String brandLogo;
            private boolean click;

            public String getId() {
                return id;
            }

            public String getChineseName() {
                return chineseName;
            }

            public boolean isClick() {
                return click;
            }

            /**
             * Changes only this brand. Clearing the flag on other brands is up to the caller.
             */
            public void setClick(boolean click) {
                this.click = click;
            }
        }

        public static class SonsBean {
            private String id;
            private String name;
            private String icon;
            private String level;
            /**
             * Resolves to SonsBeanX.Brands, the enclosing class's member, the same type that
             * SonsBeanX's own brands use.
             */
            private List<Brands> brands;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getLevel() {
                return level;
            }

            public List<Brands> getBrands() {
                return brands;
            }
        }
    }
}
