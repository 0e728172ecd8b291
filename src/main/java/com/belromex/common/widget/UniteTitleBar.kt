/*
 * Extends TitleBar with its own layout and a divider that can be shown or hidden. The two-argument
 * constructor reads divider_show from XML, defaulting to false, and applies it, while the
 * one-argument constructor leaves the divider as the layout defines it.
 */
package com.belromex.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.nortevio.appframework.widget.TitleBar
import com.belromex.common.R

open class UniteTitleBar : TitleBar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UniteTitleBar)
        val dividerShow = typedArray.getBoolean(R.styleable.UniteTitleBar_divider_show, false)
        typedArray.recycle()
        setDividerShown(dividerShow)
    }

    override fun getTitleBarLayout() = R.layout.jfcommon_widget_title_bar

    fun setDividerShown(shown: Boolean) {
        if (shown) {
            findCachedView(R.id.title_bar_divider)!!.setVisible()
        } else {
            findCachedView(R.id.title_bar_divider)!!.setGone()
        }
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Found views are kept in the map by id; a lookup that returns null is not cached and is
     * repeated on the next call.
     */
    private fun findCachedView(@IdRes id: Int): View? = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

}
