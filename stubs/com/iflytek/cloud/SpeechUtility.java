// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), not served by a reachable registry: only the members this app calls.
package com.iflytek.cloud;

import android.content.Context;

/** SDK setup with "key=value,..." parameters (the app id). Kept; the engine itself is absent. */
public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }

    public static synchronized SpeechUtility getUtility() {
        return utility;
    }
}
