/*
 * Finds the first stack frame outside the logging code and prefixes the message with that frame's
 * file and line, as in "(Foo.java:42) text". It then hands the line to print, which does nothing
 * unless a subclass overrides it. filter returns false, so DebugLog still sends the message to its
 * own printer.
 */
package debug;

import java.lang.reflect.Modifier;

import logging.LogFilter;

public class CallerLogger implements LogFilter {

    @Override
    public boolean filter(CharSequence message) {
        logCaller(message);
        // 返回false代表要把这条消息也打印出来
        return false;
    }

    /**
     * 判断查找调用方时是否跳过这个类
     *
     * @param clazz 指定类
     * @return true:日志类、接口或抽象类 false:其他类
     */
    public boolean isIgnoredClass(Class<?> clazz) {
        if (CallerLogger.class.equals(clazz)) {
            return true;
        }
        if (DebugLog.class.equals(clazz)) {
            return true;
        }
        // Interfaces and abstract classes are skipped so that a frame inside a base class does not
        // count as the caller.
        if (clazz.isInterface()) {
            return true;
        }
        if (Modifier.isAbstract(clazz.getModifiers())) {
            return true;
        }
        return false;
    }

    public boolean isDebuggable() {
        return DebugLog.isDebuggable();
    }

    public void logCaller(CharSequence message) {
        if (!isDebuggable()) {
            return;
        }
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        // 从异常堆栈链中向上遍历历史调用方法
        for (StackTraceElement element : stackTrace) {
            int line = element.getLineNumber();
            // 行数大于0时才有效
            if (line > 0) {
                String className = element.getClassName();
                Class<?> clazz = null;
                try {
                    clazz = Class.forName(className);
                    // 如果不是日志类、抽象类或接口则认为是调用方,并打印结果
                    if (!isIgnoredClass(clazz)) {
                        String text = "(" + element.getFileName() + ":" + line + ") " + message.toString();
                        print(text);
                        return;
                    }
                } catch (ClassNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    // 子类覆盖这个方法，实现各自的真正的打印方法
    public void print(String text) {
    }
}
