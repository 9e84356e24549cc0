package com.evteza.lib_common.shop_model;

/** The member's savings and who they are. */
public class SaveDetailBean {
    private String saveMoneyShop;
    private String saveMoneySpecial;
    private String saveMoneyYear;
    private UserBean user;

    public String getSaveMoneyShop() {
        return saveMoneyShop;
    }

    public String getSaveMoneySpecial() {
        return saveMoneySpecial;
    }

    public String getSaveMoneyYear() {
        return saveMoneyYear;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private String head;

        public String getHead() {
            return head;
        }
    }
}
