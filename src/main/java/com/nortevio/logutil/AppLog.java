/*
 * Thin logging facade over xlog's Log class. init loads the native libraries, opens a file
 * appender and sets console output from the debug flag. The enabled flag gates the debug, info,
 * verbose and warn helpers, while the error helpers always log. log maps each LogLevel to the
 * matching Log method and uses the throwable overload when an exception is given.
 */
package com.nortevio.logutil;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.io.File;

/**
 * 基于 Mars xlog 的日志封装
 */
public class AppLog {
    /**
     * Also read by OnlineConfigApi to turn on HTTP debug output.
     */
    public static boolean enabled = false;
    public static String logDir = Environment.getExternalStorageDirectory() + File.separator + "sample"
            + File.separator + "mobile" + File.separator + "log" + File.separator;

    static {
        new StringBuilder().append(logDir).append("samplemoble_log.txt");
        new StringBuilder().append(logDir).append("samplemoble_lasttime_log.txt");
    }

    public enum LogLevel {
        DEBUG, ERROR, INFO, VERBOSE, WARN;
    }

    public static void debug(String message) {
        if (enabled) {
            log(LogLevel.DEBUG, "SampleMobile", message, null);
        }
    }

    public static void debug(String tag, String message) {
        if (enabled) {
            log(LogLevel.DEBUG, tag, message, null);
        }
    }

    public static void debug(String message, Throwable exception) {
        if (enabled) {
            log(LogLevel.DEBUG, "SampleMobile", message, exception);
        }
    }

    /**
     * A null message is replaced by an empty string. This method does not check enabled, so direct
     * calls always log.
     */
    public static void log(LogLevel level, String tag, String message, Throwable exception) {
        if (message == null) {
            message = "";
        }
        switch (level) {
            case DEBUG:
                if (exception == null)
                    Log.d(tag, message);
                else
                    Log.d(tag, message, exception);
                break;

            case ERROR:
                if (exception == null)
                    Log.e(tag, message);
                else
                    Log.e(tag, message, exception);
                break;

            case INFO:
                if (exception == null)
                    Log.i(tag, message);
                else
                    Log.i(tag, message, exception);
                break;

            case VERBOSE:
                if (exception == null)
                    Log.v(tag, message);
                else
                    Log.v(tag, message, exception);
                break;

            case WARN:
                if (exception == null)
                    Log.w(tag, message);
                else
                    Log.w(tag, message, exception);
                break;
        }
    }

    public static void error(String message) {
        log(LogLevel.ERROR, "SampleMobile", message, null);
    }

    public static void error(String tag, String message) {
        log(LogLevel.ERROR, tag, message, null);
    }

    public static void error(String tag, String message, Throwable exception) {
        log(LogLevel.ERROR, tag, message, exception);
    }

    public static void error(String message, Throwable exception) {
        log(LogLevel.ERROR, "SampleMobile", message, exception);
    }

    /**
     * 获取进程的名。
     */
    public static String getProcessName(Context context) {
        // Looks for the current pid among the running processes. It returns "" when the
        // ActivityManager is unavailable or no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return "";
        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return "";
    }

    public static void info(String message) {
        if (enabled) {
            log(LogLevel.INFO, "SampleMobile", message, null);
        }
    }

    public static void info(String tag, String message) {
        if (enabled) {
            log(LogLevel.INFO, tag, message, null);
        }
    }

    /**
     * 初始化Log
     *
     * @param context  上下文
     * @param isDebug  是不是调试
     */
    public static void init(Context context, boolean isDebug) {
        // Keeps log files for one day.
        init(context, isDebug, 1);
    }


    public static void init(Context context, boolean isDebug, final int fileKeepDay) {
        setEnabled(isDebug);
        // The C++ runtime library is loaded ahead of marsxlog, and both must be loaded before any
        // Xlog call below.
        System.loadLibrary("c++_shared");
        System.loadLibrary("marsxlog");
        //  配置本地日志保存位置
        final String logPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sampleLog/log";
        // Finished log files go to external storage, and the app-private files directory serves as
        // xlog's cache directory.
        final String cachePath = context.getFilesDir() + "/xlog";

        // 初始化 配置存储目录参数
        if (isDebug) {
            // Debug mode records DEBUG and above and echoes to the console; otherwise only INFO
            // and above go to the file. Files are prefixed with the process name, so a process
            // named app:remote writes log-app:remote files apart from the main process.
            Xlog.appenderOpen(Xlog.LEVEL_DEBUG, Xlog.AppednerModeAsync, cachePath, logPath, "log-" + getProcessName(context), fileKeepDay, ""); //日志保留天数
            Xlog.setConsoleLogOpen(true);
        } else {
            Xlog.appenderOpen(Xlog.LEVEL_INFO, Xlog.AppednerModeAsync, cachePath, logPath, "log-" + getProcessName(context), fileKeepDay, ""); //日志保留天数
            Xlog.setConsoleLogOpen(false);
        }

        // From here on, every Log call, including those from log(), goes to the appender opened
        // above.
        Log.setLogImp(new Xlog());
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void logException(Exception e) {
        // Only prints the stack trace. It ignores enabled and does not pass through xlog.
        e.printStackTrace();
    }

    public static void setEnabled(boolean enabled) {
        AppLog.enabled = enabled;
    }

    public static void verbose(String tag, String message) {
        if (enabled) {
            log(LogLevel.VERBOSE, tag, message, null);
        }
    }

    public static void warn(String tag, String message) {
        if (enabled) {
            log(LogLevel.WARN, tag, message, null);
        }
    }

    public static void warn(String tag, String message, Throwable exception) {
        if (enabled) {
            log(LogLevel.WARN, tag, message, exception);
        }
    }

}
