// Stand-in for the China Mobile quick-login SDK (com.cmic.gen.sdk), not served by a reachable registry: only the members this app calls.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

/** Result of getPhoneInfo/loginAuth: a request code and a JSON object with "resultCode". */
public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
