/*
 * RecyclerView that keeps vertical scrolling to itself while it can still move in that direction.
 * In the typed nested pre-scroll, the delta is offered to nested-scrolling parents only once the
 * list has reached its top or bottom edge. The untyped pre-scroll and the pre-fling never call the
 * superclass and always return false.
 */
package com.nortevio.stock.vachart.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BigOrderRecyclerView extends RecyclerView {

    public BigOrderRecyclerView(Context context) {
        super(context);
    }


    public BigOrderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BigOrderRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        if (dy > 0) {
            boolean canVerticallyDown = this.canScrollVertically(1);
        } else if (dy < 0) {
            boolean canVerticallyUp = this.canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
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
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreFling(float vx, float vy) {
        if (vy < 0) {
            boolean canVerticallyUp = this.canScrollVertically(-1);
        } else if (vy > 0) {
            boolean canVerticallyDown = this.canScrollVertically(1);
        }
        return false;
    }
}
