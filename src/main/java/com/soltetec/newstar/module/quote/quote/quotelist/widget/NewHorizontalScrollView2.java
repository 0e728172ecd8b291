/*
 * Keeps a horizontally scrolling row under the shared horizontal selection and coordinated with
 * other rows, without a scroll bar or over-scroll glow. On every layout the scroll X is set back
 * to the value held by the SelectionState singleton. Scroll changes are forwarded to the
 * ScrollListener. On touch-down, the listener's list of views is used to stop every running fling
 * through the reflected scroller field. During a move, the parent is asked not to intercept unless
 * the finger is travelling mostly vertically and has not yet passed the touch slop.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;
import android.widget.OverScroller;

import app.chart4.SelectionState;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The listener must be set through setScrollListener before fling stopping or scroll forwarding
 * takes effect; while it is null both are skipped.
 */
public class NewHorizontalScrollView2 extends HorizontalScrollView {

    /**
     * Set only on ACTION_DOWN, so every move delta is measured from the touch-down point, not from
     * the previous move event.
     */
    public float lastX = 0;
    public float lastY = 0;
    public ScrollListener scrollListener;
    /**
     * Stays null if the lookup fails; ACTION_DOWN then skips the fling abort entirely.
     */
    public Field scrollerField;

    public interface ScrollListener {
        List<NewHorizontalScrollView2> getScrollViews();
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public NewHorizontalScrollView2(Context context) {
        this(context, null);
    }

    public NewHorizontalScrollView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewHorizontalScrollView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setHorizontalScrollBarEnabled(false);
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // HorizontalScrollView keeps its scroller private; reflection lets running flings be stopped
        try {
            // getSuperclass() is HorizontalScrollView only when the runtime class is exactly this
            // one; for a subclass it resolves to this class, the field is not found, and the
            // exception leaves scrollerField null.
            scrollerField = this.getClass().getSuperclass().getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        float deltaX;
        float deltaY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = x;
                this.lastY = y;
                // stop the fling of every linked scroll view
                if (scrollListener != null && scrollerField != null) {
                    try {
                        // getScrollViews() is called again on each iteration, so the listener
                        // should return the same list for the whole loop; the list may include
                        // this view itself.
                        for (int i = 0; i < scrollListener.getScrollViews().size(); i++) {
                            OverScroller scroller = (OverScroller) scrollerField.get(scrollListener.getScrollViews().get(i));

                            if (scroller != null && !scroller.isFinished()) {
                                scroller.abortAnimation();
                            }
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = x - this.lastX;
                deltaY = y - this.lastY;
                // Example with a slop of 8px: dx=2 and dy=20 give a ratio of 10 > 5 and 2 <= 8, so
                // the parent may still intercept, for a vertical scroll. dx=10 exceeds the slop,
                // so the parent is blocked whatever dy is. The deltaX == 0 test short-circuits the
                // division.
                if ((deltaX == 0 || Math.abs(deltaY) / Math.abs(deltaX) > 5.0f) && Math.abs(deltaX) <= ViewConfiguration.get(this.getContext()).getScaledTouchSlop()) {
                    break;
                }

                if (this.getParent() != null) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (this.getParent() != null) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentXIndex = SelectionState.getInstance().getSelectedIndex();
        //每次onLayout前得到当前的左上角的X位置
        super.onLayout(changed, l, t, r, b);

        if (currentXIndex != getScrollX()) {
            // super.onLayout can change the scroll position, so the stored index is reapplied
            // afterwards. The call is skipped when the position already matches, which avoids a
            // redundant scroll callback.
            scrollTo(currentXIndex, 0);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // The listener receives each scroll change made by this view, including those from the
            // onLayout correction.
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
