/*
 * Maps a throwable from a network call to a ResponseThrowable that carries a numeric code and a
 * user-facing message. handleException tests the throwable against a fixed chain of types, and the
 * first match decides the code and the message. Anything that matches no type becomes UNKNOWN.
 * HTTP failures keep their status code, ServerException passes its own code and message through,
 * and the other cases take a constant from ERROR. Only the ApiException branch has a side effect,
 * a toast.
 */
package com.evteza.lib_common.http.client.subscribers.exception;

import com.evteza.lib_common.util.ToastUtil;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {

    /**
     * Each branch wraps e as the cause, so the original throwable stays reachable through
     * getCause. Example: a retrofit HttpException with status 404 returns code 404 and the generic
     * network-error message.
     */
    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            httpException.code();
            // Replaces the HTTP_ERROR code set by the constructor with the raw status, so a 503
            // response ends up with code 503.
            ex.code = httpException.code();
            // Every label falls through to default, so each status gets the same message, whether
            // or not it is listed.
            switch (ex.code) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.message = "网络错误";  //均视为网络错误
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            ex = new ResponseThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException) {
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else if (e instanceof ApiException) {
            ex = new ResponseThrowable(e, ERROR.API_ERROR);
            ex.message = e.getMessage();
            // This branch shows the toast itself, and the text is the ApiException's own message,
            // which AbsFunc takes from the response envelope.
            ToastUtil.INSTANCE.toast(ex.message);
            return ex;
        } else if (e instanceof NetException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, ERROR.NO_NET_ERROR);
            ex.message = "网络未连接";
            return ex;
        } else {
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
            return ex;
        }
    }

    /**
     * Inner rather than static, so creating one needs an enclosing ExceptionHandle instance.
     * handleException reads its code and message fields directly.
     */
    class ServerException extends RuntimeException {
        int code;
        String message;
    }

    /**
     * These codes start at 1000, above the HTTP status values that the HTTP branch stores in the
     * same code field.
     */
    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 1002;
        /**
         * http错误
         */
        public static final int HTTP_ERROR = 1003;
        /**
         * ssl错误
         */
        public static final int SSL_ERROR = 1005;
        /**
         * API错误
         */
        public static final int API_ERROR = 1006;
        /**
         * NO_NET_ERROR
         */
        public static final int NO_NET_ERROR = 1007;
    }

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Callers should read the public message field. getMessage comes from Exception's cause
     * constructor and reflects the wrapped throwable instead.
     */
    public static class ResponseThrowable extends Exception {
        public String message;
        public int code;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
