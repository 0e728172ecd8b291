// Stand-in for the ByteDance Hume channel SDK (com.bytedance.hume.readapk), not served by a reachable registry: only the members this app calls.
package com.bytedance.hume.readapk;

import android.content.Context;

/**
 * Reads the sub-channel a ByteDance ad campaign writes into the installed APK. This build's APK
 * carries no such channel block, so the answer is the SDK's "no channel": an empty string.
 */
public class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
