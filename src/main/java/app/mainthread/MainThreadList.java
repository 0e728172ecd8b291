/*
 * Holds a string list that may be cleared only on the Android main thread. checkMainThread
 * compares the current thread's Looper with the main Looper and throws IllegalStateException
 * otherwise, naming the caller's stack frame when available.
 */
package app.mainthread;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Looper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

// 只能在主线程操作的列表
@NBSInstrumented
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class MainThreadList {
    public List<String> items;

    public void setListener(Listener listener) {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String callerName = null;
            if (stackTrace != null && stackTrace.length >= 4) {
                // 取调用方的位置
                callerName = stackTrace[3].toString();
            }

            throw new IllegalStateException("Call the method must be in main thread: " + callerName);
        }
    }

    public void clearItems() {
        checkMainThread();
        // items is not assigned in this class, so it must be set before clearItems is called.
        items.clear();
    }

    public interface Listener {

    }
}
