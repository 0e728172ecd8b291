/*
 * Feeds a two-page pager. Page 0 is HomeDragonPurchasesFragment and page 1 is
 * HomeDragonActiveMoneyFragment, and titles gives both the page count and the tab labels.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the current page resumed.
 */
package com.soltetec.jupiter.module.home.dragontiger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomeDragonVpAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        // getCount is titles.size, so else runs only if more titles are added without new cases.
        return when(position) {
            0 -> HomeDragonPurchasesFragment.newInstance()
            1 -> HomeDragonActiveMoneyFragment.create()
            else -> HomeDragonPurchasesFragment.newInstance()
        }
    }

    companion object {
        private val titles = arrayOf("净买最多", "活跃游资")

        /**
         * Returns the same array that getCount reads, so changing its elements changes the shared
         * titles.
         */
        fun titleList(): Array<String> {
            return titles
        }
    }
}
