/*
 * Extends CommonTabLayout so that each tab selection also restyles the tab containers. After the
 * base class switches tabs, setCurrentTab climbs from the selected tab's title view to the row
 * that holds all tab views. It then gives every tab after the first an 8dp start margin and a
 * rounded background, using one color for the selected tab and another for the rest.
 */
package com.soltetec.newstar.module.quote.dragon.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.support.numbers.dpToPx
import com.flyco.tablayout.CommonTabLayout
import com.soltetec.common.data.R
import drawable.DrawableBuilder

// DT页面tab装饰
class DtTabLayout @JvmOverloads constructor(
    context: Context, val attributes: AttributeSet? = null, defStyleAttr: Int = 0
) : CommonTabLayout(context, attributes, defStyleAttr) {

    override fun setCurrentTab(currentTab: Int) {
        super.setCurrentTab(currentTab)

        if (tabCount <= 0) {
            return
        }

        // 获取选中的tab
        val currentTab = getCurrentTab()
        val tabLayoutTv = getTitleView(currentTab) ?: return

        // Expects the title view to sit three levels below the row of tab views; if the hierarchy
        // is shallower, or the ancestor is not a ViewGroup, no tab is restyled.
        val view = tabLayoutTv.parent?.parent?.parent ?: return
        if (view !is ViewGroup || view.childCount == 0) {
            return
        }

        repeat(tabCount) {
            val v = view.getChildAt(it) ?: return@repeat
            // Index 0 keeps its own start margin and every later tab gets 8dp, so tabs are spaced
            // apart while the row starts flush.
            if (it != 0) {
                val params = v.layoutParams as? ViewGroup.MarginLayoutParams
                params?.marginStart = 8.dpToPx()
                if (params != null) {
                    v.layoutParams = params
                }
            }
            val isSelected = it == currentTab
            // A fresh drawable is built for every tab on every selection, so the previously
            // selected tab falls back to the unselected color.
            val color = if (isSelected) R.color.color_FFF2EF else R.color.color_F6F6F6
            v.background = DrawableBuilder.create(context).cornerRadius(4f).stroke(false).solidColorRes(color).build()
        }
    }
}
