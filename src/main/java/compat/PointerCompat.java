package compat;

import android.view.MotionEvent;

/** Pointer helpers for multi-touch events. */
public final class PointerCompat {

    private PointerCompat() {
    }

    /** Index of the pointer an ACTION_POINTER_DOWN / ACTION_POINTER_UP refers to. */
    public static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
