/*
 * Supplies two pages: position 0 shows past content for the event, and any other position shows
 * more actions built from the event's type. Only the visible page is resumed.
 */
package com.soltetec.meta.ui.fragment.bottomvirtual

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.meta.data.MarketAnalysisAnBigEvent

class CusPageAdapter(fm: FragmentManager, private var event: MarketAnalysisAnBigEvent) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> BigAnalysisPastFragment.newInstance(event)
            else -> BigAnalysisMoreActionFragment.create(event.type!!)
        }
    }

    override fun getCount(): Int {
        return 2
    }

}
