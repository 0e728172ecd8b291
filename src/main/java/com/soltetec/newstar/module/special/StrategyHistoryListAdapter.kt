/*
 * Shows rows of historical strategy picks in a horizontally scrolling list and sends taps to quote
 * detail pages. bindItem fills each row from a HistoryListItem and wires its click handlers. Most
 * cells share bindDetailClick, which opens the detail page for the tapped stock and passes every
 * row in data as sibling stocks. The industry cell opens a sector detail page instead.
 * refreshQuote writes live prices back into the matching items in data and asks for those rows to
 * be redrawn, so later binds show the updated values.
 */
package com.soltetec.newstar.module.special

import android.os.Parcelable
import android.view.View
import app.format2.ClickThrottle
import app.format2.TimeUtils
import app.news2.RouterServices
import app.support.numbers.setClickListener
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.jupiter.databinding.HistoryListItemLayoutBinding
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.special.adapter.HistoryListHorizontalAdapter
import com.sina.ggt.httpprovider.data.special.HistoryListItem
import com.sina.ggt.httpprovider.data.special.StrategyModel
import quote.plate.QuoteHelper

class StrategyHistoryListAdapter :
    HistoryListHorizontalAdapter<HistoryListItem, HistoryListItemLayoutBinding>() {

    /**
     * Passed as the payload to notifyItemChanged in refreshQuote, so the base adapter receives it
     * in the change payload list.
     */
    private val updatePayload = "update_subscribe"

    var source: String = ""

    /**
     * Each tap builds fresh Stock objects from the item and from the current data, so a tap after
     * a refresh or reload sees the latest list rather than the list at bind time.
     */
    fun bindDetailClick(view: View, item: HistoryListItem) {
        view.setClickListener {
            // Ignores taps that come too soon after an earlier tap, so repeated taps do not start
            // several detail screens.
            if (ClickThrottle.isFastClick) return@setClickListener
            val currentStock = Stock().also { stock ->
                stock.name = item.name
                stock.symbol = item.symbol
                stock.market = item.market
            }
            val strategyModels = ArrayList<StrategyModel>()
            val stocks = ArrayList<Parcelable>()
            // The stocks list keeps the order of data, so the detail page gets the list in the
            // same order as the rows.
            for (strategyItem in data) {
                stocks.add(Stock().also { stock ->
                    stock.name = strategyItem.name
                    stock.symbol = strategyItem.symbol
                    stock.market = strategyItem.market
                })
                strategyModels.add(StrategyModel(source, strategyItem.tradeDay?.toLong()))
            }
            val intent = QuotationDetailActivity.createIntentFull(
                it.context, currentStock, stocks, "xuangu_lishibangdan_gegulist",
                DetailLocation(LineType.avg), null
            )
            it.context.startActivity(intent)
        }
    }

    fun refreshQuote(stock: Stock) {
        // Matching joins market and symbol and ignores case, so an item with market "sh" and
        // symbol "600000" matches a stock whose marketCode is "SH600000". If several items match,
        // each of them is updated.
        data.forEachIndexed { index, stockFollow ->
            if ((stockFollow.market + stockFollow.symbol).equals(stock.marketCode, true)) {

                // If there is no dynaQuotation, the last price becomes 0.
                val lastPrice = stock.dynaQuotation?.let {
                    it.lastPrice.toFloat()
                } ?: 0f

                val preClosePrice = stock.statistics?.preClosePrice?.toFloat() ?: 0f
                stockFollow.lastPx = lastPrice.toDouble() //最新价
                // With no previous close, the division would be by zero, so the old change rate is
                // kept. For example, last 11 and previous close 10 give (11 - 10) / 10 = 0.1.
                if (preClosePrice != 0f) {
                    //$pxChang/preClosePx
                    stockFollow.pxChangRate =
                        ((lastPrice - preClosePrice) / preClosePrice).toDouble() //涨跌幅
                }
                notifyItemChanged(index, updatePayload)
            }
        }
    }

    override fun createScrollView(viewBinding: HistoryListItemLayoutBinding): NewHorizontalScrollView {
        return viewBinding.scrollView
    }

    override fun bindItem(
        viewBinding: HistoryListItemLayoutBinding,
        item: HistoryListItem,
        position: Int
    ) {
        // The base class binds first, so the code below builds on what it has already set up.
        super.bindItem(viewBinding, item, position)
        viewBinding.stockCodeMarketView.setStockInfo(item.name, item.market, item.symbol)
        viewBinding.inPriceText.text = QuoteHelper.formatAmount(item.inPrice)
        viewBinding.lastPxText.text = QuoteHelper.formatAmount(item.lastPx)
        // If tradeDay is null, the text is set to null and the cell shows nothing.
        viewBinding.tradeDayText.text = item.tradeDay?.let { TimeUtils.formatDateGmt8(it.toLong()) }
        viewBinding.ttmPeRateText.setPercentText(item.ttmPeRate)
        viewBinding.hyPlateNameText.text = item.hyPlateName ?: "--"
        viewBinding.maxChangeRateText.setPercentText(item.maxChangeRate, 100.0)
        viewBinding.pxChangeRateText.setPercentText(item.pxChangRate, 100.0)
        viewBinding.lastPxText.setTextColor(viewBinding.pxChangeRateText.textColors)

        viewBinding.selectedImage.setClickListener {
            RouterServices.newsRouter.openTab(viewBinding.selectedImage.context, item.name ?: "", "")
        }
        // Binding the same handler on the row container and on each cell makes a tap anywhere
        // except the selection image and the industry cell open the stock detail page.
        bindDetailClick(viewBinding.contentLayout, item)
        bindDetailClick(viewBinding.stockCodeMarketView, item)
        bindDetailClick(viewBinding.inPriceText, item)
        bindDetailClick(viewBinding.lastPxText, item)
        bindDetailClick(viewBinding.maxChangeRateText, item)
        bindDetailClick(viewBinding.pxChangeRateText, item)
        bindDetailClick(viewBinding.tradeDayText, item)
        bindDetailClick(viewBinding.ttmPeRateText, item)

        //板块详情
        viewBinding.hyPlateNameText.setClickListener {
            if (ClickThrottle.isFastClick) return@setClickListener
            viewBinding.hyPlateNameText.context?.let { context ->
                val stockInfo =
                    Stock().apply {
                        name = item.hyPlateName
                        symbol = item.hyPlateCode
                        // The industry cell uses its plate code as the symbol, together with this
                        // fixed market value, so the detail page opens the sector rather than a
                        // stock.
                        market = "AHZSECTOR"
                    }
                val intent =
                    QuotationDetailActivity.createIntent(
                        viewBinding.hyPlateNameText.context,
                        stockInfo,
                        ""
                    )
                context.startActivity(intent)
            }
        }
    }
}
