/*
 * Hot-stock list for the NordeBex search: a tapped row is saved to search history and opens the
 * NordeBex detail screen for that stock.
 */
package com.soltetec.newstar.module.search.home

import android.view.View
import app.tracking6.RiskClickTracker
import app.util3.StockSearchHistory
import app.util3.StockUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.module.nordebex.detail.NordeBexDetailActivity

/**
 * 天眼相关搜索-热门股票列表
 */
class NORDEBEXHotStockAdapter : HotStockAdapter(), BaseQuickAdapter.OnItemClickListener {

    /**
     * Steps run in this order: convert, save to history, start the detail activity, then send the
     * tracking event with the stock's name under "riskstock_search".
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val context = view!!.context!!
        val data = getItem(position)
        val stock = StockUtils.fromQuotation(data)
        StockSearchHistory.addSearchHistory(stock)
        context.startActivity(NordeBexDetailActivity.createIntent(context, NordeBexDetailActivity.toStockHot(stock)))
        RiskClickTracker.enterRiskResult("riskstock_search", data!!.name)
    }
}
