// Stand-in for the China Mobile quick-login SDK (com.cmic.gen.sdk), not served by a reachable registry: only the members this app calls.
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

/** Told when the login button on the authorization page is pressed and when that press is handled. */
public interface GenLoginClickListener {
    void onLoginClickStart(Context context, JSONObject jsonObject);

    void onLoginClickComplete(Context context, JSONObject jsonObject);
}
