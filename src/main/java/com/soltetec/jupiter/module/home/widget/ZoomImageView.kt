/*
 * Resizes a rounded image by rewriting its margin layout params, either from a saved base size or
 * from its current width. Each resize moves the left margin by minus half the added width, so the
 * image grows evenly on both sides. The parent must supply MarginLayoutParams.
 */
package com.soltetec.jupiter.module.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.soltetec.widget.drawable.RoundedImageView
import kotlin.ranges.coerceAtMost

class ZoomImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RoundedImageView(context, attrs, defStyle) {

    private var baseWidth = 0
    private var baseHeight = 0
    private val maxScale = 0.6

    /**
     * 保存初始的宽高值
     */
    fun saveMeasuredSize() {
        baseWidth = measuredWidth
        baseHeight = measuredHeight
    }

    /**
     * Needs saveMeasuredSize after measuring, and ignores a scale above 0.6. Base 100 by 50 with
     * scale 0.5 gives width 105, height 125 (capped at maxWidth) and left margin -2.
     */
    fun zoomTo(scale: Double, maxWidth: Int) {
        if (baseWidth == 0 || baseHeight == 0) {
            return
        }
        if (scale > maxScale) {
            return
        }
        val width = (baseWidth * (1 + scale / 10)).toInt()
        val height = (baseHeight * (2 + scale)).toInt()
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = width
        layoutParams.height = maxWidth.coerceAtMost(height)
        layoutParams.setMargins(-(width - baseWidth) / 2, 0, 0, 0)
        setLayoutParams(layoutParams)
    }

    fun setZoom(scale: Float) {
        // Grows the width by scale pixels and the height in proportion. For example, width 200
        // with scale 100 gives a ratio of 1.5, which passes the 1.6 limit.
        if (((width + scale) / (1.0 * width)).toFloat() > 1 + maxScale) {
            return
        }
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = (width + scale).toInt()
        layoutParams.height = (height * ((width + scale) / width)).toInt()
        layoutParams.setMargins(-(layoutParams.width - width) / 2, 0, 0, 0)
        setLayoutParams(layoutParams)
    }

    companion object {

        val maxZoomValue = 0.6f
    }
}
