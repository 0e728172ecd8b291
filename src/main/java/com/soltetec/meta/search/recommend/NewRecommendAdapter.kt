/*
 * Feeds a fragment pager: each page takes the stock list of one RecommendStockBean, converts it
 * into SearchStockBean rows, and hands them to a new NewSearchRecommendMoreFragment.
 */
package com.soltetec.meta.search.recommend

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lorneza.data.Stock
import com.soltetec.meta.data.RecommendStockBean
import com.soltetec.meta.data.SearchStockBean

class NewRecommendAdapter (fm: FragmentManager,var recommendBeans: List<RecommendStockBean>): FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return recommendBeans.size
    }

    override fun getItem(position: Int): Fragment {
        var stockBeans = arrayListOf<SearchStockBean>()
        // A null stockList gives an empty page, and take(6) caps each page at six rows, which
        // matches the six rankImages that RecommendItemAdapter picks by row position.
        recommendBeans[position].stockList?.take(6)?.forEach {
            stockBeans.add(SearchStockBean(Stock().apply {
                name = it.stockName
                symbol = it.symbol
                market = it.market
            }, it.pxChangeRate, it.question))
        }
        return NewSearchRecommendMoreFragment.newInstance(stockBeans)
    }
}
