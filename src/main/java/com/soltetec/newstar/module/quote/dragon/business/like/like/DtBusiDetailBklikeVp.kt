/*
 * Supplies a ViewPager with one page per entry in tabTitle. Each page is a
 * DtBusiDetailbklikeFragment built from the same three constructor arguments plus that tab's
 * title, and the title also serves as the page title.
 */
package com.soltetec.newstar.module.quote.dragon.business.like.like

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.module.quote.dragon.business.like.DtBusiDetailbklikeFragment

class DtBusiDetailBklikeVp (
    fm: FragmentManager,
    private val tabTitle: List<String>,
    private val firstArg: String?,
    private val secondArg: String?,
    private val thirdArg: String?):
    FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
    fun createFragment(position: Int): Fragment {
        // The tab title is the only input that changes per page, so a position outside tabTitle
        // throws here.
        return DtBusiDetailbklikeFragment.newInstance(firstArg, secondArg, thirdArg, tabTitle[position])
    }
    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    override fun getCount(): Int {
        return tabTitle.size
    }
    override fun getPageTitle(position: Int): CharSequence {
        return tabTitle[position]
    }
}
