/*
 * Supplies the composite ranking pages, one DishCompositeFragment per index. It also exposes the
 * titles that DtDishCompositeFragment turns into tabs. Only the visible page is resumed.
 */
package com.soltetec.newstar.module.quote.dragon.home.dish

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DtDishCompositeVpAdapter(fm: FragmentManager)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        private val TITLES = arrayOf(
                "知名游资",
                "一线游资",
                "行业榜单",
                "概念榜单")

        val titles: Array<String>
            get() = TITLES
    }

    override fun getItem(position: Int): Fragment = DishCompositeFragment.newInstance(position)

    /**
     * The page count and the titles come from one array, so their lengths always agree.
     */
    override fun getCount(): Int = TITLES.size

    override fun getPageTitle(position: Int): String = TITLES[position]

}
