/*
 * Builds GradientDrawable backgrounds in code: ovals and rounded rectangles, with a fill colour
 * and optionally a thin stroke. Each call returns a new drawable. Radii and stroke widths are
 * given in dp and passed through dpToPx before they are set.
 */
package com.soltetec.widget.utils

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import dimens.dpToPx

object DrawableUtils {

    @JvmStatic
    fun createOvalWithStroke(@ColorInt strokeColor: Int, @ColorInt fillColor: Int): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.OVAL
        // The 0.5 dp stroke goes through dpToPx and is then truncated toward zero by toInt,
        // because setStroke takes a whole pixel width.
        gradientDrawable.setStroke(dpToPx(0.5).toInt(), strokeColor)
        gradientDrawable.setColor(fillColor)
        return gradientDrawable
    }

    @JvmStatic
    fun createRoundRect(@ColorInt color:Int, radius:Int):GradientDrawable{
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.setColor(color)
        // radius is an Int dp value, and its pixel result is used as one radius for all four
        // corners.
        gradientDrawable.cornerRadius = dpToPx(radius)
        return gradientDrawable
    }

    @JvmStatic
    fun createRoundRectPerCorner(@ColorInt color:Int, topLeft:Int, topRight:Int, bottomRight:Int, bottomLeft:Int):GradientDrawable{
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(color)
        // cornerRadii takes eight values, an x and y radius per corner, in the order top-left,
        // top-right, bottom-right, bottom-left. Repeating each value keeps every corner circular.
        drawable.cornerRadii = floatArrayOf(dpToPx(topLeft), dpToPx(topLeft),
            dpToPx(topRight), dpToPx(topRight),
            dpToPx(bottomRight), dpToPx(bottomRight),
            dpToPx(bottomLeft), dpToPx(bottomLeft))
        return drawable

    }

    @JvmStatic
    fun createStrokedRoundRect(@ColorInt color:Int, @ColorInt stokeColor:Int, radius:Float):GradientDrawable{
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.setColor(color)
        gradientDrawable.setStroke(dpToPx(0.5).toInt(), stokeColor)
        // Unlike createRoundRect, this radius is a Float dp value.
        gradientDrawable.cornerRadius = dpToPx(radius)
        return gradientDrawable
    }
}
