// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), not served by a reachable registry: only the members this app calls.
package com.iflytek.cloud;

/** Told the outcome of creating a recognizer: 0 on success, otherwise an error code. */
public interface InitListener {
    void onInit(int code);
}
