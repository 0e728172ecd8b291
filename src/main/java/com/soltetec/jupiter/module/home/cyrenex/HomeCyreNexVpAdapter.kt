/*
 * Supplies four pages, one list fragment per title. Position 0 to 3 becomes 1 to 4 through inc(),
 * so the view model requests rank types 1, 5, 6 and 4.
 */
package com.soltetec.jupiter.module.home.cyrenex

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomeCyreNexVpAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        val TITLES = arrayOf(
            "净买入", "增仓", "持股占比", "持续净买入"
        )
    }

    override fun getCount(): Int {
        return TITLES.size
    }

    override fun getItem(position: Int): Fragment {
        return HomeCyreNexListFragment.newInstance(position.inc())
    }
}
