/*
 * Shows short toasts on the main thread, dropping a repeat of the same message within one second.
 * shouldThrottle and showToast share lastToastTime and lastToastMessage.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import app.context.ContextProviderDelegate;
import app.thread.MainThreadUtils;

public class ToastUtils {
    public static long lastToastTime;
    public static String lastToastMessage;

    /**
     * Returns true within 1000 ms of the stamped time and leaves that time unchanged. The window
     * therefore closes one second after the last unthrottled call, however many calls come in
     * between.
     */
    public static boolean shouldThrottle() {
        long now = System.currentTimeMillis();
        if (now - lastToastTime < 1000) {
            return true;
        }
        lastToastTime = now;
        return false;
    }

    public static void showToast(final Context context, final String message) {
        // A different message inside the window is still shown; only the same text within a second
        // is dropped.
        if (shouldThrottle() && TextUtils.equals(message, lastToastMessage)) {
            return;
        }
        // The delegate's context wins, and context is dereferenced only when the delegate returns
        // null.
        Context ctx = ContextProviderDelegate.getInstance().getContext();
        if (ctx == null) {
            ctx = context.getApplicationContext();
        }
        if (MainThreadUtils.isMainThread()) {
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
            lastToastMessage = message;
        } else {
            MainThreadUtils.runOnMainThread(new Runnable() {
                public transient NBSRunnableInspect inspector = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInspect inspector = this.inspector;
                    if (inspector != null) {
                        inspector.preRunMethod();
                    }
                    Context ctx = ContextProviderDelegate.getInstance().getContext();
                    Toast.makeText(ctx == null ? context.getApplicationContext() : ctx, message, Toast.LENGTH_SHORT).show();
                    // lastToastMessage changes only when this runnable runs, so calls made before
                    // then compare against the older message.
                    setLastToastMessage(message);
                    NBSRunnableInspect inspector2 = this.inspector;
                    if (inspector2 != null) {
                        inspector2.sufRunMethod();
                    }
                }
            });
        }
    }

    public static void setLastToastMessage(String message) {
        lastToastMessage = message;
    }
}
