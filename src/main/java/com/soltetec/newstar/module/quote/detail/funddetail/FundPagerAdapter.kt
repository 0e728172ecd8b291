/*
 * Supplies the pager pages for one stock. titles sets both the page count and the labels. Position
 * 0 is a MainFundFragment built from a quotation derived from the stock, and every other position
 * is a CyreNexFragment. Both lateinit properties must be set before the pager asks for the count
 * or a page.
 */
package com.soltetec.newstar.module.quote.detail.funddetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.lorneza.data.Stock

import app.quote.util2.StockQuoteUtils

class FundPagerAdapter protected constructor(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    lateinit var titles: Array<String>
    lateinit var stock: Stock
    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        if (position == 0) {
            val quotation = StockQuoteUtils.createQuotationFromStock(stock)
            fragment = MainFundFragment.newInstance(quotation)
        } else {
            fragment = CyreNexFragment.newInstance(stock)
        }
        return fragment
    }
}
