// Stand-in for the zx SDK's internal class com.zx.permission.SdkLogger (SDK not served): only the members the tree calls.
package com.zx.permission;

import android.util.Log;

/** The SDK's logger: one instance whose delegate's writer prints through android.util.Log. */
public final class SdkLogger {
    static final String TAG = "ZXSdk";

    public final Delegate delegate = new Delegate();

    private SdkLogger() {
    }

    /** Logs a caught throwable at the priority the SDK uses for caught errors (4, Log.INFO). */
    public static void log(Throwable t) {
        Holder.INSTANCE.delegate.writer.log(Log.INFO, null, null, t);
    }

    public static final class Holder {
        public static final SdkLogger INSTANCE = new SdkLogger();
    }

    public static final class Delegate {
        public final Writer writer = new Writer();
    }

    public static final class Writer {
        /** priority is an android.util.Log priority; a null tag or message gives the SDK tag or "". */
        public void log(int priority, String tag, String message, Throwable t) {
            String text = message == null ? "" : message;
            if (t != null) {
                text = text + '\n' + Log.getStackTraceString(t);
            }
            Log.println(priority, tag == null ? TAG : tag, text);
        }
    }
}
