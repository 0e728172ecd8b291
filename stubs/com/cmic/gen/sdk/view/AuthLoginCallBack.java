// Stand-in for the China Mobile quick-login SDK (com.cmic.gen.sdk), not served by a reachable registry: only the members this app calls.
package com.cmic.gen.sdk.view;

/** Answer to the SDK's consent question: true lets the login go on. */
public interface AuthLoginCallBack {
    void onAuthLoginCallBack(boolean agreed);
}
