// Stand-in for the Light image compressor (com.light.body), not served by a reachable registry: only the members this app calls.
package com.light.core.listener;

/** Result of an asynchronous-style compression: the compressed bytes, or the failure. */
public interface OnCompressFinishListener {
    void onFinish(byte[] bytes);

    void onError(Throwable throwable);
}
