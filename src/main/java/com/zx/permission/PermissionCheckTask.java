/*
 * A Runnable that reports the app's permission state to a PermissionCallback. run wraps the
 * callback in a PermissionResultHandler and takes the shared PermissionChecker singleton. If that
 * checker says a request is needed, it posts an AuthorizationTask to
 * PermissionChecker.mainHandler. Otherwise it calls onAuthorized or onUnauthorized straight away
 * on the thread running the task. The NBSRunnableInspect field lets the NBS instrumentation mark
 * the start of each run.
 */
package com.zx.permission;

import android.app.Activity;
import android.os.Handler;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.zx.sdk.api.PermissionCallback;

@NBSInstrumented
public class PermissionCheckTask
        implements Runnable {
    public final PermissionCallback callback;
    public final Activity activity;
    public transient NBSRunnableInspect nbsHandler;

    /**
     * Instantiates a new Permission check runnable.
     *
     * @param callback the listener
     */
    public PermissionCheckTask(ZXManagerImpl manager,
                               PermissionCallback callback,
                               Activity activity) {
        this.callback = callback;
        this.activity = activity;
        nbsHandler = new NBSRunnableInspect();
    }

    @Override
    public void run() {
        // The field is read into a local and null-checked because it is transient and non-final.
        NBSRunnableInspect inspect = this.nbsHandler;
        if (inspect != null) {
            inspect.preRunMethod();
        }
        try {
            PermissionResultHandler handler = new PermissionResultHandler(callback);
            Handler mainThreadHandler = PermissionChecker.mainHandler;
            PermissionChecker permissionChecker = PermissionChecker.Holder.INSTANCE;
            if (permissionChecker.shouldRequestPermission()) {
                // Posting hands the authorization step to mainHandler's thread, so this path
                // returns before any callback result arrives.
                mainThreadHandler.post(new AuthorizationTask(permissionChecker, activity, handler));
            } else {
                // Here the result is delivered synchronously on the caller's thread.
                if (permissionChecker.isAuthorized()) {
                    handler.onAuthorized();
                } else {
                    handler.onUnauthorized();
                }
            }
        } catch (Throwable e) {
            // Any Throwable is logged and swallowed, so in that case the callback receives no
            // result.
            ErrorLogger.log(e, MessageBuilder.of("ZXManager.registerListener(listener) failed: "));
        }
    }

}
