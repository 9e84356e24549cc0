/*
 * Holds openid, nickname and headimgurl from the reply as strings. They have no setters, so only
 * reflection, as in a JSON converter, fills them.
 */
package com.evteza.lib_common.model;

/** WeChat user-info answer. */
public class GetUserInfoResult {
    private String openid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
