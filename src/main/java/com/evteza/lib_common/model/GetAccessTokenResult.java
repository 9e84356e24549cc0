/*
 * Holds the access_token and openid from the reply; they have no setters, so only reflection, as
 * in a JSON converter, fills them.
 */
package com.evteza.lib_common.model;

/** WeChat OAuth access-token answer. */
public class GetAccessTokenResult {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
