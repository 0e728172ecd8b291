/*
 * RecyclerView that keeps nested scrolling for itself while it can still scroll. It never offers a
 * pre-fling to the parent, and passes a pre-scroll on only once it has reached the edge in the
 * drag direction.
 */
package com.nortevio.stock.chartmeta.widget;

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

    /**
     * description:始终返回false,不让parent预先消耗fling
     */
    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // Every branch returns false, so the nested parent is never offered the fling before this
        // list handles it.
        if (velocityY < 0) {
            boolean isScroll = canScrollVertically(-1); // 向上滚动
            if (isScroll) {
                return false;
            }
        } else if (velocityY > 0) {
            boolean isScroll = canScrollVertically(1);// 向下滚动
            if (isScroll) {
                return false;
            }
        }
        return false;
    }

    /**
     * description:自身还能滚动时不分发预滚动,否则交给parent
     */
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow,
            int type) {
        // While the list can still move in the direction of dy, the parent gets nothing. At the
        // top edge with dy < 0, at the bottom edge with dy > 0, or when dy is 0, the call goes to
        // super.
        if (dy > 0) {
            boolean isScroll = canScrollVertically(1);// 向下滚动
            if (isScroll) {
                return false;
            }
        } else if (dy < 0) {
            boolean isScroll = canScrollVertically(-1);// 向上滚动
            if (isScroll) {
                return false;
            }
        }
        return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    /**
     * description:始终不分发预滚动给parent
     */
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // This overload returns false on every path and never calls super, so no pre-scroll
        // reaches the parent through it.
        if (dy > 0) {
            canScrollVertically(1);// 向下滚动
            return false;
        }
        if (dy < 0) {
            canScrollVertically(-1);// 向上滚动
        }
        return false;
    }
}
