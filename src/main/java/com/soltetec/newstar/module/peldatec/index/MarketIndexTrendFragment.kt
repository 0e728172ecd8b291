/*
 * Shows intraday trend cards for three market indices and switches between a live source and a
 * fetched one based on tradeTime. When tradeTime.isInMarketTime() holds, refreshData opens a
 * full-quote subscription and asks three chart loaders for avg-line data. Loaded points come back
 * through onQuoteData and are mapped against a pre-close into the item views, while StockEvent
 * ticks update the summaries and the pre-close fallbacks. Otherwise the subscription is cancelled
 * and the view model fetches a 9:30–15:00 range, whose observed results reach the same item views.
 * Visibility controls event-bus registration, the subscription and loader resets, and nothing
 * loads until setTradeTime supplies a non-negative time.
 */
package com.soltetec.newstar.module.peldatec.index

import app.threading.runOnUiThread
import chart3.StockChart as Chart
import chart3.ChartDataCallback as ChartListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.soltetec.base.data.DetailLocation
import com.soltetec.jupiter.databinding.FragmentMarketIndexTrendBinding
import com.soltetec.newstar.module.peldatec.PeldaTecViewModel
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import app.navigation.EventBusHelper
import app.support.numbers.setClickListener as doOnItemClickListener
import extensions.doubleOrZero
import extensions.floatOrZero
import app.common2.MarketIndex as IndexType
import com.soltetec.jupiter.module.peldatec.index.MarketIndexTrendItemView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry as Subscription
import com.lorneza.data.event.StockEvent
import quote.isTodayOrZero as isInMarketTime
import quote.toMarketIndexItemFromStock as toIndexQuote
import quote.toMarketIndexItem as toMarketIndexBeanItem
import quote.toStock
import app.quote5.toMillsAtTime as withTime
import app.quote2.StockRankNavigator as StockListUtil

