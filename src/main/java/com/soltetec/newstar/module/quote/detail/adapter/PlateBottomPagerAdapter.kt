/*
 * Bottom pager for sector detail. Position 0 shows fund flow with the "plate_page" source, and
 * every other position shows the component list by stock code. The page count and titles come from
 * the base tab list.
 */
package com.soltetec.newstar.module.quote.detail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lorneza.data.Stock
import com.belromex.list.platecomponent.PlateComponentFragment
import com.belromex.stock.fund.fragment.FundDetailFragment
import java.util.Locale

class PlateBottomPagerAdapter(
        fm: FragmentManager,
        stock: Stock?
) : BaseStockViewPagerAdapter(fm, stock) {


    override fun getItem(i: Int): Fragment {
        val s = checkNotNull(stock)
        s.market = s.market.lowercase(Locale.getDefault())

        return if (i == 0) {
            FundDetailFragment.create(s, "plate_page")
        } else {
            PlateComponentFragment.newInstance(s.code)
        }
    }
}
