/*
 * RecyclerView whose measured height can be capped by a maxHeight value read from XML attributes.
 * When a positive cap is set, onMeasure replaces the parent's height spec with an AT_MOST spec of
 * that size. Content can then measure smaller than the cap but never larger. A zero or negative
 * value leaves measuring unchanged.
 */
package com.soltetec.meta.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.meta.R;

/**
 * 支持最大高度的recyclerView
 */
public class MaxHeightRecyclerView extends RecyclerView {

    // Max height of this view
    public int maxHeight;

    //读取自定义属性
    public final void readStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // If the attribute is absent, the current maxHeight (0 at construction) is kept. If it is
        // set to match_parent or wrap_content, a negative constant comes back, which onMeasure
        // treats as having no cap.
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        typedArray.recycle();
    }


    /**
     * A view built in code has maxHeight 0, so there is no cap until the field is set.
     */
    public MaxHeightRecyclerView(Context context){
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context,attrs);
        readStyleAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        readStyleAttributes(context, attrs);
    }


    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int maxHeightSpec;

        // For example, with maxHeight 600, content 900 tall measures 600 and content 300 tall
        // measures 300. The parent's own height spec is not consulted while a cap is set.
        if (maxHeight > 0)
            maxHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        else
            maxHeightSpec = heightSpec;

        super.onMeasure(widthSpec, maxHeightSpec);
    }
}
