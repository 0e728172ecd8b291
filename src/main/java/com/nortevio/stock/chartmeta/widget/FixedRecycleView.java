/*
 * Extends RecyclerView to settle scroll conflicts inside another scrolling parent. With
 * onlySelfConsumed set, each touch event asks the parent not to intercept and no pre-scroll or
 * pre-fling is offered to nested parents, so this list handles the gesture alone. Otherwise a
 * pre-scroll reaches the nested parent only when the list cannot move further that way, and a
 * pre-fling also needs enableDispatch.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 优化RecyclerView嵌套导致的无法滑动
 */

public class FixedRecycleView extends RecyclerView {
    /**
     * Gates pre-fling dispatch only; pre-scroll ignores it. Off by default, so pre-flings are
     * never offered upward.
     */
    public boolean enableDispatch = false;
    public boolean onlySelfConsumed = false;

    public FixedRecycleView(Context context) {
        super(context);
    }

    public FixedRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isEnableDispatch() {
        return enableDispatch;
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // Here consumed means the list itself cannot take the fling; zero vertical velocity keeps
        // it true.
        boolean consumed = true;
        if (onlySelfConsumed) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
        // Example: velocityY -800 at the top edge makes canScrollVertically(-1) false, so consumed
        // stays true and the parent may be offered the fling.
        if (velocityY < 0) {
            if (canScrollVertically(-1)) {
                consumed = false;
            }
        } else if (velocityY > 0) {
            if (canScrollVertically(1)) {
                consumed = false;
            }
        }
        if (enableDispatch) {
            // When the list can still scroll, the short-circuit skips super and false is returned.
            return consumed && super.dispatchNestedPreFling(velocityX, velocityY);
        } else {
            return false;
        }
    }

    /**
     * This overload, with the touch or non-touch type, applies the same edge test as the legacy
     * overload below; the two must stay in step.
     */
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed,
                                           int[] offsetInWindow, int type) {
        if (onlySelfConsumed) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
        boolean consumedY = true;
        if (dy > 0) {
            if (canScrollVertically(1)) {
                consumedY = false;
            }
        } else if (dy < 0) {
            if (canScrollVertically(-1)) {
                consumedY = false;
            }
        }
        // While the list can move in dy's direction, super is skipped and the list scrolls itself;
        // dy of 0 keeps consumedY true and is passed up.
        return consumedY && super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed,
                                           int[] offsetInWindow) {
        if (onlySelfConsumed) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
        boolean consumedY = true;
        if (dy > 0) {
            if (canScrollVertically(1)) {
                consumedY = false;
            }
        } else if (dy < 0) {
            if (canScrollVertically(-1)) {
                consumedY = false;
            }
        }
        return consumedY && super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }


    /**
     * 在ScrollView中嵌套RecyclerView，可以添加属性onlySelfConsumed使RecyclerView只消耗自己的滑动冲突
     */
    public void setOnlySelfConsumed(boolean onlySelfConsumed) {
        this.onlySelfConsumed = onlySelfConsumed;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (onlySelfConsumed) {
            // Requested on every event, so the request is renewed each gesture after the parent
            // clears it on ACTION_DOWN.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * These overrides only forward to RecyclerView and change no behaviour.
     */
    @Override
    public boolean onNestedFling(View target, float velocityX,
                                 float velocityY, boolean consumed) {

        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {

        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target,
                                       int nestedScrollAxes) {
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }

    public void setEnableDispatch(boolean enableDispatch) {
        this.enableDispatch = enableDispatch;
    }
}
