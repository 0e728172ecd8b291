/*
 * Pager for index quote details that shows a news page and, when full tabs are requested,
 * component and related-ETF pages keyed by the stock symbol. The title list is fixed at
 * construction.
 */
package com.soltetec.newstar.module.quote.detail.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.hkus.HkUsIndexQuoteNewsFragment
import com.soltetec.newstar.module.quote.detail.hkus.UsQuoteComponentFragment
import com.soltetec.newstar.module.quote.detail.hkus.UsQuoteRelatedFragment

class HKUSIndexPagerAdapter(
    fm: FragmentManager,
    val stock: Stock,
    showBaseTabs: Boolean
) : FragmentPagerAdapter(fm) {

    private val newsTitles by lazy { listOf("看点") }

    private val allTitles by lazy { listOf("看点", "成分股", "相关ETF") }

    /**
     * With showBaseTabs true only the news title remains, so a non-HK index shows 1 page. With
     * false it shows 3.
     */
    val titles = if (showBaseTabs) newsTitles else allTitles

    /**
     * HK gives 1; others give one page per title. getPageTitle indexes titles,
     * so every position below this count needs a title entry.
     */
    override fun getCount(): Int {
        return if(stock.isHkExchange()){
            1
        }else{
            titles.size
        }
    }

    /**
     * Positions 1 and 2 get the stock symbol in their arguments under the key "symbol", and any
     * other position gets an empty Fragment.
     */
    override fun getItem(i: Int): Fragment = when (i) {
        0 ->  HkUsIndexQuoteNewsFragment.newInstance(stock)
        1 -> UsQuoteComponentFragment().apply {
            arguments = bundleOf("symbol" to stock.symbol)
        }
        2 -> UsQuoteRelatedFragment().apply {
            arguments = bundleOf("symbol" to stock.symbol)
        }
        else -> Fragment()
    }

    override fun getPageTitle(position: Int) = titles[position]

}
