/*
 * Fills the status bar area. During inflation it reads bar_color, which is transparent by default,
 * and applies that color and the status bar flags to the hosting Activity through StatusBarUtil.
 * onMeasure then keeps the width from the parent's spec and forces the height to the status bar
 * height.
 */
package com.soltetec.basemeta.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import app.view.StatusBarUtil
import com.soltetec.meta.R

class StatusBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val statusBarHeight: Int

    init {
        statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StatusBarView)
        val color = ta.getColor(R.styleable.StatusBarView_bar_color, Color.TRANSPARENT)
        // The context must be an Activity; any other context throws ClassCastException here and
        // again in setStatusColor.
        StatusBarUtil.setStatusBarColor(context as Activity, color)
        StatusBarUtil.setStatusBarFlags(true, true, context)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // Ignores the height spec completely, so a layout_height set in XML has no effect.
        setMeasuredDimension(width, statusBarHeight)
    }

    fun setStatusColor(@ColorRes colorRes: Int) {
        StatusBarUtil.setStatusBarColorRes(context as Activity, colorRes)
    }
}
