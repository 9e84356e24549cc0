/*
 * Describes one open group-buy entry through five strings (head, nickname, needNum, overTime,
 * tuanId) and a boolean TimeFlag. The string fields only pass through their getters and setters,
 * and needNum and overTime must be parsed by callers before any comparison.
 */
package com.evteza.lib_common.shop_model;

public class GroupBuyOpenListBean {

    /**
     * head :
     * needNum : 3
     * nickname :
     * overTime : 1635摄氏度
     * tuanId : 1111249
     */

    private String head;
    private String needNum;
    private String nickname;
    private String overTime;
    private String tuanId;
    /**
     * TimeFlag starts as false and changes only through setTimeFlag. Its accessors are isTimeFlag
     * and setTimeFlag, so bean-style property lookups see it as timeFlag, while field-based
     * serialization sees TimeFlag.
     */
    private boolean TimeFlag;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getNeedNum() {
        return needNum;
    }

    public void setNeedNum(String needNum) {
        this.needNum = needNum;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getTuanId() {
        return tuanId;
    }

    public void setTuanId(String tuanId) {
        this.tuanId = tuanId;
    }

    public boolean isTimeFlag() {
        return TimeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        TimeFlag = timeFlag;
    }
}
