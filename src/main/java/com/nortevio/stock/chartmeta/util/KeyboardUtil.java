package com.nortevio.stock.chartmeta.util;

import android.view.ViewTreeObserver;
import android.view.Window;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 软键盘高度监听：每个 Window 至多一个监听，键盘弹出或收起（高度变化）时回调键盘高度。
 */
public class KeyboardUtil {

    private static final Map<Window, WindowLayoutListener> LISTENERS = new WeakHashMap<>();

    /**
     * Calls back with the keyboard height whenever it changes; 0 means the keyboard closed. A
     * listener registered earlier on the same window is replaced.
     */
    public static void registerKeyboardListener(Window window, WindowHeightUtils.OnHeightChangeListener listener) {
        if (window == null || listener == null) {
            return;
        }
        unregisterKeyboardListener(window);
        int[] lastHeights = new int[]{WindowHeightUtils.getVisibleHeight(window)};
        WindowLayoutListener layoutListener = new WindowLayoutListener(listener, window, lastHeights);
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        LISTENERS.put(window, layoutListener);
    }

    /**
     * Stops the keyboard listener of this window, if any.
     */
    public static void unregisterKeyboardListener(Window window) {
        if (window == null) {
            return;
        }
        WindowLayoutListener layoutListener = LISTENERS.remove(window);
        if (layoutListener != null) {
            ViewTreeObserver observer = window.getDecorView().getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(layoutListener);
            }
            layoutListener.release();
        }
    }
}
