// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.controller;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Classifies touches on a controller: single tap, double tap, and drags that are locked to one
 * axis when they start — horizontal (seek), vertical on the left half (brightness) or vertical on
 * the right half (volume).
 */
public class ViewGesture {

    public enum ScrollMode {
        NONE,
        HORIZONTAL,
        VERTICAL_LEFT,
        VERTICAL_RIGHT
    }

    public interface VideoGestureListener {
        boolean onSingleClick();

        boolean onDoubleClick();

        /**
         * @param delta      step along the locked axis in pixels: for HORIZONTAL the x step as
         *                   GestureDetector reports it (positive = leftwards), for the vertical
         *                   modes the y step (positive = upwards)
         * @param crossDelta step along the other axis
         */
        boolean onScroll(ScrollMode scrollMode, float delta, float crossDelta);

        /** Called once per drag with the coordinates where the finger went down. */
        boolean onScrollStart(ScrollMode scrollMode, float downX, float downY);
    }

    private final View view;
    private final VideoGestureListener listener;
    private final GestureDetector gestureDetector;
    private ScrollMode scrollMode = ScrollMode.NONE;
    private Rect horizontalGestureRect;

    public ViewGesture(View view, VideoGestureListener listener) {
        this.view = view;
        this.listener = listener;
        this.gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scrollMode = ScrollMode.NONE;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return ViewGesture.this.listener.onSingleClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return ViewGesture.this.listener.onDoubleClick();
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
                if (down == null) {
                    return false;
                }
                if (scrollMode == ScrollMode.NONE) {
                    if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                        scrollMode = ScrollMode.HORIZONTAL;
                    } else if (down.getX() < ViewGesture.this.view.getWidth() / 2f) {
                        scrollMode = ScrollMode.VERTICAL_LEFT;
                    } else {
                        scrollMode = ScrollMode.VERTICAL_RIGHT;
                    }
                    ViewGesture.this.listener.onScrollStart(scrollMode, down.getX(), down.getY());
                }
                if (scrollMode == ScrollMode.HORIZONTAL) {
                    return ViewGesture.this.listener.onScroll(scrollMode, distanceX, distanceY);
                }
                return ViewGesture.this.listener.onScroll(scrollMode, distanceY, distanceX);
            }
        });
    }

    public GestureDetector getGestureDetector() {
        return gestureDetector;
    }

    public ScrollMode getScrollMode() {
        return scrollMode;
    }

    /** Area where horizontal (seek) drags may start; null means the whole view. */
    public void setHorizontalGestureRect(Rect rect) {
        this.horizontalGestureRect = rect;
    }

    public boolean checkHorizontalGestureRect(float x, float y) {
        return horizontalGestureRect == null || horizontalGestureRect.contains((int) x, (int) y);
    }
}
