// Plain stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.OCR (service not rebuilt here): every request answers onError with an OCRError.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

/** The OCR service is absent: token and recognition requests fail on the main thread. */
public class OCR {
    /** Error code for a service that cannot be reached. */
    public static final int SERVICE_ABSENT = 283504;
    private static OCR instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /**
     * ak, sk and context are ignored; the Baidu SDK sends them for a token.
     */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        fail(listener);
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        fail(listener);
    }

    private void fail(final OnResultListener<?> listener) {
        main.post(() -> listener.onError(new OCRError(SERVICE_ABSENT, "the OCR service is not part of this build")));
    }
}
