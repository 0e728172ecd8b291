/*
 * Provides the tabs of the individual stock screen, giving both fragments the same category
 * arguments. The tab count comes from a string array resource.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.R

class IndividualStockPagerAdapter(
    private val ignoreCategory: Boolean,
    private val typeCode: String?,
    private val typeCategory: String?,
    private val context: Context,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    companion object PagerCompanion {

    }

    override fun getCount() = context.resources.getStringArray(R.array.individual_stock_tab).size

    /**
     * Positions beyond 1 get a blank Fragment, so any extra titles in the array show empty pages.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                IndividualStockFragment.newInstance(ignoreCategory, typeCode, typeCategory)
            }
            1 -> {
                MyIndividualOptionalFragment.newInstance(ignoreCategory, typeCode, typeCategory)
            }
            else -> Fragment()
        }
    }
}
