/*
 * Extends NestedScrollView with rules for passing scroll and fling between itself and its nested
 * children, plus an optional touch zone. In nested pre-scroll, this view takes the child's upward
 * content scroll first while it can still scroll down, and it takes any scroll a FixedJSWebView
 * child cannot use. dispatchTouchEvent records on each ACTION_DOWN whether the touch falls in a
 * screen Y band. onTouchEvent then swallows touches in that band without scrolling.
 * onInterceptTouchEvent leaves touches inside zoneView to that view. The zone is active only after
 * setZoneYRange and setZoneOffsetY have both set non-negative values.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.nortevio.logutil.AppLog;
import com.nortevio.stock.chartmeta.widget.FixedRecycleView;
import com.soltetec.base.webview.FixedJSWebView;

import java.lang.reflect.Field;

/**
 * 重写NestedScrollView
 */
public class FixedNestedScrollView extends NestedScrollView {

    /**
     * The band runs from zoneMinY to zoneMaxY in raw screen Y, shifted by zoneOffsetY. A value of
     * -1 in any of the three fields turns the band check off.
     */
    public float zoneMinY = -1;
    public float zoneMaxY = -1;
    public int zoneOffsetY = -1;
    public boolean touchInZone;
    public View zoneView;
    /**
     * Minimum getScrollY() at which a touch can count as in the zone; with 0, any scroll position
     * qualifies.
     */
    public int scrollThreshold;

    public FixedNestedScrollView(Context context) {
        super(context);
    }

    public FixedNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setZoneYRange(float minY, float maxY) {
        zoneMinY = minY;
        zoneMaxY = maxY;
    }

    public void setZoneOffsetY(int offset) {
        zoneOffsetY = offset;
    }

    /**
     * Hit test in screen coordinates against the measured size, edges included; a null view never
     * matches.
     */
    public static boolean isPointInView(View view, int rawX, int rawY) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        return rawY >= y && rawY <= y + height && rawX >= x && rawX <= x + width;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return super.onStartNestedScroll(child, target, axes);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // A FixedRecycleView with dispatch disabled gets nothing consumed, not even by the parent
        // chain.
        if (target instanceof FixedRecycleView) {
            FixedRecycleView fixedRecycleView = (FixedRecycleView) target;
            if (!fixedRecycleView.isEnableDispatch()) {
                return;
            }
        }
        super.onNestedPreScroll(target, dx, dy, consumed);
        // When the finger pushes content up and this view can still scroll down, this view takes
        // everything the parent left. Example: dy=40 and the parent consumed 10, so this view
        // scrolls 30 and reports all 40 as consumed, and the child does not move.
        if (dy > 0 && canScrollVertically(1)) {
            scrollBy(0, dy - consumed[1]);
            consumed[1] = dy;
        } else if (target instanceof FixedJSWebView && !target.canScrollVertically(dy)) {
            scrollBy(0, dy - consumed[1]);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (target instanceof FixedRecycleView) {
            FixedRecycleView fixedRecycleView = (FixedRecycleView) target;
            if (!fixedRecycleView.isEnableDispatch()) {
                return;
            }
        }
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Same rules as the untyped overload, for both touch and fling nested scrolls.
        if (target instanceof FixedRecycleView) {
            FixedRecycleView fixedRecycleView = (FixedRecycleView) target;
            if (!fixedRecycleView.isEnableDispatch()) {
                return;
            }
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        if (dy > 0 && canScrollVertically(1)) {
            scrollBy(0, dy - consumed[1]);
            consumed[1] = dy;
        } else if (target instanceof FixedJSWebView && !target.canScrollVertically(dy)) {
            scrollBy(0, dy - consumed[1]);
            consumed[1] = dy;
        }
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        boolean result = super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
        try {
            // If the parent chain took all of a non-zero dy, the private mIsBeingDragged flag of
            // NestedScrollView is set through reflection. Any lookup or access error is printed
            // and the parent's result is returned unchanged.
            if (dy == consumed[1] && dy != 0) {
                Field field = getClass().getSuperclass().getDeclaredField("mIsBeingDragged");
                field.setAccessible(true);
                field.set(this, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the zone is active and the current gesture began in it, true is returned without
        // calling super, so the gesture is consumed but this view does not scroll.
        if (zoneMinY >= 0 && zoneMaxY >= 0 && zoneOffsetY >= 0) {
            return touchInZone || super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // If no parent handled the fling, this view flings with two thirds of the velocity, at
        // least 1000 in magnitude. Examples: 3000 becomes 2000, and 900 becomes 600 and is then
        // raised to 1000. Returning true keeps the child from flinging.
        boolean handle = super.onNestedPreFling(target, velocityX, velocityY);
        if (!handle) {
            if (velocityY > 0) {
                if (canScrollVertically(1)) {
                    velocityY = Math.max(velocityY * 2 / 3, 1000);
                    fling((int) velocityY);
                    handle = true;
                }
            } else if (velocityY < 0) {
                if (canScrollVertically(-1)) {
                    velocityY = Math.min(velocityY * 2 / 3, -1000);
                    fling((int) velocityY);
                    handle = true;
                }
            }
        }
        AppLog.info("FixedNestedScrollView", "onNestedPreFling " + handle);
        return handle;
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (zoneMinY >= 0 && zoneMaxY >= 0 && zoneOffsetY >= 0) {
                // Decided once per gesture on ACTION_DOWN. Example: min 100, max 300, offset 50,
                // threshold 200: with scrollY 250 and rawY 320 the touch is in the zone
                // (150..350).
                touchInZone = getScrollY() >= scrollThreshold &&
                        ev.getRawY() >= zoneMinY + zoneOffsetY &&
                        ev.getRawY() <= zoneMaxY + zoneOffsetY;
            }
        }
        // An IllegalArgumentException from the superclass dispatch is printed, and the event is
        // reported as not handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return super.startNestedScroll(axes);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // An upward fling while this view can still scroll up is not offered to the parent, so
        // this view keeps it.
        if (velocityY < 0 && canScrollVertically(-1)) {
            return false;
        }
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }

    public void setCanScrollY(int threshold) {
        scrollThreshold = threshold;
    }

    public void setZoneView(View view) {
        zoneView = view;
    }



    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        AppLog.info("FixedNestedScrollView", "fling--velocityY: " + velocityY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches inside a visible zoneView are never intercepted, so that view keeps the whole
        // gesture.
        if ((zoneView != null) && zoneView.getVisibility() == VISIBLE) {
            int rawX = (int) ev.getRawX();
            int rawY = (int) ev.getRawY();
            if (isPointInView(zoneView, rawX, rawY)) {
                return false;
            } else {
                return super.onInterceptTouchEvent(ev);
            }
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }
}
