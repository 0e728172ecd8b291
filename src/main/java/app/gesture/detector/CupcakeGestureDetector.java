/*
 * Turns raw touch events into drag steps and taps for the listener set through
 * setOnGestureListener. onTouchEvent is the only entry point and keeps its position in
 * lastTouchX/lastTouchY, which subclasses can also read. Subclasses can override isScaling to hold
 * back drag reports.
 */
package app.gesture.detector;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.gesture.GestureListener;
import app.gesture.TouchGestureDetector;

/**
 * Single-pointer detector (API 3/4): a move beyond the touch slop starts a drag, reported step by
 * step through onFling(previous, current); an up without a drag is a tap. Subclasses choose the
 * tracked pointer through getPointerX/getPointerY.
 */
public class CupcakeGestureDetector implements TouchGestureDetector {

    protected GestureListener listener;
    protected final float touchSlop;
    /**
     * Holds the down point, then the point of the last drag step, so successive onFling calls
     * chain without gaps.
     */
    protected float lastTouchX;
    protected float lastTouchY;
    private boolean dragging;

    public CupcakeGestureDetector(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setOnGestureListener(GestureListener listener) {
        this.listener = listener;
    }

    public float getPointerX(MotionEvent e) {
        return e.getX();
    }

    public float getPointerY(MotionEvent e) {
        return e.getY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = getPointerX(e);
        float y = getPointerY(e);
        switch (e.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = x;
                lastTouchY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // Distance is measured from the down point, e.g. a slop of 8 px and a move of
                    // (6, 6) gives 8.49 and starts the drag; that same move already reports its
                    // first step.
                    dragging = Math.hypot(x - lastTouchX, y - lastTouchY) >= touchSlop;
                }
                if (dragging) {
                    // While scaling, the point still advances below, so dragging resumes from the
                    // current point without a jump.
                    if (listener != null && !isScaling()) {
                        listener.onFling(lastTouchX, lastTouchY, x, y);
                    }
                    lastTouchX = x;
                    lastTouchY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging && listener != null) {
                    listener.onTap(x, y);
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        // Returns true for every event so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public boolean isScaling() {
        // FroyoGestureDetector overrides this with its pinch state.
        return false;
    }

    @Override
    public boolean isDragging() {
        return dragging;
    }
}
