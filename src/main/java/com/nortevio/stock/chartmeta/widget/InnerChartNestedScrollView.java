/*
 * A NestedScrollView that stops its ancestors from intercepting the touch gestures it receives, so
 * an outer scroll container does not take over scrolling inside this area.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class InnerChartNestedScrollView extends NestedScrollView {

    public InnerChartNestedScrollView(Context context) {
        super(context);
    }

    public InnerChartNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerChartNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Requested on every intercept check, because ancestors clear this flag at each new touch
        // down.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setScrollState(ScrollState state) {
    }

    public interface ScrollState {
    }
}
