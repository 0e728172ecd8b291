package com.nortevio.jsbridge;

/**
 * Receives the page's answer to a handler call made from native code.
 */
public interface ResponseCallback {
    void onResponse(String data);
}
