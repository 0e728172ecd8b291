/*
 * Reports window height changes on each global layout pass. It reads the visible height through
 * WindowHeightUtils.getVisibleHeight, compares it with lastHeights[0], an array cell supplied by
 * the caller, and on a change notifies the callback and stores the new height.
 */
package com.nortevio.stock.chartmeta.util;

import android.view.ViewTreeObserver;
import android.view.Window;

public class WindowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public WindowHeightUtils.OnHeightChangeListener callback;
    public Window window;
    public int[] lastHeights;

    public WindowLayoutListener(WindowHeightUtils.OnHeightChangeListener callback, Window window, int[] lastHeights) {
        this.callback = callback;
        this.window = window;
        this.lastHeights = lastHeights;
    }

    /**
     * After release no callback fires, though changed heights are still written to lastHeights.
     */
    public void release() {
        callback = null;
        window = null;
    }

    @Override
    public void onGlobalLayout() {
        int realHeight = WindowHeightUtils.getVisibleHeight(window);
        if (lastHeights.length <= 0) {
            return;
        }
        if (lastHeights[0] != realHeight) {
            if (callback != null) {
                callback.onHeightChanged(realHeight);
            }
            lastHeights[0] = realHeight;
        }
    }
}
