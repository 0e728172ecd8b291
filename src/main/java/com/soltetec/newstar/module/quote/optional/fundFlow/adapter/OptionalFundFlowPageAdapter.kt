/*
 * Supplies the fund-flow tab pages. showOptional decides whether there are four tabs, starting
 * with the optional-list fragment, or three tabs covering industry, concept and area plates. The
 * titles arrays and the position mapping in getItem must stay in the same order, because
 * getPageTitle indexes the arrays directly.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.soltetec.newstar.module.quote.optional.fundFlow.BaseFundFlowFragment
import com.soltetec.newstar.module.quote.optional.fundFlow.model.PlateType
import com.soltetec.newstar.module.quote.optional.fundFlow.optional.BaseOptionalFundFlowFragment

class OptionalFundFlowPageAdapter (fm: FragmentManager, private var showOptional: Boolean) :
    FragmentStatePagerAdapter(fm) {

    companion object {
        val titles = arrayOf("自选", "行业", "概念", "地区")
        val titlesWithoutOptional = arrayOf("行业", "概念", "地区")
    }

    /**
     * The page count follows the chosen titles array: 4 with the optional tab and 3 without it.
     */
    override fun getCount(): Int = if (showOptional) titles.size else titlesWithoutOptional.size

    /**
     * Positions outside the expected range fall back to an industry page instead of failing.
     */
    override fun getItem(position: Int): Fragment = if (showOptional) {
        when (position) {
            0 -> BaseOptionalFundFlowFragment()
            1 -> BaseFundFlowFragment.newInstance(PlateType.INDUSTRY)
            2 -> BaseFundFlowFragment.newInstance(PlateType.CONCEPT)
            3 -> BaseFundFlowFragment.newInstance(PlateType.AREA)
            else -> BaseFundFlowFragment.newInstance(PlateType.INDUSTRY)
        }
    } else {
        when (position) {
            // Without the optional tab, every plate page receives the extra arguments 1 and the
            // same string.
            0 -> BaseFundFlowFragment.newInstance(PlateType.INDUSTRY, 1, "jingliuru_list_platetab")
            1 -> BaseFundFlowFragment.newInstance(PlateType.CONCEPT, 1, "jingliuru_list_platetab")
            2 -> BaseFundFlowFragment.newInstance(PlateType.AREA, 1, "jingliuru_list_platetab")
            else -> BaseFundFlowFragment.newInstance(PlateType.INDUSTRY, 1, "jingliuru_list_platetab")
        }
    }

    /**
     * Unlike getItem, this has no fallback, so an index past the array throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? = if (showOptional) titles[position] else titlesWithoutOptional[position]
}
