/*
 * Horizontal scroll view that snaps its horizontal offset to the shared count held by
 * CounterManager each time it lays out, and forwards scroll changes to an optional listener. Views
 * that read the same counter therefore sit at the same offset after layout.
 */
package com.belromex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import core.state.CounterManager;

public class NewHorizontalScrollView extends HorizontalScrollView {
    public OnScrollChangedListener scrollListener;

    public NewHorizontalScrollView(Context context) {
        super(context);
    }

    public NewHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int mCounter = CounterManager.getInstance().getCount();
        super.onLayout(changed, l, t, r, b);
        // Example: a counter of 120 and a scrollX of 0 after layout gives scrollTo(120, 0); the
        // vertical offset is always 0 here.
        if (mCounter != getScrollX()) {
            scrollTo(mCounter, 0);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Forwarded after the superclass has handled the change; with no listener set, scrolls are
        // not reported.
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setScrollListener(OnScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
