/*
 * Supplies one page per entry in titles. Positions 0 and 1 get an OrganizationNewFragment built
 * with their index, and any later position gets an InstitutionFragment. Only the visible fragment
 * is resumed.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TorteTiaTrendPageAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(
        fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    companion object {

        private val titles = arrayOf("游资大佬", "一线营业部", "机构")


        fun getTitles(): Array<String> {
            return titles
        }
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(i: Int): Fragment {
        return when (i) {
            0, 1 -> OrganizationNewFragment.newInstance(i)
            else -> InstitutionFragment.newInstance()
        }
    }
}
