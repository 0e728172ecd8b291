package com.soltetec.jupiter.module.peldatec.individual.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.jupiter.module.peldatec.individual.fragment.LookIndividualBiddingFragment
import com.soltetec.jupiter.module.peldatec.individual.fragment.LookIndividualDropStopFragment
import com.soltetec.jupiter.module.peldatec.individual.fragment.LookIndividualFryingPlatesFragment
import com.soltetec.jupiter.module.peldatec.individual.fragment.LookIndividualOnceFallingLimitFragment
import com.soltetec.jupiter.module.peldatec.individual.fragment.LookIndividualTradingFragment

class LookIndividualPageAdapter(private val fm: FragmentManager,
                                private val titles: List<String>) : FragmentPagerAdapter(fm) {

    /**
     * Each page is created once, on first access, and then held here; a page the fragment manager
     * restored (when the activity is recreated) is taken from it instead. getItem therefore returns
     * the same instance every time, and updateTime reaches the fragment that is shown. The
     * argument is the page index.
     */
    val biddingFragment: LookIndividualBiddingFragment by lazy {
        fm.fragments.filterIsInstance<LookIndividualBiddingFragment>().firstOrNull() ?: LookIndividualBiddingFragment.newInstance(0)
    }
    val tradingFragment: LookIndividualTradingFragment by lazy {
        fm.fragments.filterIsInstance<LookIndividualTradingFragment>().firstOrNull() ?: LookIndividualTradingFragment.newInstance(1)
    }
    val fryingPlatesFragment: LookIndividualFryingPlatesFragment by lazy {
        fm.fragments.filterIsInstance<LookIndividualFryingPlatesFragment>().firstOrNull() ?: LookIndividualFryingPlatesFragment.newInstance(2)
    }
    val dropStopFragment: LookIndividualDropStopFragment by lazy {
        fm.fragments.filterIsInstance<LookIndividualDropStopFragment>().firstOrNull() ?: LookIndividualDropStopFragment.newInstance(3)
    }
    val onceFallingLimitFragment: LookIndividualOnceFallingLimitFragment by lazy {
        fm.fragments.filterIsInstance<LookIndividualOnceFallingLimitFragment>().firstOrNull() ?: LookIndividualOnceFallingLimitFragment.newInstance(4)
    }

    /**
     * The same time is pushed into every page through a differently named setter, which reloads a
     * page that is already added. Reading the lazy properties here also creates any page that has
     * not been created yet.
     */
    fun updateTime(time: Long) {
        biddingFragment.setCategoryId(time)
        tradingFragment.updateSortId(time)
        fryingPlatesFragment.updateRefreshTime(time)
        dropStopFragment.setSourceId(time)
        onceFallingLimitFragment.setBusinessId(time)
    }

    /**
     * The page count follows titles, not the five fragments.
     */
    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment {
        // The positions must match the order of titles. Position 4 and anything higher map to
        // onceFallingLimitFragment.
        return when(position){
            0 -> biddingFragment
            1 -> tradingFragment
            2 -> fryingPlatesFragment
            3 -> dropStopFragment
            else -> onceFallingLimitFragment
        }
    }

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
