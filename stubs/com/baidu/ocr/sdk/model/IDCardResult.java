// Plain stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.model.IDCardResult (service not rebuilt here): the fields the ID-card page reads.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String name;
    private String idNumber;
    private String signDate;
    private String expiryDate;

    public String getName() {
        // Nothing sets these fields, so every getter gives null; the SDK fills them from the
        // service.
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
