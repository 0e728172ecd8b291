/*
 * Stops a fling from pushing the app bar past its ends. Both nested-scroll callbacks first let the
 * standard AppBarLayout behavior move the bar. They then check the resulting offset, and at either
 * end they stop the rest of the fling.
 */
package com.nortevio.stock.chartmeta.fragment.lv2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Runs after super so getTopAndBottomOffset() already includes this step's movement.
        stopNestedScrollAtEdge(dy, child, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Passes dyUnconsumed, the part of the scroll the target view could not absorb.
        stopNestedScrollAtEdge(dyUnconsumed, child, target, type);
    }

    /**
     * Acts only for TYPE_NON_TOUCH, so finger drags are never cut off. Example: with
     * totalScrollRange 200, an offset of -200 and dy 15 means the bar is fully collapsed and still
     * moving up, so the scroll stops. An offset of 0 with dy -10 stops it at the expanded end.
     */
    public final void stopNestedScrollAtEdge(int dy, AppBarLayout child, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int currOffset = getTopAndBottomOffset();
            // dy > 0 move up, dy < 0 move down
            // only getTopAndBottomOffset() return 0 means touch top edge
            // only getTopAndBottomOffset() return -totalScrollRange means reach bottom edge
            if (dy < 0 && currOffset == 0
                    || dy > 0 && currOffset == -child.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
