package com.sina.ggt.ytxplayer.player;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gestures over a YtxPlayerView: a tap shows/hides the controls, a double tap plays/pauses, a
 * horizontal drag seeks and a vertical drag changes the volume (right half) or the brightness
 * (left half). Drags report each step as a fraction of the view's width/height.
 */
public class YtxPlayerViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    /** What a gesture asks the player view to do. */
    public interface ActionListener {
        boolean onShowOrHide();

        boolean onPlayOrPause();

        /** percent: volume change as a fraction of the range, up positive. */
        boolean onVolumeAdjust(float percent);

        /** percent: brightness change as a fraction of the range, up positive. */
        boolean onLightAdjust(float percent);

        /** percent: seek step as a fraction of the duration, forward positive. */
        boolean onProgressAdjust(float percent);
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_PROGRESS = 1;
    private static final int MODE_VOLUME = 2;
    private static final int MODE_LIGHT = 3;

    private final YtxPlayerView playerView;
    private final ActionListener actionListener;
    private int mode = MODE_NONE;

    public YtxPlayerViewGestureListener(YtxPlayerView playerView, ActionListener actionListener) {
        this.playerView = playerView;
        this.actionListener = actionListener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        mode = MODE_NONE;
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return actionListener.onShowOrHide();
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return actionListener.onPlayOrPause();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        int width = playerView.getWidth();
        int height = playerView.getHeight();
        if (width <= 0 || height <= 0) {
            return false;
        }
        if (mode == MODE_NONE) {
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                mode = MODE_PROGRESS;
            } else {
                float startX = e1 != null ? e1.getX() : e2.getX();
                mode = startX > width / 2f ? MODE_VOLUME : MODE_LIGHT;
            }
        }
        switch (mode) {
            case MODE_PROGRESS:
                return actionListener.onProgressAdjust(-distanceX / width);
            case MODE_VOLUME:
                return actionListener.onVolumeAdjust(distanceY / height);
            case MODE_LIGHT:
                return actionListener.onLightAdjust(distanceY / height);
            default:
                return false;
        }
    }
}
