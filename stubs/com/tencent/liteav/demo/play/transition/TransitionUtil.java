// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.transition;

import android.view.View;
import android.view.ViewTreeObserver;

/** Enter transition of a player moved in from another screen. */
public class TransitionUtil {

    private static final long DURATION_MS = 300;

    /**
     * Before the container's first draw, moves and scales it onto the screen rectangle given by
     * {@code from}, then animates it back to its own place and size. Does nothing when
     * {@code from} is null or has no size.
     */
    public static void setTransitionPlayer(final View container, final ViewAttr from) {
        if (container == null || from == null || from.getWidth() <= 0 || from.getHeight() <= 0) {
            return;
        }
        container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                container.getViewTreeObserver().removeOnPreDrawListener(this);
                int width = container.getWidth();
                int height = container.getHeight();
                if (width == 0 || height == 0) {
                    return true;
                }
                int[] location = new int[2];
                container.getLocationOnScreen(location);
                container.setPivotX(0);
                container.setPivotY(0);
                container.setTranslationX(from.getX() - location[0]);
                container.setTranslationY(from.getY() - location[1]);
                container.setScaleX((float) from.getWidth() / width);
                container.setScaleY((float) from.getHeight() / height);
                container.animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f)
                        .setDuration(DURATION_MS).start();
                return true;
            }
        });
    }
}
