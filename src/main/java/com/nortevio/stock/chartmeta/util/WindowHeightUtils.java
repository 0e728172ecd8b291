package com.nortevio.stock.chartmeta.util;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

/**
 * Measures how much of a window the soft keyboard covers.
 */
public class WindowHeightUtils {

    /**
     * Told the new keyboard height in pixels; 0 means the keyboard closed.
     */
    public interface OnHeightChangeListener {
        void onHeightChanged(int height);
    }

    /**
     * Height in pixels of the window's bottom part hidden by the soft keyboard. Smaller gaps, up
     * to 15% of the window (navigation or gesture bars), count as no keyboard and give 0.
     */
    public static int getVisibleHeight(Window window) {
        if (window == null) {
            return 0;
        }
        View decorView = window.getDecorView();
        Rect visibleFrame = new Rect();
        decorView.getWindowVisibleDisplayFrame(visibleFrame);
        int windowHeight = decorView.getRootView().getHeight();
        int covered = windowHeight - visibleFrame.bottom;
        return covered > windowHeight * 0.15f ? covered : 0;
    }
}
