/*
 * Nested scroll view whose height never exceeds a maximum taken from the mhsv_max_height
 * attribute, defaulting to half the screen height; taller content scrolls inside that bound.
 */
package com.belromex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.belromex.common.R;

import extensions.DimenKtKt;

public class MaxHeightNestScrollView extends NestedScrollView {
    public int maxHeight;

    public MaxHeightNestScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightNestScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightNestScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        int screenHeight = DimenKtKt.getScreenHeight(context);
        // Example: on a 1920-pixel screen with no attribute set, maxHeight is 960.
        maxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightScrollView_mhsv_max_height, screenHeight / 2);
        array.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded and replaced by AT_MOST maxHeight, so content 1500
        // pixels tall measures at 960, while shorter content keeps its own height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(int maxHeight) {
        // Takes effect at the next measure pass; nothing here requests a new layout.
        this.maxHeight = maxHeight;
    }
}
