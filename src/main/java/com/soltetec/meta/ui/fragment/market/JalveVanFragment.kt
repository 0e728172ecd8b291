/*
 * Shows a market index overview: a three-column grid of the index quotes from getDefaultQuotes, a
 * north net flow figure from the view model, a market status label with a time hint, and an
 * embedded MetaMarketStatisticsFragment. While the fragment is visible to the user, startTasks
 * requests batch details for the index quotes and a quote for the SH index, and becoming invisible
 * cancels both requests. Live index updates arrive as StockEvent on the main thread and are
 * patched into the adapter. A nonzero status from either the SH quote callback or an SH event
 * updates the shared status field and redraws both time labels.
 */
package com.soltetec.meta.ui.fragment.market

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.market2.getMarketStatusLabel
import app.market2.getMarketTimeHint
import app.live.StockDataLoader
import app.live.StockHolder2
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import app.socket.PendingRequest
import app.socket.SubscriptionRegistry
import app.stock.display.MarketIndex
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import formatting.formatAmount
import app.util.DateUtils2
import resource.ui.onCallbackV2
import com.nortevio.stock.chartmeta.util.StockUtils
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.MetaSimpleQuote
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaFragmentJalveVanBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import common.StockUtils.toMetaSimpleQuote as convertStockToSimpleQuote
import common.StockUtils.toStocks
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import fragments.FragmentUtils

/**
 * 市场 指数 概览
 */
class JalveVanFragment : ChartCardTitleFragment<MarketAnalysisViewModel, MetaFragmentJalveVanBinding>() {


    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()
    /**
     * Stays -1 until a nonzero status arrives; zero is always ignored, so it never overwrites a
     * known status.
     */
    private var status: Int = -1
    /**
     * Stock copies of the index quotes, passed as the page list when an index is opened so the
     * list page holds all three indexes.
     */
    private var stocks: List<Stock> = listOf()
    private var quotes: List<MetaSimpleQuote> = getDefaultQuotes()
    private val indexAdapter by lazy { MetaQuoteHsListIndexAdapter() }

    private var flowTask: SubscriptionRegistry? = null
    private var statisticTask: PendingRequest? = null

    companion object {
        fun getDefaultQuotes(): List<MetaSimpleQuote> {
            return listOf(MetaSimpleQuote(MarketIndex.SH), MetaSimpleQuote(MarketIndex.SZ), MetaSimpleQuote(MarketIndex.CYB))
        }

        fun createInstance(
            zalriTiaChat: ZalriTiaChat
        ): JalveVanFragment {
            val fragment = JalveVanFragment()
            fragment.mZalriTiaChat = zalriTiaChat
            return fragment
        }
    }

    override fun initViews() {
        if (!isAdded) return
        val viewBinding = viewBinding
        // Built before the click listener is set, so every click passes the full list; each Stock
        // copies the quote's name, code, market and exchange.
        stocks = quotes.map { quote ->
            Stock().apply {
                name = quote.name
                symbol = quote.code
                market = quote.market
                exchange = quote.exchange
            }
        }
        // Three columns fit the three default indexes in a single row.
        viewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        viewBinding.recyclerView.adapter = indexAdapter
        indexAdapter.setNewData(quotes)
        // A tap opens the list page on the tapped index, with stocks as the surrounding list, and
        // posts a StockHolder2 for it on the EventBus.
        indexAdapter.itemClickListener = { info ->
            val stock = Stock().apply {
                name = info.name
                market = info.market
                symbol = info.code
                exchange = info.exchange
            }
            ServiceHolder.getPrimaryService()?.openStockListPage(requireContext(), stock, stocks, "", mZalriTiaChat?.intent, true)
            EventBus.getDefault().post(StockHolder2(stock))
        }
        FragmentUtils.replaceFragment(childFragmentManager, viewBinding.container.id, MetaMarketStatisticsFragment.newInstance())
    }

    override fun initViewModel() {
        super.initViewModel()
        sendApiSuccess2()
        bindViewModel {
            netFlowRealData.observe(this@JalveVanFragment) {
                it.onCallbackV2 {
                    onSuccess {
                        viewBinding.llCapital.setVisible()
                        viewBinding.tvPrice.text = it.northNetFlow.toDoubleOrZero().formatAmount()
                        viewBinding.tvPrice.setTextColor(StockUtils.getChangeColorType(it.northNetFlow.toDoubleOrZero().toFloat()))
                    }
                }
            }
        }
    }

    override fun onViewModelReady() {
        viewModel.fetchNetFlowRealData()
    }


    /**
     * True only when both the code and the market match one of the default quotes, with the market
     * compared ignoring case.
     */
    private fun isIndexStock(stock: Stock): Boolean {
        getDefaultQuotes().forEach { quote ->
            if (quote.code == stock.symbol && quote.market.equals(stock.market, true)) {
                return true
            }
        }
        return false
    }

    /**
     * Milliseconds since the start of today; if truncateToDay returns midnight, 09:30 gives
     * 34,200,000.
     */
    private fun getElapsedMillisToday(): Long = System.currentTimeMillis().let {
        it - DateUtils2.truncateToDay(it)
    }

    private fun updateStatusFromStock(stock: Stock) {
        // Only the SH index drives the status; SZ and CYB events update their quotes only.
        if (MetaSimpleQuote(MarketIndex.SH).code == stock.code && MetaSimpleQuote(MarketIndex.SH).market.equals(stock.market, true)) {
            val newStatus = stock.status
            if (newStatus != 0) {
                status = newStatus
                refreshTimeLabels()
            }
        }
    }

    private fun refreshTimeLabels() {
        val nowMillis = getElapsedMillisToday()
        if (!isAdded) return
        val viewBinding = viewBinding
        viewBinding.tvStatus.text = getMarketStatusLabel(status, nowMillis)
        viewBinding.tvIntro.text = getMarketTimeHint(status, nowMillis)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the view and unregistered in onDestroyView, so events only reach the
        // handler while viewBinding exists.
        registerSubscriber(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIndexEvent(event: StockEvent) {
        // Events without a stock or without dynaQuotation are dropped, as are stocks outside the
        // three indexes.
        val stock = event.stock ?: return
        if (stock.dynaQuotation == null) return
        if (!isIndexStock(stock)) {
            return
        }
        indexAdapter.updateQuote(convertStockToSimpleQuote(stock))
        updateStatusFromStock(stock)
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        startTasks()
    }


    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        stopTasks()
    }

    private fun startTasks() {
        // Cancels earlier requests first, so repeated visibility callbacks never leave duplicate
        // requests running.
        stopTasks()
        flowTask = StockDataLoader.requestBatchDetail(toStocks(quotes))
        statisticTask = StockDataLoader.requestQuote(Stock().apply {
            name = MarketIndex.SH.stockName
            market = MarketIndex.SH.stockMarket
            symbol = MarketIndex.SH.stockCode
        }) { status ->
            if (status != 0) {
                this@JalveVanFragment.status = status
                refreshTimeLabels()
            }
        }
    }

    private fun stopTasks() {
        flowTask?.cancelAll()
        statisticTask?.abort()
    }
}
