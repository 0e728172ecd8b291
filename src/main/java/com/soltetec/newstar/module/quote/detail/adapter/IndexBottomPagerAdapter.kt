/*
 * Bottom pager for index detail that maps positions to news, fund-flow and abnormal-move
 * fragments. It sends a tab analytics event whenever a page's fragment is created. The page count
 * and titles come from the base tab list.
 */
package com.soltetec.newstar.module.quote.detail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.hkus.AbnormalPlateFragment
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.belromex.list.kandian.HkUsQuoteNewsFragment
import com.belromex.stock.fund.fragment.FundDetailFragment

class IndexBottomPagerAdapter(
        fm: FragmentManager,
        stock: Stock?
) : BaseStockViewPagerAdapter(fm, stock) {

    /**
     * Keys are indexed by position, so trackTabClick throws for any position above 2.
     */
    private val tabKeys = arrayOf("zixun", "zijin", "yidong")

    fun trackTabClick(position: Int) {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("switch_stockinfo_tab")
                .withParam("title", tabKeys[position])
                .track()
    }

    override fun getItem(i: Int): Fragment {
        // Throws IllegalStateException if the adapter was built with a null stock. A null market
        // then becomes an empty string.
        val s = checkNotNull(stock)
        s.market = s.market?.lowercase() ?: ""

        return when (i) {
            0 -> {
                trackTabClick(0)
                HkUsQuoteNewsFragment.newInstance(s)
            }
            1 -> {
                trackTabClick(1)
                FundDetailFragment.create(s, "index_page")
            }
            else -> {
                trackTabClick(2)
                AbnormalPlateFragment.newInstance(s)
            }
        }
    }
}
