/*
 * Serves a prebuilt list of fragments as ViewPager2 pages, one page per entry in list order, with
 * the page count equal to the list size.
 */
package com.soltetec.meta.ui.activity.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MetaHomeAdapter(activity: FragmentActivity, val fragments: List<Fragment>): FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
