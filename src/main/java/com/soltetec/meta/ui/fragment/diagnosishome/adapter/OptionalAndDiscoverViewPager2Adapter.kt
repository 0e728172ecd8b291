/*
 * Supplies ViewPager2 with pages from a fixed list of fragments created beforehand, one page per
 * entry, with the position indexing the list directly.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OptionalAndDiscoverViewPager2Adapter(
    fragment: Fragment,
    fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    val fragments = fragments
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
