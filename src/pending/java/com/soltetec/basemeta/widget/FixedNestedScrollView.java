/*
 * A NestedScrollView that changes how nested scrolls and flings from a child are shared, and that
 * can claim touches inside a configured vertical band. On positive dy, onNestedPreScroll scrolls
 * this view before the child until the view reaches its end. onNestedPreFling flings this view
 * itself when no ancestor takes a fling. On each ACTION_DOWN, dispatchTouchEvent records whether
 * the touch lies in the band, and onTouchEvent then consumes the gesture. Scroll changes go to an
 * optional TrackScrollListener.
 */
package com.soltetec.basemeta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.nortevio.logutil.AppLog;
import com.soltetec.basemeta.banner.sensor.TrackScrollListener;

import java.lang.reflect.Field;

public class FixedNestedScrollView extends NestedScrollView {

    /**
     * rangeTop, rangeBottom and rangeOffset all default to -1, which keeps the band check off. The
     * check is active only when all three are non-negative.
     */
    public float rangeTop = -1;
    public float rangeBottom = -1;
    public int rangeOffset = -1;

    /**
     * The scrollY this view must have reached before a down touch inside the band counts as in
     * range.
     */
    public int canScrollY;

    public TrackScrollListener scrollListener;

    public FixedNestedScrollView(Context context) {
        super(context);
    }

    public FixedNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCanScrollY(int y) {
        canScrollY = y;
    }

    private void dispatchScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollListener == null) {
            return;
        }
        scrollListener.onScrollChange(v,scrollX,scrollY,oldScrollX,oldScrollY);
        scrollListener.dispatchVisibility();
    }

    public void setOnChangeListener(TrackScrollListener listener) {
        this.scrollListener = listener;

        // Uses the built-in scroll-change hook. If the listener is null, the hook stays installed,
        // but dispatchScrollChange returns early.
        this.setOnScrollChangeListener(this::dispatchScrollChange);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // Returns false without calling super, so the fling is not offered to ancestors while this
        // view can still scroll up.
        if (velocityY < 0 && canScrollVertically(-1)) {
            // 当RV向上滑动并且还能向上滑动的时候，需要截断fling
            return false;
        }
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        boolean res = super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);

        try {
            // When ancestors consumed the whole non-zero vertical delta, the private
            // mIsBeingDragged flag of the superclass is set by reflection, so the view treats the
            // gesture as a drag. Any failure is only printed.
            if (dy == consumed[1] && dy != 0) {
                Field mIsBeingDragged = getClass().getSuperclass().getDeclaredField("mIsBeingDragged");
                mIsBeingDragged.setAccessible(true);
                mIsBeingDragged.set(this, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public boolean touchInRange;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN &&
                rangeTop >= 0 && rangeBottom >= 0 && rangeOffset >= 0) {
            // For example, with rangeTop 100, rangeBottom 300 and rangeOffset 50, a down at raw y
            // 200 is in range when scrollY >= canScrollY, because 150 <= 200 <= 350. The result is
            // kept until the next ACTION_DOWN.
            touchInRange =
                    getScrollY() >= canScrollY &&
                    ev.getRawY() >= rangeTop + rangeOffset &&
                            ev.getRawY() <= rangeBottom + rangeOffset;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        AppLog.info("FixedNestedScrollView","fling--velocityY: "+velocityY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean res = super.onNestedPreFling(target, velocityX, velocityY);
        if (!res) {
            // If no ancestor took the fling, this view flings in the gesture's direction when it
            // can still move that way. The speed is two thirds of the velocity, with a magnitude
            // of at least 1000. For example, 900 becomes max(600, 1000) = 1000, and -3000 becomes
            // -2000.
            if (velocityY > 0) {
                // 向下滑动
                if (canScrollVertically(1)) {
                    // 可以向下滚动
                    fling((int) Math.max(velocityY * 2 / 3, 1000));
                    res = true;
                }
            } else if (velocityY < 0) {
                if (canScrollVertically(-1)) {
                    fling((int) Math.min(velocityY * 2 / 3, -1000));
                    res = true;
                }
            }
        }
        AppLog.info("FixedNestedScrollView","onNestedPreFling "+res);
        return res;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Drops the type argument, so touch and non-touch nested scrolls take the same path below.
        onNestedPreScroll(target, dx, dy, consumed);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Ancestors get the delta first. For positive dy with room left below, this view scrolls
        // by whatever the ancestors left, then reports the full dy as consumed, so the child gets
        // none of it. For example, dy 30 with 10 taken by ancestors scrolls this view by 20 and
        // sets consumed[1] to 30.
        dispatchNestedPreScroll(dx, dy, consumed, null);
        if (dy > 0 && canScrollVertically(1)) {
            scrollBy(0, dy - consumed[1]);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return super.onStartNestedScroll(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (rangeTop >= 0 && rangeBottom >= 0 && rangeOffset >= 0) {
            // When the band is active and the down touch was inside it, this returns true without
            // calling super, so the view claims the whole gesture.
            return touchInRange || super.onTouchEvent(ev);
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return super.startNestedScroll(axes);
    }
}
