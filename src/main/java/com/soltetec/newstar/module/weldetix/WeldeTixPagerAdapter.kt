/*
 * Provides two pages to a ViewPager: position 0 is the industry list and any other position is the
 * stock list. Both pages are built with true and the same instType and endDate. Only the visible
 * page is resumed.
 */
package com.soltetec.newstar.module.weldetix

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 机构趋势vp的fragment
 */
class WeldeTixPagerAdapter(fm: FragmentManager, private val instType: String,
                                   private val endDate: Long) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {}

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            WeldeTixFragment.create(true, instType, "industry", endDate)
        } else {
            WeldeTixFragment.create(true, instType, "stock", endDate)
        }
    }

}
