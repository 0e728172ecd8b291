/*
 * Shows intraday trend charts and price summaries for the SH, SZ and CYB indexes, one item view
 * each. When tradeDate is today or zero, the page subscribes to full quotes for the three index
 * stocks and asks three StockChart presenters for avg-line data. Their onQuoteData callbacks turn
 * the loaded points into chart items against a pre-close price, and StockEvent messages update the
 * summaries and cache fallback pre-close values. For any other date, the view model fetches the
 * 9:30–15:00 window, and its observers draw the results. Becoming visible registers for events and
 * refreshes, hiding undoes this, and nothing loads until setTradeDate gives a value of zero or
 * more.
 */
package com.soltetec.jupiter.module.peldatec.index

import chart3.ChartDataCallback
import chart3.StockChart
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.data.DetailLocation
import com.soltetec.jupiter.databinding.FragmentMarketIndexTrendBinding
import com.soltetec.jupiter.module.peldatec.PeldaTecViewModel
import com.soltetec.jupiter.module.peldatec.data.MarketIndexBean
import com.soltetec.jupiter.module.peldatec.data.MarketIndexBeanItem
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import app.common2.MarketIndex
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.isTodayOrZero
import quote.toMarketIndexItem
import quote.toMarketIndexItemFromStock
import app.quote5.toMillsAtTime as toMillisAtTime
import quote.toStock
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.quote2.StockRankNavigator as StockListConverter
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import support.toFloatOrZero
import app.threading.runOnUiThread

