/*
 * Gives a TextView a background that is one lazily built left-to-right GradientDrawable, whose two
 * colors come from color resource ids and whose corner radii come from a dp value. applyGradient
 * resolves the colors and sets the drawable as the background. setDealtCorner writes the radii
 * into the same drawable. The enabled and disabled style methods set isEnabled, apply a fixed pair
 * of color resources and return the view for chaining.
 */
package com.soltetec.widget.text

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import com.soltetec.widget.R
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat

/**
 * 描述：自定义Shape样式的TextView，既支持渐变，也支持圆角处理
 */
open class CusShapeTextView(context: Context, attrs: AttributeSet?) :
        AppCompatTextView(context, attrs) {
    //渐变色数组
    private val gradientColors = intArrayOf(0, 0)
    //弧度数组
    private var cornerRadii = FloatArray(8)
    private val gradientDrawable by lazy {
        GradientDrawable().apply {
            //设置渐变方向
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    /**
     * 获取当前的渐变Drawable
     */
    private fun currentGradientDrawable() = gradientDrawable

    /**
     * 应用于Drawable
     * @param colorStart 渐变起始色值
     * @param colorEnd 渐变终止色值
     */
    fun applyGradient(@ColorRes colorStart: Int, @ColorRes colorEnd: Int) {
        //获取颜色
        gradientColors[0] = context.getColorCompat(colorStart)
        // Color ids become color ints here, and the two-slot array is reused, so each call
        // overwrites the previous pair.
        gradientColors[1] = context.getColorCompat(colorEnd)
        currentGradientDrawable().colors = gradientColors
        // The drawable is a single lazy instance, so this method and setDealtCorner change the
        // same background object in either order.
        background = currentGradientDrawable()
    }

    //和applyGradient相同
    fun applyGradientColors(colorStart: Int, colorEnd: Int) {
            // The arguments are passed on as color resource ids, not as color values.
            applyGradient(colorStart, colorEnd)
    }
    
    /**
     * 设置圆角
     */
    fun setCornerRadii2(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        // Each corner fills two slots, x radius then y radius, in GradientDrawable's order:
        // top-left, top-right, bottom-right, bottom-left. This only fills the array and does not
        // touch the drawable.
        cornerRadii[0] = topLeft
        cornerRadii[1] = topLeft
        cornerRadii[2] = topRight
        cornerRadii[3] = topRight
        cornerRadii[4] = bottomRight
        cornerRadii[5] = bottomRight
        cornerRadii[6] = bottomLeft
        cornerRadii[7] = bottomLeft
    }

    /**
     * 应用有效态样式
     */
     fun applyEnabledStyle(): CusShapeTextView {
        //将按钮状态设置为有效
        isEnabled = true
        //设置为正常逻辑
        applyGradientColors(R.color.color_FF6C48, R.color.common_brand_accent)
        return this
    }

    /**
     *应用无效态样式
     */
     fun applyDisabledStyle(): CusShapeTextView {
        // Sets isEnabled to false and applies the unusable color pair, then returns the view so
        // calls can be chained.
        setDisabledGradient(R.color.common_brand_unable, R.color.common_brand_accent_unable)
        return this
    }

    /**
     * 设置disable时的渐变色
     */
     fun setDisabledGradient(@ColorRes colorStart: Int, @ColorRes colorEnd: Int) {
        isEnabled = false
        applyGradient(colorStart, colorEnd)
    }

    /**
     * 应用于圆角
     */
     fun setDealtCorner(corner: Int) {
        // The one dp value is converted once for each corner, so all four corners get the same
        // radius.
        setCornerRadii2(corner.dpToPx().toFloat(), corner.dpToPx().toFloat(),
                corner.dpToPx().toFloat(), corner.dpToPx().toFloat())
        // Without this assignment the new radii stay only in the array, and the drawable keeps its
        // earlier corners.
        currentGradientDrawable().cornerRadii = cornerRadii
    }
}
