/*
 * Feeds a pager with one page per entry of titleArray: position 0 shows a MainFundFragment built
 * from a quotation of the stock, and every other position shows a CyreNexFragment for the same
 * stock. With this behavior flag only the visible page's fragment is resumed.
 */
package com.belromex.stock.fund.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.quote.util2.StockQuoteUtils.createQuotationFromStock
import com.lorneza.data.Stock
import com.belromex.stock.fund.fragment.MainFundFragment
import com.belromex.stock.fund.fragment.CyreNexFragment

class FundPagerAdapter(fm: FragmentManager, private val stock: Stock, var titleArray: Array<String>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = titleArray.size

    /**
     * The page count follows titleArray, but only position 0 differs, so every later title gets
     * its own CyreNexFragment.
     */
    override fun getItem(position: Int): Fragment =
            when (position) {
                0 -> MainFundFragment.newInstance(createQuotationFromStock(stock))
                else -> CyreNexFragment.createFragment(stock)
            }

    /**
     * Titles index titleArray directly, the same array that sets getCount.
     */
    override fun getPageTitle(position: Int): CharSequence = titleArray[position]

}
