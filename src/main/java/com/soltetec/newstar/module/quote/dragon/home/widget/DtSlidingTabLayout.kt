/*
 * Restyles the tab strip whenever a page is selected or the current tab is set. Each tab view gets
 * a rounded background of radius 4, with a distinct color for the selected tab, and every tab
 * after the first gets a 6dp start margin.
 */
package com.soltetec.newstar.module.quote.dragon.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.common.data.R
import drawable.DrawableBuilder

class DtSlidingTabLayout @JvmOverloads constructor(
    context: Context,
    val attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlidingTabLayout(context, attributes, defStyleAttr) {

    /**
     * Both hooks call super first, so the base layout's selection state is applied before the
     * backgrounds are redrawn.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        updateTabStyles(position)
    }

    override fun setCurrentTab(currentTab: Int) {
        super.setCurrentTab(currentTab)
        updateTabStyles(currentTab)
    }

    private fun updateTabStyles(currentTab: Int) {
        if (tabCount <= 0) return
        this.getTitleView(currentTab)?.run {
            (parent?.parent as? ViewGroup)?.run {
                if (childCount != 0) {
                    for (i in 0 until tabCount) {
                        val child = getChildAt(i) ?: continue
                        if (i != 0) {
                            (child.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                                marginStart = dpToPx(6)
                                // Reassigning layoutParams makes the view pick up the new margin.
                                child.layoutParams = this
                            }
                        }
                        val isCurrent = i == currentTab
                        child.background = DrawableBuilder.create(this@DtSlidingTabLayout.context)
                            .radius(4f)
                            .oval(false)
                            .colorRes(if (isCurrent) R.color.color_FFF2EF else R.color.color_F6F6F6)
                            .build()
                    }
                }
            }
        }
    }
}
