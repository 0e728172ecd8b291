/*
 * A two-tab title bar that inflates its layout into itself and switches between a hot tab and a
 * rate tab. A click first reports the tab's index through mSwitchListener: 0 for hot, 1 for rate.
 * It then marks that tab selected and gives it a 0.9 paint stroke and the selected color, and
 * resets the other tab to stroke 0 and the unselected color. Child views are looked up through a
 * per-instance cache keyed by view id.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import app.support.numbers.setVisibleOrGone

import com.soltetec.jupiter.R

/**
 * Description:板块的涨幅和热图的Title
 */
class PlateHotTitleBar : RelativeLayout {

    /**
     * Views found by id are kept here, so the repeated lookups in the click handlers skip
     * findViewById after the first hit.
     */
    private val cachedViews: MutableMap<Int, View?> = mutableMapOf()

    @ColorInt
    private var selectedColor: Int

    @ColorInt
    private var unselectedColor: Int

    @Suppress("PropertyName")
    lateinit var mSwitchListener: (Int) -> Unit

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        selectedColor = ContextCompat.getColor(context, R.color.color_Textred2)
        unselectedColor = ContextCompat.getColor(context, com.soltetec.common.data.R.color.color_666666)
        LayoutInflater.from(context).inflate(R.layout.layout_plate_hot_title, this)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // The hot tab starts selected, but its text color and stroke are set only by the click
        // handlers below.
        findCachedView<TextView>(R.id.title_bar_hot).isSelected = true
        findCachedView<TextView>(R.id.title_bar_hot).setOnClickListener {
            mSwitchListener.invoke(0)
            findCachedView<TextView>(R.id.title_bar_hot).isSelected = true
            findCachedView<TextView>(R.id.title_bar_rate).isSelected = false
            findCachedView<TextView>(R.id.title_bar_hot).apply {
                paint.strokeWidth = 0.9f
            }
            findCachedView<TextView>(R.id.title_bar_rate).apply {
                paint.strokeWidth = 0.0f
            }
            findCachedView<TextView>(R.id.title_bar_hot).setTextColor(selectedColor)
            findCachedView<TextView>(R.id.title_bar_rate).setTextColor(unselectedColor)
        }
        findCachedView<TextView>(R.id.title_bar_rate).setOnClickListener {
            mSwitchListener.invoke(1)
            findCachedView<TextView>(R.id.title_bar_hot).isSelected = false
            findCachedView<TextView>(R.id.title_bar_rate).isSelected = true
            findCachedView<TextView>(R.id.title_bar_hot).apply {
                paint.strokeWidth = 0.0f
            }
            findCachedView<TextView>(R.id.title_bar_rate).apply {
                paint.strokeWidth = 0.9f
            }
            findCachedView<TextView>(R.id.title_bar_hot).setTextColor(unselectedColor)
            findCachedView<TextView>(R.id.title_bar_rate).setTextColor(selectedColor)
        }
    }

    /**
     * Shows the no-data container when true and makes it gone when false.
     */
    fun setIsTitleNoDataShow(boolean: Boolean) {
        findCachedView<LinearLayout>(R.id.title_bar_no_data).setVisibleOrGone(boolean)
    }


    /**
     * Returns the cached view for id, or else looks it up and stores it. A null lookup is not
     * stored, so it is tried again on the next call.
     */
    private fun <T : View> findCachedView(id: Int): T {
        return cachedViews[id] as? T ?: findViewById<T>(id).also { view ->
            if (view != null) {
                cachedViews[id] = view
            }
        }
    }
}
