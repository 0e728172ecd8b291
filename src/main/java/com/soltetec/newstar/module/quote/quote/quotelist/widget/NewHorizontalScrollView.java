/*
 * HorizontalScrollView that restores its horizontal position from the shared SelectionState on
 * every layout, and reports each scroll change to an optional listener.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import app.chart4.SelectionState;

public class NewHorizontalScrollView extends HorizontalScrollView {
    public ScrollListener scrollListener;

    public NewHorizontalScrollView(Context context) {
        super(context);
    }

    public NewHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The index is read before super.onLayout and used directly as a pixel X offset; scrollTo
        // runs only when it differs from scrollX, so each layout moves the view back to that
        // offset.
        int selectIndex = SelectionState.getInstance().getSelectedIndex();
        super.onLayout(changed, l, t, r, b);
        if (selectIndex != getScrollX()) {
            scrollTo(selectIndex, 0);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scroll changes are handled only by the base class.
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Passing null stops the callbacks.
     */
    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener{
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
