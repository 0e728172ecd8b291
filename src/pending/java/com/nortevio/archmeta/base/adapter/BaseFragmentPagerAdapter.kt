/*
 * Pages come straight from the fragments list, which must be assigned before the pager asks for a
 * count or page, because reading the unset lateinit throws.
 */
package com.nortevio.archmeta.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class BaseFragmentPagerAdapter protected constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    lateinit var fragments: List<Fragment>
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
