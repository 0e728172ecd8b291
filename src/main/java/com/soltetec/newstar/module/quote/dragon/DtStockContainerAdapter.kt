/*
 * Pager adapter for the four stock sub-tabs: page 0 is StockRankFragment, and pages 1 to 3 are
 * FloatingMoneyFragment built with their position. The count follows titles, and only the visible
 * page is resumed.
 */
package com.soltetec.newstar.module.quote.dragon

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DtStockContainerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    companion object {
        val titles = arrayOf("全部", "知名游资", "一线游资", "机构席位")
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> StockRankFragment.newInstance()
            1, 2, 3 -> FloatingMoneyFragment.newInstance(position)
            else -> StockRankFragment.newInstance()
        }
    }

}
