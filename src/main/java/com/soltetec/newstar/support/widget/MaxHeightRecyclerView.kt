/*
 * A RecyclerView whose height is capped by a max-height attribute or by setMaxHeight.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.jupiter.R

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var maxHeight = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // getLayoutDimension also accepts match_parent or wrap_content, which give negative
        // values. Those values, like the default 0, leave the cap off.
        maxHeight =
            a.getLayoutDimension(0, maxHeight)
        a.recycle()
    }

    /**
     * When a cap is set, the parent's height spec is replaced by AT_MOST maxHeight. For example,
     * with maxHeight 400 px and 1000 px of rows, the list measures 400 and scrolls, and with 200
     * px of rows it measures 200.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {

        super.onMeasure(
            widthSpec,
            if (maxHeight > 0) MeasureSpec.makeMeasureSpec(
                maxHeight, MeasureSpec.AT_MOST
            ) else heightSpec
        )
    }

    /**
     * Takes effect at the next measure pass.
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }
}
