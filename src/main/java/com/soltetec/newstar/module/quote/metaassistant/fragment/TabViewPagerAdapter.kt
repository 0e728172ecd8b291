/*
 * Gives a ViewPager a fixed list of fragments that were built beforehand, and takes each page
 * title from the matching name. The page count comes from the names, so the fragment list needs at
 * least that many entries. Only the page on screen is resumed.
 */
package com.soltetec.newstar.module.quote.metaassistant.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabViewPagerAdapter(fm: FragmentManager, groupNameList: List<String>, fragments: List<Fragment>) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var titles = groupNameList

    private var fragments = fragments

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

}
