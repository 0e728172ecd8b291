// Stand-in for the Tingyun APM agent (com.networkbench), not served by a reachable registry: only the members this app calls.
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

/** Fragment lifecycle markers (instrumentation residue). Accepted; nothing is measured or sent. */
public final class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    private NBSFragmentSession() {
    }

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public void fragmentSessionStarted(String fragmentName, String declaredName, Object fragment) {
    }

    public void fragmentSessionPause(String fragmentName, Object fragment) {
    }

    public static void fragmentOnCreateEnd(String fragmentName) {
    }

    public static void fragmentOnCreateViewBegin(String fragmentName, String declaredName, ViewGroup container) {
    }

    public static void fragmentOnCreateViewEnd(String fragmentName, String declaredName) {
    }

    public static void fragmentSessionResumeBegin(String fragmentName, String declaredName) {
    }

    public static void fragmentSessionResumeEnd(String fragmentName, String declaredName) {
    }

    public static void fragmentStartEnd(String fragmentName, String declaredName) {
    }

    public static void setUserVisibleHint(boolean isVisibleToUser, String fragmentName) {
    }
}
