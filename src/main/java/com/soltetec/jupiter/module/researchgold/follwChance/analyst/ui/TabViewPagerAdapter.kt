/*
 * Hands a fixed list of pager fragments to a ViewPager with the given tab titles, resuming only
 * the visible page.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabViewPagerAdapter(
    fm: FragmentManager,
    groupNameList: List<String>,
    fragments: List<Fragment>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var titles = groupNameList
    var fragments = fragments



    /**
     * The count comes from titles, but getItem indexes fragments, so fragments must be at least as
     * long as titles.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {

        return fragments[position]
    }


    override fun getPageTitle(position: Int): CharSequence? = titles[position]


}
