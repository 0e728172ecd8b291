/*
 * Backs a ViewPager with pre-built fragments and tab titles. The page count follows groupNames, so
 * fragments needs at least as many entries, and only the current page is resumed.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 自选与发现切换fragment
 */
class OptionalAndDiscoverViewPagerAdapter(
    fm: FragmentManager,
    groupNameList: List<String>,
    fragments: List<Fragment>
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val groupNames = groupNameList
    val fragments = fragments
    override fun getCount() = groupNames.size
    override fun getItem(position: Int) = fragments[position]
    override fun getPageTitle(position: Int) = groupNames[position]
}
