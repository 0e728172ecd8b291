/*
 * Sizes a ViewPager to the natural height of the page view registered for the current position,
 * and can lock out swiping. Callers register page views with addPageView and call updateHeight
 * when a page becomes current. onMeasure measures that view, stores its height in currentHeight
 * and gives the pager that exact height. Positions are checked against the map size, so registered
 * positions are expected to run from 0 up without gaps.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AutoHeightViewPager extends ViewPager {

    public int currentPosition;
    public int currentHeight = 0;
    /**
     * Keyed by page position; a second put for the same position replaces the earlier view.
     */
    public HashMap<Integer, View> pageViews = new LinkedHashMap<>();

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateHeight(int position) {
        currentPosition = position;
        // The height applied here comes from the last measure pass; setLayoutParams requests a new
        // layout, and its onMeasure then measures the page at the new currentPosition.
        if (pageViews.size() > position) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, currentHeight);
            } else {
                layoutParams.height = currentHeight;
            }
            setLayoutParams(layoutParams);
        }
    }

    public void addPageView(View view, int position) {
        pageViews.put(position, view);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure the current page's view and use its height
        if (pageViews.size() > currentPosition) {
            View view = pageViews.get(currentPosition);
            if (view != null) {
                // An unspecified height lets the page report its full content height, for example
                // 600 px even while the pager is 400 px tall.
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                currentHeight = view.getMeasuredHeight();
            }
        }
        // With no registered pages the parent's spec is kept, so the pager sizes like a plain
        // ViewPager.
        if (pageViews.size() != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public boolean scrollable = true;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When locked, touches that reach the pager are consumed here, while interception stays
        // off below so child views still get their touches.
        if (!scrollable) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollable && super.onInterceptTouchEvent(event);
    }

    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
