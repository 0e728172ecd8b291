/*
 * A text view that keeps eight corner radii and can apply them to a lazily created left-to-right
 * GradientDrawable. setCornerRadii3 only fills the array, and setDealtCorner both fills it and
 * assigns it to the drawable.
 */
package com.soltetec.widgetmeta.text

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import support.dpToPx
import extensions.dpToPx

/**
 * 修改tv形状
 */
class CusShapeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var cornerRadii: FloatArray = FloatArray(8)

    private val mGradientDrawable by lazy {
        GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    /**
     * Each corner takes two slots, an x and a y radius, in the order top-left, top-right,
     * bottom-right, bottom-left. Values are stored unconverted and reach the drawable only when
     * setDealtCorner assigns the array.
     */
    fun setCornerRadii3(leftTopCorner: Float, rightTopCorner: Float, bottomRightCorner: Float, bottomLeftCorner: Float) {
        cornerRadii[0] = leftTopCorner
        cornerRadii[1] = leftTopCorner
        cornerRadii[2] = rightTopCorner
        cornerRadii[3] = rightTopCorner
        cornerRadii[4] = bottomRightCorner
        cornerRadii[5] = bottomRightCorner
        cornerRadii[6] = bottomLeftCorner
        cornerRadii[7] = bottomLeftCorner
    }

    /**
     * 四个圆角相同。参数单位dp。
     */
    fun setDealtCorner(cornerRadius: Int) {
        // Converts the same dp value once for each of the four corners, so all eight slots end up
        // equal.
        setCornerRadii3(cornerRadius.dpToPx(), cornerRadius.dpToPx(), cornerRadius.dpToPx(), cornerRadius.dpToPx())
        mGradientDrawable.cornerRadii = cornerRadii // 设置四边圆角
    }
}
