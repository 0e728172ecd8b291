// Stand-in for Tencent TBS/X5 (com.tencent.smtt), not served by a reachable registry: only the members this app calls; it hands on to android.webkit.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import java.util.HashMap;

/**
 * X5 environment entry point. No X5 core can be downloaded or loaded here; the system WebView is
 * the engine, so initialisation always finishes with "X5 view not available" (onViewInitFinished
 * false), which is the SDK's own signal that the system core is used. The QQ-Browser file reader
 * is not available either.
 */
public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** @param isX5Core true when the X5 core is in use, false when the system WebView is. */
        void onViewInitFinished(boolean isX5Core);
    }

    private static volatile boolean coreInited;

    public static boolean isTbsCoreInited() {
        return coreInited;
    }

    /** Completes asynchronously on the main thread, like the SDK. */
    public static void initX5Environment(Context context, final PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                coreInited = true;
                if (callback != null) {
                    callback.onCoreInitFinished();
                    callback.onViewInitFinished(false);
                }
            }
        });
    }

    /**
     * Opening a file in the QQ-Browser reader is not available: returns -1 and reports the reader
     * as closed through the callback ("fileReaderClosed"), so the caller does not wait for it.
     */
    public static int openFileReader(Context context, String filePath, HashMap<String, String> params,
                                     final ValueCallback<String> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onReceiveValue("fileReaderClosed");
                }
            });
        }
        return -1;
    }
}
