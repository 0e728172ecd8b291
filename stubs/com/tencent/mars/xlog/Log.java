// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog), not served by a reachable registry: only the members this app calls.
package com.tencent.mars.xlog;

/**
 * Static logging front end. Every call goes to the installed {@link LogImp}; until one is set with
 * {@link #setLogImp(LogImp)} the calls go to android.util.Log.
 */
public class Log {

    /** Receives the log calls; {@link Xlog} is the implementation the app installs. */
    public interface LogImp {
        void logV(String tag, String msg, Throwable tr);

        void logD(String tag, String msg, Throwable tr);

        void logI(String tag, String msg, Throwable tr);

        void logW(String tag, String msg, Throwable tr);

        void logE(String tag, String msg, Throwable tr);
    }

    private static final LogImp PLATFORM = new LogImp() {
        @Override public void logV(String tag, String msg, Throwable tr) { android.util.Log.v(tag, msg, tr); }
        @Override public void logD(String tag, String msg, Throwable tr) { android.util.Log.d(tag, msg, tr); }
        @Override public void logI(String tag, String msg, Throwable tr) { android.util.Log.i(tag, msg, tr); }
        @Override public void logW(String tag, String msg, Throwable tr) { android.util.Log.w(tag, msg, tr); }
        @Override public void logE(String tag, String msg, Throwable tr) { android.util.Log.e(tag, msg, tr); }
    };

    private static volatile LogImp logImp = PLATFORM;

    public static void setLogImp(LogImp imp) {
        logImp = imp != null ? imp : PLATFORM;
    }

    public static void v(String tag, String msg) { logImp.logV(tag, msg, null); }

    public static void v(String tag, String msg, Throwable tr) { logImp.logV(tag, msg, tr); }

    public static void d(String tag, String msg) { logImp.logD(tag, msg, null); }

    public static void d(String tag, String msg, Throwable tr) { logImp.logD(tag, msg, tr); }

    public static void i(String tag, String msg) { logImp.logI(tag, msg, null); }

    public static void i(String tag, String msg, Throwable tr) { logImp.logI(tag, msg, tr); }

    public static void w(String tag, String msg) { logImp.logW(tag, msg, null); }

    public static void w(String tag, String msg, Throwable tr) { logImp.logW(tag, msg, tr); }

    public static void e(String tag, String msg) { logImp.logE(tag, msg, null); }

    public static void e(String tag, String msg, Throwable tr) { logImp.logE(tag, msg, tr); }
}
