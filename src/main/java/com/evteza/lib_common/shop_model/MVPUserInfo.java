/*
 * Holds saveMoneyMonth, saveMoneyYear and a nested object that pairs a percent with a pic. Every
 * value is a String exposed only through a getter, so percent must be parsed before any
 * arithmetic.
 */
package com.evteza.lib_common.shop_model;

/** The member's savings figures. */
public class MVPUserInfo {
    private String saveMoneyMonth;
    private String saveMoneyYear;
    private TaskMoneyPercentBean taskMoneyPercent;

    public String getSaveMoneyMonth() {
        return saveMoneyMonth;
    }

    public String getSaveMoneyYear() {
        return saveMoneyYear;
    }

    public TaskMoneyPercentBean getTaskMoneyPercent() {
        return taskMoneyPercent;
    }

    public static class TaskMoneyPercentBean {
        private String percent;
        private String pic;

        public String getPercent() {
            return percent;
        }

        public String getPic() {
            return pic;
        }
    }
}