class MarketIndexTrendFragment : BaseMVVMFragment<PeldaTecViewModel, FragmentMarketIndexTrendBinding>(),
    ChartListener {

    companion object Factory {
        fun create(): MarketIndexTrendFragment {
            return MarketIndexTrendFragment()
        }
    }

    /**
     * Each xxPreClose field is a fallback pre-close written by onStockEvent and read in
     * onQuoteData when the chart's category info has no positive preClose.
     */
    private var shChart: Chart? = null
    var shPreClose = 0f
    private var szChart: Chart? = null
    var szPreClose = 0f
    private var cybChart: Chart? = null
    var cybPreClose = 0f

    private var subscription: Subscription? = null

    //交易时间
    private var tradeTime: Long = -1

    /**
     * Lets setTradeTime tell whether to reload now or leave it to onVisibleLazy.
     */
    private var isLazyVisible = false

    /**
     * This same SH, SZ, CYB list is the subscription target in startSubscription and the page list
     * handed to the detail screen.
     */
    val indexStocks = mutableListOf(
        IndexType.SH.toStock(),
        IndexType.SZ.toStock(),
        IndexType.CYB.toStock(),
    )

    override fun isLoading(): Boolean {
        return false
    }

    /**
     * While hidden, the fragment stops receiving events, drops the quote subscription and pauses
     * the charts. onVisibleLazy re-registers and reloads.
     */
    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        isLazyVisible = false
        EventBusHelper.unregister(this)
        cancelSubscription()
        shChart?.resetLoader()
        szChart?.resetLoader()
        cybChart?.resetLoader()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Registration happens before refreshData, so StockEvents produced by the new subscription
        // already reach onStockEvent.
        isLazyVisible = true
        EventBusHelper.register(this)
        refreshData()
    }

    override fun initData() {

    }

    override fun initViewModel() {
        // Each observer ignores view-model results while in market time, so a late historical
        // fetch cannot overwrite a chart being fed from onQuoteData.
        obs({ shMarketIndexData }, { data ->
            if (tradeTime.isInMarketTime()) {
                //开市的话指数实时走盘口代替
                return@obs
            }
            viewBinding.trendItemOne.updateChart(data)
        })
        obs({ szMarketIndexData }, { data ->
            if (tradeTime.isInMarketTime()) {
                //开市的话指数实时走盘口代替
                return@obs
            }
            viewBinding.trendItemTwo.updateChart(data)
        })
        obs({ cybMarketIndexData }, { data ->
            if (tradeTime.isInMarketTime()) {
                //开市的话指数实时走盘口代替
                return@obs
            }
            viewBinding.trendItemThree.updateChart(data)
        })
    }


    private fun refreshData() {
        // tradeTime starts at -1, so until setTradeTime gives a non-negative value neither the
        // live nor the historical path runs.
        if (tradeTime < 0L) {
            return
        }
        if (tradeTime.isInMarketTime()) {
            startSubscription()
            // Charts are called with ?., so if createCharts has not run yet the subscription still
            // starts but no line data is requested.
            shChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            shChart?.setLoaderFlag(false)
            szChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            szChart?.setLoaderFlag(false)
            cybChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            cybChart?.setLoaderFlag(false)
        } else {
            cancelSubscription()
            // The range bounds come from tradeTime through withTime with 9:30 and 15:00, and the
            // results arrive through the observers in initViewModel.
            viewModel.fetchMarketIndex(
                IndexType.SH, IndexType.SZ, IndexType.CYB,
                tradeTime.withTime(9, 30),
                tradeTime.withTime(15, 0)
            )
        }
    }

    override fun initViews() = with(viewBinding) {
        // Charts are created here, before any visibility callback can call refreshData, so the
        // loaders normally exist by the time data is requested.
        createCharts()
        trendItemOne.doOnItemClickListener {
            openDetail(IndexType.SH)
        }
        trendItemTwo.doOnItemClickListener {
            openDetail(IndexType.SZ)
        }
        trendItemThree.doOnItemClickListener {
            openDetail(IndexType.CYB)
        }
    }

    private fun createCharts() {
        // Each chart is keyed by the index's name, market and code plus this class's simple name,
        // and this fragment is registered as its data listener until onDestroyView.
        shChart = Chart.getInstance(CategoryInfo().apply {
            name = IndexType.SH.stockName
            setMarketCode(IndexType.SH.stockMarket, IndexType.SH.stockCode)
        }, javaClass.simpleName).apply {
            setLineType(LineType.avg)
            addDataListener(this@MarketIndexTrendFragment)
        }

        szChart = Chart.getInstance(CategoryInfo().apply {
            name = IndexType.SZ.stockName
            setMarketCode(IndexType.SZ.stockMarket, IndexType.SZ.stockCode)
        }, javaClass.simpleName).apply {
            setLineType(LineType.avg)
            addDataListener(this@MarketIndexTrendFragment)
        }

        cybChart = Chart.getInstance(CategoryInfo().apply {
            name = IndexType.CYB.stockName
            setMarketCode(IndexType.CYB.stockMarket, IndexType.CYB.stockCode)
        }, javaClass.simpleName).apply {
            setLineType(LineType.avg)
            addDataListener(this@MarketIndexTrendFragment)
        }
    }

    private fun openDetail(indexType: IndexType) {
        // The full indexStocks list goes along with the clicked stock, so the detail screen gets
        // all three indices and not only the tapped one.
        requireContext().startActivity(
            QuotationDetailActivity.createIntentFull(
                context,
                indexType.toStock(),
                StockListUtil.toMarketParcelables(indexStocks),
                "market_emotion_market_page",
                DetailLocation(
                    sensorPosition = "real_time_market"
                ),
                null
            )
        )
    }

    /**
     * Setting the time reloads at once while visible, and whether the fragment goes live or historical depends
     * on this value.
     */
    fun setTradeTime(time: Long) {
        this.tradeTime = time
        // While hidden, only the value is stored, and the next onVisibleLazy calls refreshData
        // with it.
        if (isLazyVisible) {
            refreshData()
        }
    }

    private fun startSubscription() {
        // Cancelling first keeps at most one subscription from this fragment in play when
        // refreshData runs more than once.
        cancelSubscription()
        subscription = QuoteRequests.requestFullQuotes(indexStocks)
    }

    private fun cancelSubscription() {
        subscription?.finishAll()
    }

    /**
     * Delivery on the main thread lets the handler touch viewBinding directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        if (!tradeTime.isInMarketTime()) return
        val stock = event.stock
        // A tick with a missing or zero last price is dropped before any view or pre-close field
        // changes.
        if (stock.dynaQuotation?.lastPrice.doubleOrZero() == 0.0) return
        // Codes are lowercased on both sides, so a case difference between the event and IndexType
        // still matches.
        when (stock.marketCode.lowercase()) {
            IndexType.SH.marketCode.lowercase() -> {
                stock.statistics?.let {
                    // The pre-close is kept even though the summary comes from toIndexQuote,
                    // because onQuoteData needs it when the chart's own pre-close is 0 or missing.
                    shPreClose = it.preClosePrice.doubleOrZero().toFloat()
                }
                viewBinding.trendItemOne.updateSummary(stock.toIndexQuote())
            }
            IndexType.SZ.marketCode.lowercase() -> {
                stock.statistics?.let {
                    szPreClose = it.preClosePrice.doubleOrZero().toFloat()
                }
                viewBinding.trendItemTwo.updateSummary(stock.toIndexQuote())
            }
            IndexType.CYB.marketCode.lowercase() -> {
                stock.statistics?.let {
                    cybPreClose = it.preClosePrice.doubleOrZero().toFloat()
                }
                viewBinding.trendItemThree.updateSummary(stock.toIndexQuote())
            }
        }
    }

    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
    }

    override fun onQuoteData(
        datas: MutableList<QuoteData>?,
        marketCode: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // Returning when not added keeps requireContext in updateIndexView from running after the
        // fragment is detached.
        if (!tradeTime.isInMarketTime() || !isAdded) {
            return
        }
        // Only avg-line callbacks with non-empty data redraw a card, and other line types or empty
        // batches are ignored.
        if (lineType != LineType.avg || datas.isNullOrEmpty()) {
            return
        }
        when (marketCode?.lowercase()) {
            IndexType.SH.marketCode.lowercase() -> {
                // For example, if category info gives a preClose of 0 and the last SH tick set
                // shPreClose to 3050f, the points are mapped against 3050f. If no tick has
                // arrived, the fallback is still 0f.
                val preClose = shChart?.getCategoryInfo(LineType.avg)?.preClose.floatOrZero()
                // The chart's whole loaded avg series is redrawn, not just the datas passed to
                // this callback.
                val shData = shChart?.getLoadedData(LineType.avg, FQType.QFQ) ?: arrayListOf()
                val sPreClose = if (preClose <= 0f) shPreClose else preClose
                updateIndexView(shData, sPreClose, viewBinding.trendItemOne)
            }

            IndexType.SZ.marketCode.lowercase() -> {
                val preClose = szChart?.getCategoryInfo(LineType.avg)?.preClose.floatOrZero()
                val szData = szChart?.getLoadedData(LineType.avg, FQType.QFQ) ?: arrayListOf()
                val sPreClose = if (preClose <= 0f) szPreClose else preClose
                updateIndexView(szData, sPreClose, viewBinding.trendItemTwo)
            }

            IndexType.CYB.marketCode.lowercase() -> {
                val preClose = cybChart?.getCategoryInfo(LineType.avg)?.preClose.floatOrZero()
                val cybData = cybChart?.getLoadedData(LineType.avg, FQType.QFQ) ?: mutableListOf()
                val sPreClose = if (preClose <= 0f) cybPreClose else preClose
                updateIndexView(cybData, sPreClose, viewBinding.trendItemThree)
            }

            else -> {}
        }
    }

    override fun onQueryChanged(marketCode: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
    }

    /**
     * An empty list returns early, so the card keeps its previous chart. Mapping and the update
     * both run inside runOnUiThread, with preClose fixed at call time.
     */
    private fun updateIndexView(newData: List<QuoteData>, preClose: Float, lineView: MarketIndexTrendItemView) {
        if (newData.isEmpty()) {
            return
        }
        requireContext().runOnUiThread {
            val newList = newData.mapTo(mutableListOf()) {
                it.toMarketIndexBeanItem(preClose)
            }
            lineView.updateChart(newList, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners are removed when the view goes, so chart callbacks no longer reach this
        // fragment's destroyed binding. The chart references themselves are kept.
        shChart?.removeDataListener(this)
        szChart?.removeDataListener(this)
        cybChart?.removeDataListener(this)
    }
}
