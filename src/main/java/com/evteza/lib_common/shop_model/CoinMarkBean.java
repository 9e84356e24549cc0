/*
 * Plain holder for two strings, coin and moneyCoin, which are read and written only through their
 * getters and setters.
 */
package com.evteza.lib_common.shop_model;

public class CoinMarkBean {

    /**
     * coin :
     * moneyCoin : 抵扣
     */

    private String coin;
    private String moneyCoin;

    public String getMoneyCoin() {
        return moneyCoin;
    }

    public void setMoneyCoin(String moneyCoin) {
        this.moneyCoin = moneyCoin;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
