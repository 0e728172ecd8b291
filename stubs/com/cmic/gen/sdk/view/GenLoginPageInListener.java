// Stand-in for the China Mobile quick-login SDK (com.cmic.gen.sdk), not served by a reachable registry: only the members this app calls.
package com.cmic.gen.sdk.view;

import org.json.JSONObject;

/** Told when the authorization page opened (or failed to). */
public interface GenLoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject result);
}
