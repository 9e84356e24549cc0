/*
 * A read-only result made of an int count and a list of ListBean rows, each a name and a savePrice
 * string.
 */
package com.evteza.lib_common.shop_model;

import java.util.List;

/** Membership savings calculator: yearly count plus one row per saving. */
public class CalculatorBean {
    /**
     * An int, so a missing value reads as 0 rather than null.
     */
    private int count;
    /**
     * Stays null unless it is filled, so check it before iterating.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String savePrice;

        public String getName() {
            return name;
        }

        public String getSavePrice() {
            return savePrice;
        }
    }
}
