// Stand-in for the Tingyun APM agent (com.networkbench), not served by a reachable registry: only the members this app calls.
package com.networkbench.agent.impl.instrumentation;

import android.content.Context;

/** Activity/Application lifecycle markers (instrumentation residue). Accepted; nothing is measured or sent. */
public final class NBSAppInstrumentation {
    private NBSAppInstrumentation() {
    }

    public static void attachBaseContextBeginIns(Context context) {
    }

    public static void attachBaseContextEndIns() {
    }

    public static void applicationCreateBeginIns() {
    }

    public static void applicationCreateEndIns() {
    }

    public static void activityCreateEndIns() {
    }

    public static void activityRestartBeginIns(String activityName) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityResumeBeginIns(String activityName) {
    }

    public static void activityResumeEndIns() {
    }

    public static void activityStartEndIns() {
    }
}
