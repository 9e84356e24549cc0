package com.evteza.lib_common.http.client.subscribers.exception;

/**
 * A reply whose envelope is not a success; the message is the server's msg.
 */
public class ApiException extends RuntimeException {
    /**
     * Only the server's msg is carried. The status code is not kept.
     */
    public ApiException(String message) {
        super(message);
    }
}
