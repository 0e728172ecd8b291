/*
 * Supplies a view pager with two OrganizationFragment pages, one per tabTitles entry, passing each
 * page index; only the shown page is resumed.
 */
package com.soltetec.newstar.module.quote.dragon

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DtCompanyTabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        val tabTitles = arrayOf("知名游资", "一线游资")
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return OrganizationFragment.newInstance(position)
    }
}
