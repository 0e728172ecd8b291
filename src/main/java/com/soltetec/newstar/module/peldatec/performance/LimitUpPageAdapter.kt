/*
 * Serves a fixed list of fragments to a `ViewPager` by position, with the tab title taken from
 * `titles` at the same index. `titles` needs an entry for every fragment index.
 */
package com.soltetec.newstar.module.peldatec.performance

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class LimitUpPageAdapter(
    fm: FragmentManager,
    private val titles: List<String>,
    private val frgments: List<Fragment>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = frgments.size

    override fun getItem(position: Int): Fragment = frgments[position]

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
