/*
 * Holds a payment outcome. The Map constructor keeps the whole map as JSON in rawResult and copies
 * its resultStatus and result entries into their own fields, while orderPayNo is only set through
 * its setter. toString writes orderPayNo and rawResult together as one JSON object.
 */
package com.evteza.lib_common.event;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class PayResult {

    public PayResult(String result) {
        this.result = result;
    }

    public PayResult(Map<String, String> rawResult) {

        if (rawResult == null) {
            return;
        }
        // gson is already set at this point even though it is declared below, because field
        // initializers run before the constructor body.
        this.rawResult = gson.toJson(rawResult);
        // Keys other than resultStatus and result are kept only inside rawResult.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }

    private Gson gson=new Gson();

    private String orderPayNo;

    private String resultStatus;

    private String result;

    private String rawResult;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getOrderPayNo() {
        return orderPayNo;
    }

    public void setOrderPayNo(String orderPayNo) {
        this.orderPayNo = orderPayNo;
    }

    public String getRawResult() {
        return rawResult;
    }

    public void setRawResult(String rawResult) {
        this.rawResult = rawResult;
    }

    @Override
    public String toString(){
        Map<String,String> map=new HashMap<>();
        map.put("orderPayNo",orderPayNo);
        // The key "result" holds rawResult, not the result field.
        map.put("result",rawResult);
        return gson.toJson(map);
    }
}
