/*
 * A ViewPager whose height follows its current page. After the normal measure pass, onMeasure
 * re-measures the child at index getCurrentItem() with the same specs. measureHeight then picks
 * the final height from that child's measured height and the parent's height constraint.
 */
package com.soltetec.newstar.module.quote.dragon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 *  高度随当前页面自适应的 ViewPager
 */
public class AutoHeightDragonViewPager2 extends ViewPager {
    public AutoHeightDragonViewPager2(Context context) {
        super(context);
    }

    public AutoHeightDragonViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View view = getChildAt(getCurrentItem());
        if (view != null) {
            // Passes the parent's height spec unchanged to the child.
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, view));
    }

    /**
     * EXACTLY returns the spec size; AT_MOST caps the child height (child 600, limit 400 gives
     * 400); UNSPECIFIED returns the child height; with no child the result is 0, or the limit
     * under EXACTLY.
     */
    public final int measureHeight(int measureSpec, View view) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int height = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = height;
        } else {
            int childViewHeight = 0;
            if (view != null) {
                childViewHeight = view.getMeasuredHeight();
            }
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(childViewHeight, height);
            } else {
                result = childViewHeight;
            }
        }
        return result;
    }
}
