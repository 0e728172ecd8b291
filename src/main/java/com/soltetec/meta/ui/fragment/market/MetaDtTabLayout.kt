/*
 * Restyles every tab after each setCurrentTab. It finds the tab container from the active tab's
 * title view, gives each tab except the first an 8dp start margin, and sets a 4dp-rounded
 * background with no stroke, using one colour for the active tab and another for the rest.
 */
package com.soltetec.meta.ui.fragment.market

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.flyco.tablayout.CommonTabLayout
import com.soltetec.meta.R
import app.util3.ShapeBuilder

/**
 * Tab栏
 */
class MetaDtTabLayout @JvmOverloads constructor(
    context: Context,
    val attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonTabLayout(context, attributes, defStyleAttr) {

    override fun setCurrentTab(currentTab: Int) {
        super.setCurrentTab(currentTab)

        // With no tabs there is nothing to restyle, and getTitleView would have no valid index.
        if (tabCount <= 0) return

        val activeTab = getCurrentTab()
        val tab = getTitleView(activeTab) ?: return

        // The container is taken as three levels above the title view; if the hierarchy differs,
        // the cast yields null and styling is skipped.
        val tabContainer = tab.parent?.parent?.parent as? ViewGroup ?: return
        if (tabContainer.childCount == 0) return

        for (index in 0 until tabCount) {
            val child = tabContainer.getChildAt(index) ?: continue

            // The first tab gets no margin, so the row starts flush and the 8dp gaps fall only
            // between tabs.
            if (index != 0) {
                val params = child.layoutParams as? ViewGroup.MarginLayoutParams
                params?.marginStart = dpToPx(8)
                if (params != null) {
                    child.layoutParams = params
                }
            }

            child.background = ShapeBuilder.create(context)
                .cornerRadius(4f)
                .stroke(false)
                .solidColor(
                    if (index == activeTab) {
                        R.color.color_FFF2EF
                    } else {
                        R.color.color_F6F6F6
                    }
                )
                .build()
        }
    }
}
