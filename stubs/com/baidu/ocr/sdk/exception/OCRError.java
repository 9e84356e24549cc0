// Plain stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.exception.OCRError (service not rebuilt here).
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(int errorCode, String message) {
        // The code is kept only in the message; the SDK's OCRError also returns it by
        // getErrorCode().
        super("[" + errorCode + "] " + message);
    }
}
