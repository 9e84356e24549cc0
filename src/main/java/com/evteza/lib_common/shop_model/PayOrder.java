/*
 * Exposes eight payment parameters as read-only Strings. Which ones hold values depends on the
 * data received, and unfilled ones return null.
 */
package com.evteza.lib_common.shop_model;

import com.google.gson.annotations.SerializedName;

/** Payment parameters: Alipay's orderStr, or WeChat's request fields. */
public class PayOrder {
    private String orderStr;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * package is a Java keyword, so the field is named packageX. Gson's SerializedName maps the
     * JSON key package onto it for both reading and writing.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getOrderStr() {
        return orderStr;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
