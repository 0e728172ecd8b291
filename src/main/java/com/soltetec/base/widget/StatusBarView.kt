/*
 * Sizes itself to the system status bar's height and, while being created, colours the Activity's
 * status bar with the bar_color attribute (transparent by default) and turns on light status bar
 * mode through StatusBarUtil.
 */
package com.soltetec.base.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.ColorRes

import com.soltetec.base.R
import com.soltetec.utils.StatusBarUtil

class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val statusBarHeight: Int

    init {
        statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StatusBarView)
        val color = typedArray.getColor(R.styleable.StatusBarView_bar_color, Color.TRANSPARENT)
        // The context must be an Activity; inflating with any other context makes this cast throw.
        val activity = context as Activity
        StatusBarUtil.setStatusBarColorFull(activity, color)
        StatusBarUtil.setLightStatusBarMode(true, true, activity)
        typedArray.recycle()
    }

    /**
     * Width comes from the parent's spec, and height is always the status bar height, whatever the
     * layout params ask.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, statusBarHeight)
    }

    /**
     * Takes a colour resource id, unlike init, which passes an already resolved colour.
     */
    fun setStatusColor(@ColorRes color: Int){
        val activity = context as Activity
        StatusBarUtil.setStatusBarColorCompat(activity, color)
    }
}