class MarketIndexTrendFragment : BaseMVVMFragment<PeldaTecViewModel, FragmentMarketIndexTrendBinding>(),
    ChartDataCallback {

    companion object {

        fun create(): MarketIndexTrendFragment {
            return MarketIndexTrendFragment()
        }
    }

    /**
     * Fallback pre-close prices, written from StockEvent statistics; onQuoteData uses them when
     * the presenter's own pre-close comes out as zero or below.
     */
    private var shPreClose: Float = 0f
    private var szPreClose: Float = 0f
    private var cybPreClose: Float = 0f
    /**
     * Kept so stopPolling can finish it; startPolling finishes the previous registry before
     * replacing it.
     */
    private var pollSubscription: SubscriptionRegistry? = null

    /**
     * One chart presenter per index, created in initViews, each calling back into this fragment
     * through ChartDataCallback.
     */
    private var shTrendPresenter: StockChart? = null
    private var szTrendPresenter: StockChart? = null
    private var cybTrendPresenter: StockChart? = null

    /**
     * -1 means no date has been set yet, and refreshTrend returns early until setTradeDate stores
     * a value of zero or more.
     */
    private var tradeDate = -1L

    /**
     * Tracks lazy visibility so setTradeDate only refreshes while the page is shown.
     */
    private var isLazyVisible = false

    /**
     * Ordered SH, SZ, CYB; used as the quote subscription list and as the list handed to the
     * detail screen.
     */
    private val indexStocks: List<Stock> = mutableListOf(
        MarketIndex.SH.toStock(),
        MarketIndex.SZ.toStock(),
        MarketIndex.CYB.toStock()
    )

    override fun initViews() {
        with(viewBinding) {
            createTrendPresenters()

            trendItemOne.setClickListener { openQuotationDetail(MarketIndex.SH) }
            trendItemTwo.setClickListener { openQuotationDetail(MarketIndex.SZ) }
            trendItemThree.setClickListener { openQuotationDetail(MarketIndex.CYB) }
        }
    }

    /**
     * While hidden, event delivery, the quote subscription and the chart loaders are all stopped,
     * so no updates reach offscreen views.
     */
    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        isLazyVisible = false
        unregisterSubscriber(this)
        stopPolling()
        shTrendPresenter?.resetLoader()
        szTrendPresenter?.resetLoader()
        cybTrendPresenter?.resetLoader()
    }

    /**
     * Each time the page shows, it re-registers for StockEvent and reloads for whatever tradeDate
     * is current.
     */
    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        isLazyVisible = true
        registerSubscriber(this)
        refreshTrend()
    }

    // Today: live trend from the chart presenters; other days: history from the view model
    private fun refreshTrend() {
        if (tradeDate < 0) {
            return
        }
        if (tradeDate.isTodayOrZero()) {
            // Charts are cleared first so an earlier day's history is not left on screen while
            // live data loads.
            viewBinding.trendItemOne.updateChart(null, false)
            viewBinding.trendItemTwo.updateChart(null, false)
            viewBinding.trendItemThree.updateChart(null, false)
            startPolling()
            shTrendPresenter?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            shTrendPresenter?.setLoaderFlag(false)
            szTrendPresenter?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            szTrendPresenter?.setLoaderFlag(false)
            cybTrendPresenter?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            cybTrendPresenter?.setLoaderFlag(false)
        } else {
            // Past dates need no live quotes; the view model gets the window from 9:30 to 15:00 on
            // tradeDate, converted with toMillisAtTime.
            stopPolling()
            viewModel.fetchMarketIndexData(
                MarketIndex.SH, MarketIndex.SZ, MarketIndex.CYB,
                tradeDate.toMillisAtTime(9, 30),
                tradeDate.toMillisAtTime(15, 0)
            )
        }
    }

    override fun initViewModel() {
        // Each observer drops results while tradeDate is today or zero, so a late history response
        // cannot overwrite the live chart after switching back to today.
        obs({ shIndexLiveData }) { bean: MarketIndexBean? ->
            if (tradeDate.isTodayOrZero()) return@obs
            viewBinding.trendItemOne.updateChart(bean)
        }
        obs({ szIndexLiveData }) { bean: MarketIndexBean? ->
            if (tradeDate.isTodayOrZero()) return@obs
            viewBinding.trendItemTwo.updateChart(bean)
        }
        obs({ cybIndexLiveData }) { bean: MarketIndexBean? ->
            if (tradeDate.isTodayOrZero()) return@obs
            viewBinding.trendItemThree.updateChart(bean)
        }
    }

    private fun createTrendPresenters() {
        // All three presenters use the avg line, the same type onQuoteData filters on.
        val lineType = LineType.avg
        shTrendPresenter = StockChart.getInstance(
            CategoryInfo().apply {
                name = MarketIndex.SH.stockName
                setMarketCode(
                    MarketIndex.SH.stockMarket,
                    MarketIndex.SH.stockCode
                )
            },
            MarketIndexTrendFragment::class.java.simpleName
        ).apply {
            setLineType(lineType)
            addDataListener(this@MarketIndexTrendFragment)
        }
        szTrendPresenter = StockChart.getInstance(
            CategoryInfo().apply {
                name = MarketIndex.SZ.stockName
                setMarketCode(
                    MarketIndex.SZ.stockMarket,
                    MarketIndex.SZ.stockCode
                )
            },
            MarketIndexTrendFragment::class.java.simpleName
        ).apply {
            setLineType(lineType)
            addDataListener(this@MarketIndexTrendFragment)
        }
        cybTrendPresenter = StockChart.getInstance(
            CategoryInfo().apply {
                name = MarketIndex.CYB.stockName
                setMarketCode(
                    MarketIndex.CYB.stockMarket,
                    MarketIndex.CYB.stockCode
                )
            },
            MarketIndexTrendFragment::class.java.simpleName
        ).apply {
            setLineType(lineType)
            addDataListener(this@MarketIndexTrendFragment)
        }
    }

    /**
     * Opens the detail screen for the tapped index and passes all three index stocks along with
     * it.
     */
    private fun openQuotationDetail(index: MarketIndex) {
        requireContext().startActivity(
            QuotationDetailActivity.createIntentFull(
                context, index.toStock(),
                StockListConverter.toMarketParcelables(indexStocks),
                "market_emotion_market_page",
                DetailLocation(
                    sensorPosition = "real_time_market"
                ),
                null
            )
        )
    }

    override fun onQuoteData(
        list: List<QuoteData>?,
        code: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // Callbacks are ignored for past dates and when the fragment is not added, since
        // showTrendData calls requireContext.
        if (tradeDate.isTodayOrZero() && isAdded) {
            val lt = LineType.avg
            if (lt == lineType && !list.isNullOrEmpty()) {
                // Both sides are lowercased, so codes that differ only in case still match.
                when (code?.lowercase()) {
                    MarketIndex.SH.marketCode.lowercase() -> {
                        val f: Float? = shTrendPresenter?.getCategoryInfo(lt)?.preClose
                        val preClose = f.toFloatOrZero()
                        // A null result becomes an empty list, which showTrendData then ignores.
                        val data = shTrendPresenter?.getLoadedData(lt, FQType.QFQ) ?: arrayListOf()
                        // Example: if the chart's pre-close is 0 and the last StockEvent set
                        // shPreClose to 3000.5, the points are converted against 3000.5.
                        showTrendData(data, if (preClose <= 0) shPreClose else preClose, viewBinding.trendItemOne)
                    }
                    MarketIndex.SZ.marketCode.lowercase() -> {
                        val f: Float? = szTrendPresenter?.getCategoryInfo(lt)?.preClose
                        val preClose = f.toFloatOrZero()
                        val data = szTrendPresenter?.getLoadedData(lt, FQType.QFQ) ?: arrayListOf()
                        showTrendData(data, if (preClose <= 0) szPreClose else preClose, viewBinding.trendItemTwo)
                    }
                    MarketIndex.CYB.marketCode.lowercase() -> {
                        val f: Float? = cybTrendPresenter?.getCategoryInfo(lt)?.preClose
                        val preClose = f.toFloatOrZero()
                        val data = cybTrendPresenter?.getLoadedData(lt, FQType.QFQ) ?: arrayListOf()
                        showTrendData(data, if (preClose <= 0) cybPreClose else preClose, viewBinding.trendItemThree)
                    }
                }
            }
        }
    }

    /**
     * Stores the date and refreshes at once only if visible; otherwise the next onVisibleLazy
     * picks it up.
     */
    fun setTradeDate(time: Long) {
        tradeDate = time
        if (isLazyVisible) {
            refreshTrend()
        }
    }

    /**
     * Stopping first keeps repeated calls from leaving an earlier subscription running.
     */
    fun startPolling() {
        stopPolling()
        pollSubscription = QuoteRequests.requestFullQuotes(indexStocks)
    }

    fun stopPolling() {
        pollSubscription?.finishAll()
    }

    private fun showTrendData(list: List<QuoteData>, preClose: Float, view: MarketIndexTrendItemView) {
        // An empty list returns early, so an existing chart is not replaced with nothing.
        if (list.isEmpty()) {
            return
        }
        // Conversion and updateChart run on the UI thread, whichever thread delivered onQuoteData.
        requireContext().runOnUiThread {
            val data = arrayListOf<MarketIndexBeanItem>()
            list.forEach { data.add(it.toMarketIndexItem(preClose)) }
            view.updateChart(data, false)
        }
    }

    /**
     * Removing the listeners stops the presenters from calling back into a fragment whose views
     * are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        shTrendPresenter?.removeDataListener(this)
        szTrendPresenter?.removeDataListener(this)
        cybTrendPresenter?.removeDataListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events matter only in live mode, and an event whose last price resolves to 0.0 is
        // skipped, so the summary keeps its previous values.
        if (!tradeDate.isTodayOrZero()) return
        val tempStock = event.stock
        if (tempStock.dynaQuotation?.lastPrice.toDoubleOrZero() == 0.0) return

        when (tempStock.marketCode.lowercase()) {
            MarketIndex.SH.marketCode.lowercase() -> {
                // The cached pre-close changes only when statistics are present; otherwise the
                // earlier value stays.
                tempStock.statistics?.let {
                    shPreClose = it.preClosePrice.toDoubleOrZero().toFloat()
                }
                viewBinding.trendItemOne.updateSummary(tempStock.toMarketIndexItemFromStock())
            }
            MarketIndex.SZ.marketCode.lowercase() -> {
                tempStock.statistics?.let {
                    szPreClose = it.preClosePrice.toDoubleOrZero().toFloat()
                }
                viewBinding.trendItemTwo.updateSummary(tempStock.toMarketIndexItemFromStock())
            }
            MarketIndex.CYB.marketCode.lowercase() -> {
                tempStock.statistics?.let {
                    cybPreClose = it.preClosePrice.toDoubleOrZero().toFloat()
                }
                viewBinding.trendItemThree.updateSummary(tempStock.toMarketIndexItemFromStock())
            }
        }
    }

    /**
     * The remaining ChartDataCallback members do nothing, and isLoading always reports false.
     */
    override fun isLoading(): Boolean = false

    override fun onLineChanged(lineType: LineType?, fqType: FQType?) = Unit

    override fun onQueryChanged(code: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) = Unit

    override fun initData() = Unit

}
