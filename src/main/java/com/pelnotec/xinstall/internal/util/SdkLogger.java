package com.pelnotec.xinstall.internal.util;

import android.util.Log;

/**
 * Logging of the XInstall SDK: debug lines only when debugEnabled is set, errors always.
 */
public final class SdkLogger {
    private static final String TAG = "XINSTALL";

    public static boolean debugEnabled = false;

    private SdkLogger() {
    }

    public static void debug(String message) {
        if (debugEnabled) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
