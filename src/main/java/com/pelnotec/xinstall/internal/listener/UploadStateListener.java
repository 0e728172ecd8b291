package com.pelnotec.xinstall.internal.listener;

/**
 * Told how a report task is doing: state 1 while it works, state 0 when it has finished, with its result.
 */
public interface UploadStateListener {
    void onStateChanged(int state, boolean result);
}
