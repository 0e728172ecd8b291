/*
 * A ViewPager that keeps its own reference to the page transformer and applies it again to every
 * non-decor page after each layout pass. Pages then get their transformed look as soon as they are
 * laid out, not only once a scroll starts. The reference is stored in setPageTransformer before
 * the call goes to super.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class PageTransformerViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * This is set only through setPageTransformer and read in onLayout.
     */
    private var pageTransformer: PageTransformer? = null

    /**
     * The usable page width, which excludes the horizontal padding.
     */
    private fun getClientWidth(): Int {
        return measuredWidth - paddingLeft - paddingRight
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (null != pageTransformer) {
            val scrollX = scrollX
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val params = child.layoutParams as LayoutParams
                // Decor views such as tab strips are not pages, so the transformer skips them.
                if (params.isDecor) continue

                //相对于起始位置的偏移量
                val transformPos = (child.left - scrollX) / getClientWidth().toFloat()
                // For example, with a client width of 1000 and scrollX 0, the current page at left
                // 0 gets 0.0 and the next page at left 1000 gets 1.0.
                pageTransformer?.transformPage(child, transformPos)
            }
        }
    }

    override fun setPageTransformer(reverseDrawingOrder: Boolean, transformer: PageTransformer?) {
        pageTransformer = transformer
        super.setPageTransformer(reverseDrawingOrder, transformer)
    }

}
