// Plain stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.model.AccessToken (service not rebuilt here).
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        // Always null: nothing sets it, unlike the SDK, which fills it from the service.
        return accessToken;
    }
}
