/*
 * Binds each strategy card: name, category, up to three tags, a "show more" child click, and a
 * two-column grid of stocks. Before the grid is bound, each stock's price and percent change are
 * copied from stockMap, which callers fill. Clicks on inner rows either open the quote detail
 * screen or toggle the stock in the optional list. Every handled click then rebinds all cards with
 * notifyDataSetChanged.
 */
package com.soltetec.newstar.module.special.strategy

import android.os.Parcelable
import androidx.recyclerview.widget.GridLayoutManager
import app.common.ToastUtil
import app.market.MarketNames
import app.optional.OptionalStockManager
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import app.util3.StockUtils
import com.nortevio.stock.chartmeta.model.LineType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.nortevio.stock.vachart.widget.FixedRecycleView
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.sina.ggt.httpprovider.data.StrategyGalraLio
import com.sina.ggt.httpprovider.data.special.StrategyModel
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.sina.ggt.sensorsdata.SensorsDataHelper
import quote.text.StockFormats

/**
 * 策略-选股
 */
class StrategyGalraLioAdapter : BaseQuickAdapter<StrategyGalraLio, BaseViewHolder>(R.layout.item_strategy_pick_stock) {

    /**
     * Keys are trimmed, uppercased market + symbol; market "sh" with symbol "600000" is looked up
     * as "SH600000".
     */
    var stockMap = linkedMapOf<String, Stock>()

    override fun convert(helper: BaseViewHolder, item: StrategyGalraLio) {
        helper.setText(R.id.item_strategy_pick_category, item.stockPoolName)
        helper.setText(R.id.item_strategy_pick_status_hint, item.category)
        val tagView = helper.getView<StockPoolTagView>(R.id.tagView)
        // True both for null labels and for an empty list, and in both cases the tag row is
        // hidden.
        if (item.labels?.isEmpty() != false) {
            tagView.gone()
        } else {
            tagView.visible()
            tagView.setTagView(item.labels.take(3))
        }
        helper.addOnClickListener(R.id.item_strategy_pick_show_more)
        val recycleView = helper.getView<FixedRecycleView>(R.id.item_strategy_pick_inner_recycler_view)
        // A new layout manager and inner adapter are created on every bind, including rebinds
        // after a click.
        recycleView.layoutManager = GridLayoutManager(mContext, 2)
        val innerStockAdapter = StrategyInnerStockAdapter()
        // This changes item.stocks in place, so the inner adapter shows the latest stockMap
        // values.
        updateQuotes(item.stocks)
        if (item.stocks.isNullOrEmpty()) {
            // Two placeholder rows fill one grid row when the card has no stocks.
            innerStockAdapter.setNewData(placeholderStocks())
        } else {
            innerStockAdapter.setNewData(item.stocks)
        }
        recycleView.adapter = innerStockAdapter

        innerStockAdapter.setOnItemChildClickListener { adapter, view, position ->
            val stockList = adapter.data
            // Placeholder rows cast fine too, so clicking one builds a Stock with empty fields.
            val galraLio = stockList[position] as StrategyGalraLio.StrategyStock
            val stock = Stock().apply {
                market = galraLio.market
                name = galraLio.name
                symbol = galraLio.symbol
            }
            // The exchange is set from StockUtils' market check and stays unset for other markets.
            if (StockUtils.isShStock(stock)) {
                stock.exchange = "SHA"
            }
            if (StockUtils.isSzStock(stock)) {
                stock.exchange = "SZA"
            }

            when (view.id) {
                R.id.tv_stock_name, R.id.tv_pick_price, R.id.tv_current_price -> {
                    // The clicked stock is passed together with every stock on this card.
                    val stocks = arrayListOf<Parcelable>()
                    val models = arrayListOf<StrategyModel>()
                    stockList.forEach { stockInfo ->
                        val tStockInfo = stockInfo as StrategyGalraLio.StrategyStock

                        val galraLio = Stock().apply {
                            name = tStockInfo.name
                            symbol = tStockInfo.symbol
                            market = tStockInfo.market
                        }
                        val strategyModel = StrategyModel(item.stockPoolName, tStockInfo.inTime)

                        stocks.add(galraLio)
                        models.add(strategyModel)
                    }

                    mContext.startActivity(QuotationDetailActivity.createIntentFull(mContext, stock, stocks, "xuangu_strategy", DetailLocation(LineType.k1d), null))
                }
                R.id.iv_optional -> {
                    // The key is market + symbol without uppercasing, the same key the inner
                    // adapter uses for the selected state.
                    if (OptionalStockManager.containsMarketCode(galraLio.market + galraLio.symbol)) {
                        trackDeleteStock(stock)
                        OptionalStockManager.removeStockFromAllGroups(stock)
                        //删除自选股
                    } else {
                        trackAddOptional(stock)
                        // When every group is full, the toast shows and the early return skips the
                        // rebind below.
                        if (OptionalStockManager.isAllGroupFull()) {
                            ToastUtil.showToast(helper.itemView.context.resources.getString(R.string.addStockLimit))
                            return@setOnItemChildClickListener
                        }
                        OptionalStockManager.addStock(stock, "", MarketNames.marketDisplayName(stock.market))
                    }
                }
            }

            // Rebinding every row refreshes each iv_optional selected state, and it also recreates
            // the inner adapters.
            this.notifyDataSetChanged()
        }
    }

    fun updateQuotes(stocks: List<StrategyGalraLio.StrategyStock>?) {
        stocks?.forEach { stock ->
            val code = "${stock.market}${stock.symbol}".trim().uppercase()
            stockMap[code]?.let {
                stock.upDownVal = StockFormats.formatChangePercent(it)
                // A missing dynaQuotation gives price 0.0. Stocks not in stockMap keep their
                // earlier values.
                stock.price = it.dynaQuotation?.lastPrice ?: 0.0
            }
        }
    }

    /**
     * Two entries, one for each grid column.
     */
    fun placeholderStocks(): List<StrategyGalraLio.StrategyStock> {
        return listOf(
                StrategyGalraLio.StrategyStock("", "", "", "--", "", 0, 0.0),
                StrategyGalraLio.StrategyStock("", "", "", "--", "", 0, 0.0)
        )
    }

    /**
     * Tracks the add with the stock's category, market, name and code, whether or not the add then
     * succeeds.
     */
    fun trackAddOptional(stock: Stock) {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("add_optional")
                .withParam("source", "xuangu_strategy")
                .withParam("type", StockUtils.getQuoteCategory(stock))
                .withParam("market", StockUtils.getCategory(stock))
                .withParam("title", stock.name)
                .withParam("code", stock.code)
                .track()
    }

    /**
     * Sends "delete_stock" with source "stockpage", even though the card's other events use
     * "xuangu_strategy".
     */
    fun trackDeleteStock(stock: Stock) {
        SensorsBaseEvent.onEvent("delete_stock",
                "source", "stockpage",
        "type", StockUtils.getCategory(stock))
    }
}
