/*
 * Feeds a ViewPager one tab for each group, using the pre-built fragment at the same index. The
 * page count comes from groupNames, so tabFragments must be index-aligned with it and at least as
 * long.
 */
package com.soltetec.jupiter.module.minolia.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.jupiter.module.minolia.ui.fragment.OptionalMinoLiaTabFragment
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName

class TabViewPagerAdapter(
        fm: FragmentManager,
        //tabs
        var groupNames: List<GroupStockName>,
        //tabs fragments
        var tabFragments: List<OptionalMinoLiaTabFragment>
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return groupNames.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the supplied instance rather than creating one; an index past the end of
        // tabFragments throws.
        return tabFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The alias is preferred as the tab title, falling back to groupName when the alias is
        // null.
        return groupNames[position].alias ?: groupNames[position].groupName
    }

}
