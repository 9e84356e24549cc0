/*
 * Holds three strings: invitionCount, rewardCount and rewardCoin. The counts are kept as text, so
 * callers parse them before any arithmetic. All three stay null until they are set.
 */
package com.evteza.lib_common.shop_model;

public class InvitionSummaryBean {

    /**
     * invitionCount : 0
     * rewardCount : 0
     * rewardCoin : 好友激励:抵扣
     */

    private String invitionCount;
    private String rewardCount;
    private String rewardCoin;

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getInvitionCount() {
        return invitionCount;
    }

    public void setInvitionCount(String invitionCount) {
        this.invitionCount = invitionCount;
    }

    public String getRewardCoin() {
        return rewardCoin;
    }

    public void setRewardCoin(String rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public static class StringBean{

    }

}
