// Stand-in for the Aliyun feedback SDK (com.alibaba.sdk.android.feedback), not served by a reachable registry: only the members this app calls.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

/**
 * Entry point of the feedback SDK. Its feedback page is served by Aliyun, which cannot be reached
 * from this build, so {@link #openFeedbackActivity} opens nothing and {@link #activity} (the open
 * feedback page) stays null.
 */
public class FeedbackAPI {
    /** The feedback page while it is open; it never opens here. */
    public static Activity activity;

    private static Application application;
    private static String appKey;
    private static String appSecret;
    private static int backIcon;

    private FeedbackAPI() {
    }

    public static void init(Application app, String key, String secret) {
        application = app;
        appKey = key;
        appSecret = secret;
    }

    public static void setBackIcon(int resId) {
        backIcon = resId;
    }

    public static void openFeedbackActivity() {
        Log.w("FeedbackAPI", "feedback service not available in this build; no page opened");
    }
}
