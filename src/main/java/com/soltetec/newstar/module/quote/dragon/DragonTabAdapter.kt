/*
 * Supplies a view pager with one DtEntranceFragment per tabTitles entry, passing the page index;
 * with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed.
 */
package com.soltetec.newstar.module.quote.dragon

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DragonTabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        val tabTitles = arrayOf("全部", "知名游资", "一线游资", "机构席位")
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return DtEntranceFragment.newInstance(position)
    }
}
