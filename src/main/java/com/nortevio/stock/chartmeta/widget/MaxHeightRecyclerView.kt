/*
 * A RecyclerView whose height is capped by an optional maxHeight XML attribute; when no positive
 * value is given, measuring is left unchanged.
 */
package com.nortevio.stock.chartmeta.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.stock.chartmeta.R

/**
 * 最大高度RV 支持通过xml设置最大高度
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val defStyle: Int = 0
) :
    RecyclerView(context, attrs, defStyle) {

    /**
     * -1 means no cap. getLayoutDimension can also return negative layout constants, which
     * onMeasure likewise ignores.
     */
    private var maxHeight: Int = -1

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView, defStyle, 0).apply {
            this@MaxHeightRecyclerView.maxHeight = this.getLayoutDimension(
                R.styleable.MaxHeightRecyclerView_maxHeight,
                this@MaxHeightRecyclerView.maxHeight
            )
            recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // A positive cap replaces the parent's height spec with AT_MOST cap. Example: cap 300px,
        // content 500px, measured height 300px.
        super.onMeasure(widthSpec, maxHeight.takeIf { it > 0 }?.let {
            MeasureSpec.makeMeasureSpec(
                it,
                MeasureSpec.AT_MOST
            )
        } ?: heightSpec)
    }
}
