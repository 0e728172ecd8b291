// Stand-in for the Tingyun APM agent (com.networkbench), not served by a reachable registry: only the members this app calls.
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;

/** Touch marker placed before {@code super.dispatchTouchEvent} (instrumentation residue). The event is not consumed or changed. */
public final class NBSGestureInstrument {
    private NBSGestureInstrument() {
    }

    public static void dispatchTouchEvent(MotionEvent event) {
    }
}
