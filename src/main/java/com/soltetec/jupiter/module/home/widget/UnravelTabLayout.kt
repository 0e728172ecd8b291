/*
 * Lays out three equal-width image tabs and tracks which one is selected. setupUnravelTabView
 * stores the index before setupView builds the children, so the first highlight is correct. A
 * click then moves the highlight and reports the new index through onTabSelectListener, while
 * setCurrentItem moves the highlight without reporting it.
 */
package com.soltetec.jupiter.module.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.soltetec.jupiter.R

class UnravelTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var selectedIndex = 0

    /**
     * Called only from a tab click, with the newly selected index.
     */
    var onTabSelectListener: ((Int) -> Unit)? = null

    init {
        gravity = Gravity.CENTER_HORIZONTAL
    }

    private fun setupView(images: List<IntArray>) {
        // A zero width with weight 1 splits the row evenly among the tabs.
        val lp = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        images.forEachIndexed { position, resource ->
            lp.weight = 1F
            lp.gravity = Gravity.CENTER
            val tabItemView = UnravelTabItemView(context)
            tabItemView.gravity = Gravity.CENTER_HORIZONTAL
            tabItemView.setData(resource)

            when (selectedIndex) {
                position -> tabItemView.select()
                else -> tabItemView.deselect()
            }
            tabItemView.setOnClickListener {
                if (selectedIndex != position) {
                    deselectTab(selectedIndex)
                    selectedIndex = position
                    selectTab(position)
                    onTabSelectListener?.invoke(selectedIndex)
                }
            }
            addView(tabItemView, lp)
        }
    }

    /**
     * getChildAt returns null for a position outside the child range, so such positions are
     * ignored.
     */
    fun deselectTab(position: Int) {
        val tab = getChildAt(position) as? UnravelTabItemView
        tab?.deselect()
    }

    fun selectTab(position: Int) {
        val tab = getChildAt(position) as? UnravelTabItemView
        tab?.select()
    }

    /**
     * Used for changes that come from outside the tabs; it does not call the listener, and passing
     * the current position does nothing.
     */
    fun setCurrentItem(position: Int) {
        if (selectedIndex != position) {
            deselectTab(selectedIndex)
            selectedIndex = position
            selectTab(position)
        }
    }

    fun setupUnravelTabView(index: Int) {
        this.selectedIndex = index
        removeAllViews()
        val images = listOf(
            intArrayOf(R.mipmap.ic_market, R.mipmap.ic_market_check),
            intArrayOf(R.mipmap.ic_find, R.mipmap.ic_find_check),
            intArrayOf(R.mipmap.ic_mine, R.mipmap.ic_mine_check),
        )
        setupView(images)
    }

}
