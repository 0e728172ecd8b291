/*
 * A ViewPager that can turn off swiping and can size its height to its tallest child. When
 * scanScroll is false, both touch hooks return false, so the pager neither intercepts nor consumes
 * touches and its children still receive them. When canMeasure is true, onMeasure measures each
 * current child with unbounded height. It then passes an exact height equal to the largest result
 * to the normal ViewPager measure.
 */
package com.soltetec.widgetmeta.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentViewpager extends ViewPager {
    public WrapContentViewpager(Context context) {
        super(context);
    }

    public WrapContentViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean scanScroll = true;
    public void setScanScroll(boolean state){
        this.scanScroll = state;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(scanScroll){
            return super.onInterceptTouchEvent(ev);
        }else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(scanScroll){
            return super.onTouchEvent(ev);
        }else {
            return false;
        }
    }

    public boolean canMeasure = true;

    public void setCanMeaSure(boolean canMeaSure) {
        this.canMeasure = canMeaSure;
    }

    // Sizes the pager to the height of its tallest child.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (canMeasure) {
            // With no children the height stays 0, so the pager is measured zero pixels tall.
            int height = 0;
            for (int j = 0; j < getChildCount(); j++) {
                View child = getChildAt(j);
                // UNSPECIFIED lets each child report its natural height instead of being clamped
                // by the parent's height spec.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > height) {
                    height = h;
                }
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
