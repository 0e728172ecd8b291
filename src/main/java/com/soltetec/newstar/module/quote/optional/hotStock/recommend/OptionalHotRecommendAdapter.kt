/*
 * Supplies a ViewPager with recommendation list fragments from the fragments list, which must be
 * assigned before the pager first asks for its count.
 */
package com.soltetec.newstar.module.quote.optional.hotStock.recommend

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class OptionalHotRecommendAdapter protected constructor(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    lateinit var fragments: List<OptionalHotRecommendListFragment>

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}
