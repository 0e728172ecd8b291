/*
 * Extends TitleBar with its own layout resource and a bottom divider whose visibility is read from
 * the divider_show XML attribute or set in code.
 */
package com.soltetec.newstar.base.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.nortevio.appframework.widget.TitleBar
import com.soltetec.base.R

import app.support.numbers.setVisibleOrGone

/**
 * Desc: 统一TitleBar
 */
open class UniteTitleBar : TitleBar {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Only this constructor reads divider_show, defaulting to false, and applies it; the
        // single-argument constructor leaves the divider as the layout defines it.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UniteTitleBar)
        val isShow = typedArray.getBoolean(R.styleable.UniteTitleBar_divider_show, false)
        typedArray.recycle()
        setDividerVisible(isShow)
    }

    override fun getTitleBarLayout(): Int = R.layout.widget_title_bar

    /**
     * 设置标题栏底部divider是否显示
     */
    fun setDividerVisible(visible: Boolean) {
        // The title bar layout must contain title_bar_divider; setVisibleOrGone switches it on or
        // off.
        findViewById<View>(R.id.title_bar_divider).setVisibleOrGone(visible)
    }
}
