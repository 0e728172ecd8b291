/*
 * Feeds a ViewPager one PlatePagerItemFragment per TabItem2 and gives each page that tab's title.
 * The count follows the list size, so pages line up with the titles.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.plate

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ui.tab.TabItem2

class PlateFundFlowAdapter(fm: FragmentManager, private val tabTitles: ArrayList<TabItem2>) :
    FragmentPagerAdapter(fm) {

    override fun getItem(i: Int): PlatePagerItemFragment {
        return PlatePagerItemFragment.newInstance(tabTitles[i].tabTitle)
    }

    override fun getCount(): Int {
        return tabTitles.size
    }
}
