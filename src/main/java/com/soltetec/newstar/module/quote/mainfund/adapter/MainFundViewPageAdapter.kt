/*
 * Supplies a pager with one fragment per title: the page count and page titles come from titles,
 * and block builds each page's fragment for its position. With this behavior, only the current
 * page is resumed.
 */
package com.soltetec.newstar.module.quote.mainfund.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainFundViewPageAdapter(
    private val titles: Array<String>,
    fm: FragmentManager,
    private val block: (position: Int) -> Fragment
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return block(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
