/*
 * NestedScrollView that asks its parent not to intercept touches every time it checks interception
 * itself, keeping the gesture with this view. Its other overrides pass straight to the superclass.
 */
package com.nortevio.stock.vachart.widget;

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
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The request is repeated on every call because a parent resets it when a new gesture
        // starts.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    public void setScrollState(ScrollStateListener listener) {
    }

    public interface ScrollStateListener {
    }
}
