// Stand-in for the XInstall SDK (com.xinstall), not served by a reachable registry: only the members this app calls.
package com.xinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xinstall.listener.XInstallAdapter;
import com.xinstall.model.XAppData;

/**
 * Install-attribution SDK. Its server cannot be reached from this build, so no install link is ever
 * matched: getInstallParam answers, on the main thread, with install data that has no channel and
 * no extra data.
 */
public class XInstall {
    private static Context appContext;
    private static boolean debug;

    private XInstall() {
    }

    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static void getInstallParam(final XInstallAdapter adapter) {
        if (adapter == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstall(new XAppData(null, null));
            }
        });
    }
}
