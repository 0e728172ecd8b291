/*
 * Supplies the pages of a FragmentPagerAdapter, titled from the given list. Each of the five page
 * fragments is created lazily, once, with its position index, so getItem hands back the same
 * instance on every call. updateDate pushes one marketTime value into all five fragments through
 * each one's own setter, and calling it forces every lazy fragment to be created.
 */
package com.soltetec.newstar.module.peldatec.individual.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.peldatec.individual.fragment.LookIndividualBiddingFragment
import com.soltetec.jupiter.module.peldatec.individual.fragment.LookIndividualDropStopFragment
import com.soltetec.newstar.module.peldatec.individual.fragment.LookIndividualFryingPlatesFragment
import com.soltetec.newstar.module.peldatec.individual.fragment.LookIndividualOnceFallingLimitFragment
import com.soltetec.newstar.module.peldatec.individual.fragment.LookIndividualTradingFragment

class LookIndividualPageAdapter(fm: FragmentManager, private val titles: List<String>) :
    FragmentPagerAdapter(fm) {

    private val biddingFragment by lazy { LookIndividualBiddingFragment.newInstance(0) }
    private val tradingFragment by lazy { LookIndividualTradingFragment.newInstance(1) }
    private val fryingPlatesFragment by lazy { LookIndividualFryingPlatesFragment.newInstance(2) }
    private val dropStopFragment by lazy { LookIndividualDropStopFragment.newInstance(3) }
    private val onceFallingLimitFragment by lazy { LookIndividualOnceFallingLimitFragment.newInstance(4) }

    fun updateDate(marketTime: Long) {
        biddingFragment.setTagId(marketTime)
        tradingFragment.setStockId(marketTime)
        fryingPlatesFragment.setBoardId(marketTime)
        dropStopFragment.setSourceId(marketTime)
        onceFallingLimitFragment.setSourceId(marketTime)
    }

    /**
     * The page count follows titles, while getItem maps position 4, and any other position outside
     * 0 to 3, to onceFallingLimitFragment.
     */
    override fun getCount() = titles.size

    override fun getPageTitle(position: Int): CharSequence {
        // A position outside titles throws IndexOutOfBoundsException.
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> biddingFragment
            1 -> tradingFragment
            2 -> fryingPlatesFragment
            3 -> dropStopFragment
            else -> onceFallingLimitFragment
        }
    }
}
