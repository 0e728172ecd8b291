/*
 * Pager adapter that builds one DishStockFragment per entry in tabTitles by passing the position
 * to newInstance. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.soltetec.newstar.module.quote.dragon.home.dish

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DtDishStockVpAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        /**
         * DtDishStockFragment also reads this array for its tab labels, so the number of pages and
         * the number of tabs always match.
         */
        val tabTitles = arrayOf("全部", "知名游资", "一线游资", "机构席位")
    }

    override fun getCount() = tabTitles.size

    override fun getItem(position: Int): Fragment = DishStockFragment.newInstance(position)
}
