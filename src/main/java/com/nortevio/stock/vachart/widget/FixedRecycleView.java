/*
 * RecyclerView that decides when nested scrolls and flings reach its parent. With onlySelfConsumed
 * set, each touch dispatch and each nested pre-scroll or pre-fling asks the parent not to
 * intercept and keeps the motion to the list. Otherwise scroll deltas reach the parent only when
 * the list is at its edge in that direction. Flings at an edge reach the parent only when
 * enableDispatch is also true. Both flags are read on every event, so changing them takes effect
 * on the next one.
 */
package com.nortevio.stock.vachart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FixedRecycleView extends RecyclerView {

    /***
     * 是否允许把惯性滑动分发给父view
     */
    public boolean enableDispatch = false;
    /**
     * When true, the parent is asked not to intercept touches, and no nested pre-scroll or
     * pre-fling is passed up, whatever the scroll position.
     */
    public boolean onlySelfConsumed = false;

    public void setEnableDispatch(boolean enableDispatch) {
        this.enableDispatch = enableDispatch;
    }

    public void setOnlySelfConsumed(boolean onlySelfConsumed) {
        this.onlySelfConsumed = onlySelfConsumed;
    }

    public FixedRecycleView(Context context) {
        super(context);
    }

    public FixedRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // Calls getParent() directly, so this path expects the view to have a parent.
        if (onlySelfConsumed) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
        // Positive dy scrolls toward the end of the list. While canScrollVertically(1) is still
        // true, returning false lets the list consume the whole delta itself.
        if (dy > 0) {
            boolean canVerticallyDown = this.canScrollVertically(1);
            //自身还能滑动时不交给父view
            if (canVerticallyDown) {
                return false;
            }
        } else if (dy < 0) {
            boolean canVerticallyUp = this.canScrollVertically(-1);
            if (canVerticallyUp) {
                return false;
            }
        }
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
        if (onlySelfConsumed) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
        if (dy > 0) {
            boolean canVerticallyDown = this.canScrollVertically(1);
            if (canVerticallyDown) {
                return false;
            }
        } else if (dy < 0) {
            boolean canVerticallyUp = this.canScrollVertically(-1);
            if (canVerticallyUp) {
                return false;
            }
        }
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (onlySelfConsumed) {
            //子view禁止父view拦截事件
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }

    @Override
    public boolean dispatchNestedPreFling(float vx, float vy) {
        if (onlySelfConsumed) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
        if (vy < 0) {
            boolean canVerticallyUp = this.canScrollVertically(-1);
            //子view未停在顶部，先让子view惯性滑动
            if (canVerticallyUp) return false;
        } else if (vy > 0) {
            boolean canVerticallyDown = this.canScrollVertically(1);
            //子view未停在底部，先让子view惯性滑动
            if (canVerticallyDown) return false;
        }
        return enableDispatch && super.dispatchNestedPreFling(vx, vy);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return super.onStartNestedScroll(child, target, axes);
    }


    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }


    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
    }


}
