/*
 * A ViewPager whose swipe paging is off by default and whose one-argument page change never
 * animates.
 */
package com.soltetec.basemeta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoAnimationViewPager extends ViewPager {
    /**
     * Starts true, so swiping stays off until setDisEnableScroll(false) is called. Both touch
     * methods read this flag.
     */
    public boolean scrollDisabled = true;

    public NoAnimationViewPager(Context context) {
        super(context);
    }

    public NoAnimationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent means the pager never claims a gesture, so a
        // swipe cannot change the page.
        if (scrollDisabled) {
            return false;

        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollDisabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        // Always jumps without animation. The two-argument overload below still honours the
        // caller's smoothScroll flag.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setDisEnableScroll(boolean disEnableScroll) {
        this.scrollDisabled = disEnableScroll;
    }
}
