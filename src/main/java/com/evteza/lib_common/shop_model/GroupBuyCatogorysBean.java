/*
 * Holds one group-buy category as read-only fields plus a click flag the caller can change. Its
 * sub-categories each carry their own changeable select flag. These two flags are the only state a
 * caller can change, and both start false.
 */
package com.evteza.lib_common.shop_model;

import java.util.List;

/** A group-buy category with its sub-categories; click and select are local state. */
public class GroupBuyCatogorysBean {
    private String id;
    private String name;
    private String icon;
    private String iconNoSelect;
    private List<SonsBean> sons;
    /**
     * Changes only through setClick. Nothing here clears the flag on other categories, so a caller
     * that wants one category clicked must reset the rest itself.
     */
    private boolean click;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconNoSelect() {
        return iconNoSelect;
    }

    public List<SonsBean> getSons() {
        return sons;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public static class SonsBean {
        private String id;
        private String name;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
