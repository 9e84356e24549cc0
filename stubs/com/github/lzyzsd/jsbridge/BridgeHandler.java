// Stand-in for JsBridge's BridgeHandler (not served): the callback a page's call is dispatched to.
package com.github.lzyzsd.jsbridge;

/** Handles one call from the page: data as the page sent it, function answers the page. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
