/*
 * Gives a ConstraintLayout a GradientDrawable background built from ShapeTextView attributes. The
 * background is a solid fill or a two-color gradient, with a stroke that can be dashed and a
 * radius for each corner. Fill, gradient and border each have a second set of colors for the
 * disabled state. loadAttributes fills the fields once from the init block. Each
 * refreshDrawableState call then builds a new drawable from those fields for the current isEnabled
 * value and sets it as the background.
 */
package com.soltetec.widgetmeta.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.soltetec.meta.R

/**
 * 支持Shape的转成Drawable
 *
 */
open class ShapeConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var solidColor = 0
    private var unusableSolidColor = 0

    private var borderColor = 0
    private var unusableBorderColor = 0

    private var gradientEnabled = false

    private var strokeWidth = 0
    private var dashWidth = 0f
    private var dashGap = 0f

    private var gradientDrawable: GradientDrawable? = null
    /**
     * A code from 1 to 8 that orientationOf turns into a direction; 0 or less keeps the drawable's
     * default orientation.
     */
    private var gradientAngle = 0

    /**
     * Eight values holding x/y radius pairs in the order top-left, top-right, bottom-right,
     * bottom-left, the layout GradientDrawable.cornerRadii expects.
     */
    private var cornerRadii = FloatArray(8)

    /**
     * Index 0 holds the start color and index 1 the end color; both stay 0 when the gradient is
     * off.
     */
    private var gradientColors = IntArray(2)
    private var unusableGradientColors = IntArray(2)

    init {
        loadAttributes(attrs)
    }

    private fun setEnableStateDrawable(enabled: Boolean) {
        // A new drawable on every call, so nothing from the previous enabled or disabled state
        // carries over.
        gradientDrawable = GradientDrawable()
        if (gradientEnabled) {
            gradientDrawable!!.colors = if (enabled) gradientColors else unusableGradientColors
            if (gradientAngle > 0) {
                gradientDrawable!!.orientation = orientationOf(gradientAngle)
            }
        } else {
            // The solid color is used only when gradientEnabled is false, so it is ignored
            // whenever the gradient is on.
            gradientDrawable!!.setColor(if (enabled) solidColor else unusableSolidColor)
        }
        val color = if (enabled) borderColor else unusableBorderColor
        // A dashWidth of 0 gives a solid border line.
        gradientDrawable!!.setStroke(strokeWidth, color, dashWidth, dashGap)
        gradientDrawable!!.cornerRadii = cornerRadii
        background = gradientDrawable
    }

    private fun orientationOf(angle: Int): GradientDrawable.Orientation {
        // For example, 3 gives RIGHT_LEFT; 9 or any other unlisted value falls back to LEFT_RIGHT.
        return when (angle) {
            1 -> GradientDrawable.Orientation.TOP_BOTTOM
            2 -> GradientDrawable.Orientation.TR_BL
            3 -> GradientDrawable.Orientation.RIGHT_LEFT
            4 -> GradientDrawable.Orientation.BR_TL
            5 -> GradientDrawable.Orientation.BOTTOM_TOP
            6 -> GradientDrawable.Orientation.BL_TR
            7 -> GradientDrawable.Orientation.LEFT_RIGHT
            8 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView)
        // Reads a pixel dimension and truncates it to Int, so 1.5px becomes 1.
        strokeWidth = a.getDimension(R.styleable.ShapeTextView_stv_width, strokeWidth.toFloat()).toInt()
        solidColor = a.getColor(R.styleable.ShapeTextView_stv_solid, 0)
        unusableSolidColor = a.getColor(R.styleable.ShapeTextView_stv_unusable_solid, 0)
        borderColor = a.getColor(R.styleable.ShapeTextView_stv_border_color, 0)
        unusableBorderColor = a.getColor(R.styleable.ShapeTextView_stv_unusable_border_color, 0)
        //圆角
        val topLeftCorners = a.getDimension(R.styleable.ShapeTextView_stv_corners, 0f)
        setCornerRadii(topLeftCorners, topLeftCorners, topLeftCorners, topLeftCorners)
        // hasValue lets an explicit 0 override stv_corners. With stv_corners at 8dp and
        // stv_topLeft_corners at 0, the top-left corner is square and the other three are 8dp.
        val topLeft =
            if (a.hasValue(R.styleable.ShapeTextView_stv_topLeft_corners)) a.getDimension(
                R.styleable.ShapeTextView_stv_topLeft_corners, 0f
            ) else topLeftCorners
        val topRight =
            if (a.hasValue(R.styleable.ShapeTextView_stv_topRight_corners)) a.getDimension(
                R.styleable.ShapeTextView_stv_topRight_corners, 0f
            ) else topLeftCorners
        val bottomLeft =
            if (a.hasValue(R.styleable.ShapeTextView_stv_bottomLeft_corners)) a.getDimension(
                R.styleable.ShapeTextView_stv_bottomLeft_corners, 0f
            ) else topLeftCorners
        val bottomRight =
            if (a.hasValue(R.styleable.ShapeTextView_stv_bottomRight_corners)) a.getDimension(
                R.styleable.ShapeTextView_stv_bottomRight_corners, 0f
            ) else topLeftCorners
        // The arguments go in clockwise order, to match the parameter order of setCornerRadii.
        setCornerRadii(topLeft, topRight, bottomRight, bottomLeft)
        //渐变
        gradientEnabled = a.getBoolean(R.styleable.ShapeTextView_stv_gradient_enable, false)
        // The gradient colors and angle are read only when the gradient is on, so otherwise they
        // keep their zero values.
        if (gradientEnabled) {
            gradientColors[0] = a.getColor(R.styleable.ShapeTextView_stv_gradient_start, 0)
            gradientColors[1] = a.getColor(R.styleable.ShapeTextView_stv_gradient_end, 0)
            unusableGradientColors[0] = a.getColor(R.styleable.ShapeTextView_stv_unusable_gradient_start, 0)
            unusableGradientColors[1] = a.getColor(R.styleable.ShapeTextView_stv_unusable_gradient_end, 0)
            gradientAngle = a.getInt(R.styleable.ShapeTextView_stv_gradient_angle, 0)
        }
        //虚线
        dashGap = a.getDimension(R.styleable.ShapeTextView_stv_dash_gap, dashWidth)
        dashWidth = a.getDimension(R.styleable.ShapeTextView_stv_dash_width, dashWidth)
        a.recycle()
    }

    private fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        cornerRadii[0] = topLeft
        cornerRadii[1] = topLeft
        cornerRadii[2] = topRight
        cornerRadii[3] = topRight
        cornerRadii[4] = bottomRight
        cornerRadii[5] = bottomRight
        cornerRadii[6] = bottomLeft
        cornerRadii[7] = bottomLeft
    }

    override fun refreshDrawableState() {
        // Rebuilds the background before super runs, so the drawable matches isEnabled after a
        // state change such as setEnabled.
        setEnableStateDrawable(isEnabled)
        super.refreshDrawableState()
    }

    companion object
}
