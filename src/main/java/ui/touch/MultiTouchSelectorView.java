/*
 * Keeps one active pointer across multi-touch input. onTouchEvent sets activePointerId from the
 * action, converts it into activePointerIndex, and only then hands the event to the superclass.
 * The overriding getPointerX and getPointerY therefore read the pointer chosen for that event.
 */
package ui.touch;

import android.content.Context;
import android.view.MotionEvent;

import app.gesture.detector.CupcakeGestureDetector;
import compat.PointerCompat;

public class MultiTouchSelectorView extends CupcakeGestureDetector {
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    public int activePointerIndex = 0;

    public MultiTouchSelectorView(Context ctx) {
        super(ctx);
    }

    @Override
    public float getPointerX(MotionEvent e) {
        try {
            return e.getX(this.activePointerIndex);
        } catch (Exception ex) {
            return e.getX();
        }

    }

    @Override
    public float getPointerY(MotionEvent e) {
        try {
            return e.getY(this.activePointerIndex);
        } catch (Exception ex) {
            return e.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Masking with 255 keeps the action code and drops the pointer index bits: 0 is down, 1 is
        // up, 3 is cancel and 6 is a secondary pointer going up.
        int action = e.getAction() & 255;
        int pointer;
        if (action != 0) {
            if (action != 1 && action != 3) {
                if (action == 6) {
                    // The active pointer went up: continue tracking with the other one
                    pointer = PointerCompat.getPointerIndex(e.getAction());
                    if (e.getPointerId(pointer) == this.activePointerId) {
                        // Switches to the other of the first two indices: if index 0 lifts,
                        // tracking moves to index 1, and the reverse. lastTouchX and lastTouchY
                        // are then reset to that pointer.
                        pointer = pointer == 0 ? 1 : 0;
                        this.activePointerId = e.getPointerId(pointer);
                        lastTouchX = e.getX(pointer);
                        lastTouchY = e.getY(pointer);
                    }
                }
            } else {
                this.activePointerId = MotionEvent.INVALID_POINTER_ID;
            }
        } else {
            this.activePointerId = e.getPointerId(0);
        }

        pointer = this.activePointerId;
        if (pointer == MotionEvent.INVALID_POINTER_ID) {
            // With no active pointer, falls back to id 0. If findPointerIndex then returns -1,
            // getPointerX and getPointerY catch the failure and use the event's first pointer.
            pointer = 0;
        }

        this.activePointerIndex = e.findPointerIndex(pointer);

        try {
            // An IllegalArgumentException from the superclass is swallowed, and the event is
            // reported as handled.
            return super.onTouchEvent(e);
        } catch (IllegalArgumentException ignored) {
            return true;
        }
    }
}
