package com.sina.ggt.ytxplayer.player;

import android.view.View;

/**
 * Slide animations of the player controls: the top bar slides up out of view, the bottom bar
 * down, and back in.
 */
public final class ControllerAnimationUtils {

    public static final long DURATION_MS = 250;

    private ControllerAnimationUtils() {
    }

    /** Slides the top bar in (show) or up out of view; it is GONE once hidden. */
    public static void startTopAnimation(View view, boolean show) {
        slide(view, show, -1);
    }

    /** Slides the bottom bar in (show) or down out of view; it is GONE once hidden. */
    public static void startBottomAnimation(View view, boolean show) {
        slide(view, show, 1);
    }

    private static void slide(final View view, final boolean show, int direction) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        float offset = direction * (float) Math.max(view.getHeight(), 1);
        if (show) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setTranslationY(offset);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().translationY(0f).setDuration(DURATION_MS).withEndAction(null).start();
        } else {
            view.animate().translationY(offset).setDuration(DURATION_MS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                    view.setTranslationY(0f);
                }
            }).start();
        }
    }
}
