/*
 * Shows a hot-stock row and sends a tap to an action chosen by the host SearchActivity's current
 * search scenario. A tap on the row container converts the quotation to a stock and dispatches on
 * SearchUsage: watchlist actions, the NordeBex detail, the K-line chart, an overlay comparison, a
 * callback to the stock list, or, by default, the quotation detail page. Overlay comparison needs
 * setPendingStock to be called first, so the current stock is known.
 */
package com.soltetec.newstar.module.search.home

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.stock.market.fillExchange
import app.stockui2.StockActionHelper
import app.support.numbers.setClickListener
import app.util3.StockSearchHistory
import app.util3.StockUtils
import com.nortevio.ngt.quotation.data.Quotation
import com.nortevio.stock.chartmeta.model.LineType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.search.SearchUsage
import quote.plate.QuoteHelper
import stocklist.StockListView

/**
 * 搜索首页股票列表
 */
open class HotStockAdapter(private val stockCallback: StockListView? = null) : BaseQuickAdapter<Quotation, BaseViewHolder>(R.layout.item_hot_stock) {

    /**
     * The stock that the tapped one is overlaid on in OVERLAYING mode; stays null until
     * setPendingStock is called.
     */
    private var pendingStock: Stock? = null

    /**
     * Code label is the code, a dot and the resolved market code. The tap is attached to the
     * ll_container view, not via the adapter's item-click listener.
     */
    override fun convert(helper: BaseViewHolder, item: Quotation?) {
        //股票名称/股票代码
        helper.getView<TextView>(R.id.tv_stock_name).text = item!!.name
        helper.getView<TextView>(R.id.tv_stock_code).apply {
            text = "${item.code}.${QuoteHelper.resolveMarketCode(item.market, item.exchange)}"
        }

        helper.getView<View>(com.soltetec.common.data.R.id.ll_container).setClickListener {
            onHotStockClick(item)
        }
    }


    /**
     * Precondition: the adapter must be hosted in a SearchActivity, since mContext is cast without
     * a check. In STOCK_PORTRAIT mode nothing happens when no StockListView was passed in.
     */
    fun onHotStockClick(quotation: Quotation) {
        val searchActivity = mContext as SearchActivity

        val searchType = searchActivity.getSearchType()
        val searchStock = StockUtils.fromQuotation(quotation)
        when (searchType) {
            //产业链
            SearchUsage.INDUSTRY_CHAIN -> handleIndustryChain(searchStock, searchActivity)

            //筹码分布
            SearchUsage.CHIP_DISTRIBUTE -> handleChipDistribute(searchStock, searchActivity)

            //天眼
            SearchUsage.GOD_EYE -> handleNordeBex(searchStock, searchActivity)

            //股票画像
            SearchUsage.STOCK_PORTRAIT -> stockCallback?.showStock(searchStock)

            //叠加对比
            SearchUsage.OVERLAYING -> StockActionHelper.addOverlayStock(
                currentStock = pendingStock, stock = searchStock, activity = searchActivity,
                source = "最近搜索")

            //小助理
            SearchUsage.META_ASSISTANT -> handleMetaAssistant(searchStock, searchActivity)

            else -> openQuotationDetail(quotation, searchStock)
        }
    }


    /**
     * fillExchange runs first in each of the four handle methods, so the stock carries its
     * exchange before it is passed on.
     */
    fun handleMetaAssistant(searchStock: Stock, mContext: SearchActivity) {
        searchStock.fillExchange()
        StockActionHelper.openKlineChart(searchStock, mContext)
    }

    /**
     * Both branches record search history and open the detail on the average line with source
     * "search_resoubang". A quotation with an empty exchange is rebuilt with fromSinaQuotation
     * instead of using the stock already converted.
     */
    fun openQuotationDetail(quotation: Quotation, searchStock: Stock) {
        if (!TextUtils.isEmpty(quotation.exchange)) {
            StockSearchHistory.addSearchHistory(searchStock)
            mContext.startActivity(QuotationDetailActivity.createIntentWithLocation(mContext, searchStock, "search_resoubang", DetailLocation(lineType = LineType.avg)))
        } else {
            val stock = StockUtils.fromSinaQuotation(quotation)
            StockSearchHistory.addSearchHistory(stock)
            mContext.startActivity(QuotationDetailActivity.createIntentWithLocation(mContext, stock, "search_resoubang", DetailLocation(lineType = LineType.avg)))
        }
    }

    fun handleNordeBex(searchStock: Stock, mContext: SearchActivity) {
        searchStock.fillExchange()
        StockActionHelper.openNordeBexDetail(searchStock, mContext)
    }


    fun handleIndustryChain(searchStock: Stock, mContext: SearchActivity) {
        searchStock.fillExchange()
        StockActionHelper.removeFromWatchlist(stock = searchStock, activity = mContext)
    }


    fun handleChipDistribute(searchStock: Stock, mContext: SearchActivity) {
        searchStock.fillExchange()
        StockActionHelper.addToWatchlist(stock = searchStock, activity = mContext)
    }

    /**
     * Call before taps in OVERLAYING mode; the value is passed as currentStock to addOverlayStock.
     */
    fun setPendingStock(stock: Stock?) {
        pendingStock = stock
    }

}
