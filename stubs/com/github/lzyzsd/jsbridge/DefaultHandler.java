// Stand-in for JsBridge's DefaultHandler (not served): takes calls whose handler name is not registered.
package com.github.lzyzsd.jsbridge;

/** Answers a call for an unknown handler with no data, so the page's callback still runs. */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            // This stub answers null, while the library's DefaultHandler answers with fixed text.
            function.onCallBack(null);
        }
    }
}
