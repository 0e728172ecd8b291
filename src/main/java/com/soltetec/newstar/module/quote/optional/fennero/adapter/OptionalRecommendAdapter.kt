/*
 * Pages a list of recommendation groups, one OptionalRecommendMoreFragment per group, built on
 * demand from the group's stocks.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lorneza.data.Stock
import com.soltetec.meta.data.RecommendStockBean
import com.soltetec.meta.data.SearchStockBean
import com.soltetec.newstar.module.quote.optional.fennero.fragment.OptionalRecommendMoreFragment

class OptionalRecommendAdapter(fm: FragmentManager, private var recommendGroups: List<RecommendStockBean>) : FragmentStatePagerAdapter(fm) {

    override fun getCount() = recommendGroups.size

    override fun getItem(position: Int): Fragment {

        val result = mutableListOf<SearchStockBean>()

        // At most the first six stocks are taken, and a null stockList gives the fragment an empty
        // list. Each stock becomes a SearchStockBean holding a new Stock plus its change rate and
        // question.
        recommendGroups[position].stockList?.take(6)?.forEach {
            result.add(SearchStockBean(Stock().apply {
                name = it.stockName
                symbol = it.symbol
                market = it.market
            }, it.pxChangeRate, it.question))
        }

        return OptionalRecommendMoreFragment.newInstance(result)
    }
}
