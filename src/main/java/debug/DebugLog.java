/*
 * Static logging entry point. It drops null or empty text, lets the filter (a CallerLogger by
 * default) see the text, and forwards the text to logger unless the filter returns true.
 */
package debug;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import logging.LogFilter;
import logging.LogPrinter;

public final class DebugLog {
    /** 应用程序 - 用来获取是否为调试模式 */
    public static Application application;
    /** 实际输出 */
    public static LogPrinter logger;
    /** 过滤设置器 */
    public static LogFilter filter;
    public static Boolean debuggable;

    /**
     * 判断是否需要打印日志
     *
     * @return true:需要 false; 关闭
     */
    public static boolean isDebuggable() {
        // Computed once from the manifest's debuggable flag and then cached; application must be
        // set before the first call.
        if (debuggable == null) {
            ApplicationInfo info = application.getApplicationInfo();
            debuggable = (0 != (info.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        }

        return debuggable;
    }

    /**
     * 打印日志
     * @param text 输出的文本
     */
    public static void log(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (filter == null) {
            filter = new CallerLogger();
        }
        if (filter.filter(text)) {
            return;
        }
        // logger must be set before any text gets past the filter.
        logger.log(text);
    }
}
