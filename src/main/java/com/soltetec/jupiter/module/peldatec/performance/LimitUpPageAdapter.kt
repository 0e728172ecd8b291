/*
 * Serves a fixed list of ready-made fragments to a ViewPager, with each page's title taken from a
 * parallel list at the same position.
 */
package com.soltetec.jupiter.module.peldatec.performance

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class LimitUpPageAdapter(fm: FragmentManager, private val titles: List<String>, private val frgments: List<Fragment>)
    : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return frgments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    /**
     * The page count comes from the fragments alone, so titles needs at least as many entries.
     */
    override fun getCount(): Int {
        return frgments.size
    }


}
