// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog), not served by a reachable registry: only the members this app calls.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log implementation with a level filter, optional console echo (android.util.Log) and a plain
 * text appender: once {@link #appenderOpen} has run, lines at or above the level are appended to
 * {@code logDir/namePrefix_yyyyMMdd.xlog}. The native mmap/compression/encryption layer of the
 * real library is not reproduced; cache directory, keep days and public key are stored only.
 */
public class Xlog implements Log.LogImp {

    private static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    private static final int LEVEL_WARNING = 3;
    private static final int LEVEL_ERROR = 4;
    private static final int LEVEL_NONE = 6;

    public static final int AppednerModeAsync = 0;

    private static volatile int level = LEVEL_NONE;
    private static volatile int mode = AppednerModeAsync;
    private static volatile boolean consoleOpen = false;
    private static volatile String logDir;
    private static volatile String namePrefix;
    private static volatile String cacheDir;
    private static volatile int cacheDays;

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir,
                                    String nameprefix, int cacheDays, String pubkey) {
        Xlog.level = level;
        Xlog.mode = mode;
        Xlog.cacheDir = cacheDir;
        Xlog.logDir = logDir;
        Xlog.namePrefix = nameprefix;
        Xlog.cacheDays = cacheDays;
        if (logDir != null) {
            //noinspection ResultOfMethodCallIgnored
            new File(logDir).mkdirs();
        }
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleOpen = isOpen;
    }

    private static void write(int lvl, String tag, String msg, Throwable tr) {
        if (lvl < level) {
            return;
        }
        if (consoleOpen) {
            switch (lvl) {
                case LEVEL_VERBOSE: android.util.Log.v(tag, msg, tr); break;
                case LEVEL_DEBUG: android.util.Log.d(tag, msg, tr); break;
                case LEVEL_INFO: android.util.Log.i(tag, msg, tr); break;
                case LEVEL_WARNING: android.util.Log.w(tag, msg, tr); break;
                default: android.util.Log.e(tag, msg, tr); break;
            }
        }
        String dir = logDir;
        if (dir == null) {
            return;
        }
        Date now = new Date();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        File file = new File(dir, (namePrefix == null ? "log" : namePrefix) + "_" + day + ".xlog");
        StringBuilder line = new StringBuilder()
                .append('[').append("VDIWEF".charAt(Math.min(lvl, 5))).append("][")
                .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now))
                .append("][").append(tag).append("] ").append(msg).append('\n');
        if (tr != null) {
            StringWriter sw = new StringWriter();
            tr.printStackTrace(new PrintWriter(sw));
            line.append(sw);
        }
        synchronized (Xlog.class) {
            try (Writer w = new FileWriter(file, true)) {
                w.write(line.toString());
            } catch (IOException ignored) {
                // The log directory may be unwritable (e.g. no storage permission); logging must not throw.
            }
        }
    }

    @Override public void logV(String tag, String msg, Throwable tr) { write(LEVEL_VERBOSE, tag, msg, tr); }

    @Override public void logD(String tag, String msg, Throwable tr) { write(LEVEL_DEBUG, tag, msg, tr); }

    @Override public void logI(String tag, String msg, Throwable tr) { write(LEVEL_INFO, tag, msg, tr); }

    @Override public void logW(String tag, String msg, Throwable tr) { write(LEVEL_WARNING, tag, msg, tr); }

    @Override public void logE(String tag, String msg, Throwable tr) { write(LEVEL_ERROR, tag, msg, tr); }
}
