// Stand-in for the zx SDK's internal class com.zx.permission.ErrorLogger (SDK not served): only the members the tree calls.
package com.zx.permission;

import android.util.Log;

/** Logs a failure with its message through android.util.Log. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable e, StringBuilder message) {
        Log.e(SdkLogger.TAG, message.append(e).toString(), e);
    }
}
