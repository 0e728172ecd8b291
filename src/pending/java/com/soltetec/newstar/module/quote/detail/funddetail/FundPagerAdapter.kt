package com.soltetec.newstar.module.quote.detail.funddetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.lorneza.data.Stock

import app.util3.StockUtils

class FundPagerAdapter protected constructor() :
    FragmentPagerAdapter(null) {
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
            val quotation = StockUtils.createQuotationFromStock(stock)
            fragment = MainFundFragment.build(quotation)
        } else {
            fragment = CyreNexFragment.newInstance(stock)
        }
        return fragment
    }
}
