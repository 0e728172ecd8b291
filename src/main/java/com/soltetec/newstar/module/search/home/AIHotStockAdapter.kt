/*
 * Hot-stock list for the AI search scenario: a tapped row is turned into a stock and the detail
 * page opens for it.
 */
package com.soltetec.newstar.module.search.home

import android.app.Activity
import android.view.View
import app.util3.StockDetailHelper
import app.util3.StockUtils
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 热门股票列表
 */
class AIHotStockAdapter : HotStockAdapter(), BaseQuickAdapter.OnItemClickListener {

    /**
     * Requires the clicked view's context to be an Activity, because the cast is unchecked; the
     * detail helper receives the source tag "other".
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val context = view!!.context!!
        val stock = StockUtils.fromQuotation(getItem(position))
        StockDetailHelper.openStockDetailIfValid(mContext = (context as Activity), stock = stock, from = "other")
    }


}
