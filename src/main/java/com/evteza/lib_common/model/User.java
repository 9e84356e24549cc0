/*
 * Holds the session token together with the nested UserBean profile. Both have setters, so each
 * can be replaced on its own. In the profile every field is read-only except money, which is the
 * one profile value that can be changed in place.
 */
package com.evteza.lib_common.model;

/** The signed-in user: token and profile. */
public class User {
    private String token;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Replacing the user keeps the token. Null is accepted, and getUser then returns null.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Every profile field is a String, even coin, money and level. Any arithmetic needs a parse by
     * the caller, which must cope with null or non-numeric text.
     */
    public static class UserBean {
        private String id;
        private String openidApp;
        private String phone;
        private String nickname;
        private String head;
        private String sex;
        private String birthday;
        private String level;
        private String levelType;
        private String overTime;
        private String coin;
        private String money;
        private String ifSetPassword;
        private String ifAppWeixinBind;

        public String getId() {
            return id;
        }

        public String getOpenidApp() {
            return openidApp;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead() {
            return head;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelType() {
            return levelType;
        }

        public String getOverTime() {
            return overTime;
        }

        public String getCoin() {
            return coin;
        }

        public String getMoney() {
            return money;
        }

        /**
         * The only setter in the profile, and it changes this object alone.
         */
        public void setMoney(String money) {
            this.money = money;
        }

        public String getIfSetPassword() {
            return ifSetPassword;
        }

        public String getIfAppWeixinBind() {
            return ifAppWeixinBind;
        }
    }
}
