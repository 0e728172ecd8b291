/*
 * Keeps one height per child index, recorded while measuring, and sets the pager's own layout
 * height from it when a page is shown. onMeasure measures each child at its natural height and
 * records that height only once. updateHeight later applies the stored value for a position, and
 * setPageHeight applies a height given by the caller without storing it. The pager itself is
 * measured with the parent's spec, so a new height takes effect only through the layout params.
 * Swiping can be turned off with setScrollble.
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

public class AutoHeightViewPager2 extends ViewPager {

    /**
     * The last positive child height seen; a child that measures 0 takes this value instead.
     */
    public int lastHeight = 0;
    public HashMap<Integer, Integer> pageHeights = new LinkedHashMap<>();

    public AutoHeightViewPager2(Context context) {
        super(context);
    }

    public AutoHeightViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateHeight(int position) {
        // Acts only when the index is below the number of recorded heights, so nothing changes
        // before the first measure pass.
        if (pageHeights.size() > position) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeights.get(position));
            } else {
                layoutParams.height = pageHeights.get(position);
            }
            setLayoutParams(layoutParams);
        }
    }

    public void setPageHeight(int position, int height) {
        // The height argument is applied directly and pageHeights is left as it is, so a later
        // updateHeight for this position brings back the measured value.
        if (pageHeights.size() > position) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else {
                layoutParams.height = height;
            }
            setLayoutParams(layoutParams);
        }
    }

    public boolean scrollable = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves every touch with the children, while onTouchEvent below swallows
        // any touch that reaches the pager.
        if (!scrollable) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //下面遍历所有子view的高度
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int measuredHeight = view.getMeasuredHeight();
            if (measuredHeight > 0) {
                lastHeight = measuredHeight;
            }
            // A stored height is kept once it is positive; only missing or non-positive entries
            // are rewritten. For example, children measuring 500, 0 and 300 px give entries 500,
            // 500 and 300.
            if (!pageHeights.containsKey(i) || (pageHeights.get(i) != null && pageHeights.get(i) <= 0)) {
                pageHeights.put(i, lastHeight);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
