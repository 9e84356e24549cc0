package com.evteza.lib_common.http.client.subscribers.exception;

/**
 * The device has no network connection, so the request was not sent.
 */
public class NetException extends RuntimeException {
    /**
     * Only a message is carried, with no cause and no status.
     */
    public NetException(String message) {
        super(message);
    }
}
