/*
 * ScrollView whose height can be capped by the mMaxHeight styled attribute.
 */
package com.soltetec.meta.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.soltetec.meta.R

@SuppressLint("Recycle")
class MaxHeightScrollView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0
) : ScrollView(context, attributeSet,defStyleAttr) {
    var maxHeight = 0

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightScrollView)
        maxHeight = obtainStyledAttributes.getLayoutDimension(
            R.styleable.MaxHeightScrollView_mMaxHeight,
            maxHeight
        )
        obtainStyledAttributes.recycle()
    }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // A positive maxHeight replaces the parent's spec with AT_MOST, so 300px caps a parent
            // limit of 800px to 300px; zero, or the negative codes for match_parent and
            // wrap_content, fall back to the parent's spec.
            super.onMeasure(widthMeasureSpec, if (maxHeight > 0) {
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            } else heightMeasureSpec)
        }
}
