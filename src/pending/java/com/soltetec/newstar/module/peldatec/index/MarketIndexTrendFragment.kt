package com.soltetec.newstar.module.peldatec.index

import app.threading.runOnUiThread
import chart.Chart
import chart.ChartListener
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
import market.IndexType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.QuoteSubscriber
import quote.Subscription
import quoteevent.StockEvent
import sentiment.isInMarketTime
import sentiment.toIndexQuote
import sentiment.toMarketIndexBeanItem
import sentiment.toStock
import sentiment.withTime
import stock.StockListUtil

class MarketIndexTrendFragment : BaseMVVMFragment<PeldaTecViewModel, FragmentMarketIndexTrendBinding>(),
    ChartListener {

    companion object Factory {
        fun create(): MarketIndexTrendFragment {
            return MarketIndexTrendFragment()
        }
    }

    private var shChart: Chart? = null
    /**
     * These values come from live quote statistics and are only the fallback when the chart has no
     * pre-close.
     */
    var shPreClose = 0f
    private var szChart: Chart? = null
    var szPreClose = 0f
    private var cybChart: Chart? = null
    var cybPreClose = 0f

    private var subscription: Subscription? = null

    //交易时间
    private var tradeTime: Long = -1

    /**
     * The order SH, SZ, CYB is used both for the quote subscription and for the stock list passed
     * to the detail page.
     */
    val indexStocks = mutableListOf(
        IndexType.SH.toStock(),
        IndexType.SZ.toStock(),
        IndexType.CYB.toStock(),
    )

    override fun isHistory(): Boolean {
        return false
    }

    /**
     * While hidden, the fragment stops receiving events, drops the quote subscription and pauses
     * the charts. onUserVisible re-registers and reloads.
     */
    override fun onUserInvisible(isVisible: Boolean) {
        super.onUserInvisible(isVisible)
        EventBusHelper.unregister(this)
        cancelSubscription()
        shChart?.pause()
        szChart?.pause()
        cybChart?.pause()
    }

    override fun onUserVisible(isVisible: Boolean) {
        super.onUserVisible(isVisible)
        EventBusHelper.register(this)
        refreshData()
    }

    override fun initData() {

    }

    override fun observeViewModel() {
        // While the market is open the live quotes own these views, so view model results are
        // dropped to keep them from overwriting newer prices.
        obs({ shMarketIndexData }, { data ->
            if (tradeTime.isInMarketTime()) {
                //开市的话指数实时走盘口代替
                return@obs
            }
            viewBinding.itemShView.updateData(data)
        })
        obs({ szMarketIndexData }, { data ->
            if (tradeTime.isInMarketTime()) {
                //开市的话指数实时走盘口代替
                return@obs
            }
            viewBinding.itemSzView.updateData(data)
        })
        obs({ cybMarketIndexData }, { data ->
            if (tradeTime.isInMarketTime()) {
                //开市的话指数实时走盘口代替
                return@obs
            }
            viewBinding.itemCybView.updateData(data)
        })
    }


    private fun refreshData() {
        // tradeTime stays -1 until setTradeTime is called, so becoming visible before that loads
        // nothing.
        if (tradeTime < 0L) {
            return
        }
        // During trading hours the views are fed by the live quote subscription and the intraday
        // avg charts. Outside them, one fetch covers the 9:30 to 15:00 window of the trade day.
        if (tradeTime.isInMarketTime()) {
            startSubscription()
            shChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            shChart?.isAutoRefresh = false
            szChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            szChart?.isAutoRefresh = false
            cybChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            cybChart?.isAutoRefresh = false
        } else {
            cancelSubscription()
            viewModel.fetchMarketIndex(
                IndexType.SH, IndexType.SZ, IndexType.CYB,
                tradeTime.withTime(9, 30),
                tradeTime.withTime(15, 0)
            )
        }
    }

    override fun initView() = with(viewBinding) {
        createCharts()
        itemShView.doOnItemClickListener {
            openDetail(IndexType.SH)
        }
        itemSzView.doOnItemClickListener {
            openDetail(IndexType.SZ)
        }
        itemCybView.doOnItemClickListener {
            openDetail(IndexType.CYB)
        }
    }

    private fun createCharts() {
        shChart = Chart.create(CategoryInfo().apply {
            name = IndexType.SH.stockName
            setMarketCode(IndexType.SH.stockMarket, IndexType.SH.stockCode)
        }, javaClass.simpleName).apply {
            setLineType(LineType.avg)
            setListener(this@MarketIndexTrendFragment)
        }

        szChart = Chart.create(CategoryInfo().apply {
            name = IndexType.SZ.stockName
            setMarketCode(IndexType.SZ.stockMarket, IndexType.SZ.stockCode)
        }, javaClass.simpleName).apply {
            setLineType(LineType.avg)
            setListener(this@MarketIndexTrendFragment)
        }

        cybChart = Chart.create(CategoryInfo().apply {
            name = IndexType.CYB.stockName
            setMarketCode(IndexType.CYB.stockMarket, IndexType.CYB.stockCode)
        }, javaClass.simpleName).apply {
            setLineType(LineType.avg)
            setListener(this@MarketIndexTrendFragment)
        }
    }

    private fun openDetail(indexType: IndexType) {
        requireContext().startActivity(
            QuotationDetailActivity.buildIntent(
                context,
                indexType.toStock(),
                StockListUtil.toStockList(indexStocks),
                "market_emotion_market_page",
                DetailLocation(
                    krStep = "real_time_market"
                ),
                null
            )
        )
    }

    /**
     * Setting the time reloads at once, and whether the fragment goes live or historical depends
     * on this value.
     */
    fun setTradeTime(time: Long) {
        this.tradeTime = time
        refreshData()
    }

    private fun startSubscription() {
        // Cancelling first means repeated refreshes never leave a second subscription running.
        cancelSubscription()
        subscription = QuoteSubscriber.subscribe(indexStocks)
    }

    private fun cancelSubscription() {
        subscription?.unsubscribe()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        if (!tradeTime.isInMarketTime()) return
        val stock = event.stock
        // A missing or zero last price is treated as no quote, so the view keeps its previous
        // values.
        if (stock.dynaQuotation?.lastPrice.doubleOrZero() == 0.0) return
        // Codes are compared lowercased, so a quote matches whatever case its market code arrives
        // in.
        when (stock.marketCode.lowercase()) {
            IndexType.SH.marketCode.lowercase() -> {
                stock.statistics?.let {
                    shPreClose = it.preClosePrice.doubleOrZero().toFloat()
                }
                viewBinding.itemShView.bindQuote(stock.toIndexQuote())
            }
            IndexType.SZ.marketCode.lowercase() -> {
                stock.statistics?.let {
                    szPreClose = it.preClosePrice.doubleOrZero().toFloat()
                }
                viewBinding.itemSzView.bindQuote(stock.toIndexQuote())
            }
            IndexType.CYB.marketCode.lowercase() -> {
                stock.statistics?.let {
                    cybPreClose = it.preClosePrice.doubleOrZero().toFloat()
                }
                viewBinding.itemCybView.bindQuote(stock.toIndexQuote())
            }
        }
    }

    override fun onLineTypeChanged(lineType: LineType?, fqType: FQType?) {
    }

    override fun onQuoteDataLoaded(
        datas: MutableList<QuoteData>?,
        marketCode: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // Chart callbacks can arrive after the fragment is detached, where requireContext in
        // updateIndexView would throw.
        if (!tradeTime.isInMarketTime() || !isAdded) {
            return
        }
        // Only non-empty intraday avg data updates the trend. Other line types and empty loads are
        // ignored.
        if (lineType != LineType.avg || datas.isNullOrEmpty()) {
            return
        }
        when (marketCode?.lowercase()) {
            IndexType.SH.marketCode.lowercase() -> {
                val preClose = shChart?.getCategoryInfo(LineType.avg)?.preClose.floatOrZero()
                val shData = shChart?.getQuoteList(LineType.avg, FQType.QFQ) ?: arrayListOf()
                // The chart may report no pre-close or 0. In that case the pre-close cached from
                // the latest StockEvent statistics is used, and it is 0 if no event has arrived
                // yet.
                val sPreClose = if (preClose <= 0f) shPreClose else preClose
                updateIndexView(shData, sPreClose, viewBinding.itemShView)
            }

            IndexType.SZ.marketCode.lowercase() -> {
                val preClose = szChart?.getCategoryInfo(LineType.avg)?.preClose.floatOrZero()
                val szData = szChart?.getQuoteList(LineType.avg, FQType.QFQ) ?: arrayListOf()
                val sPreClose = if (preClose <= 0f) szPreClose else preClose
                updateIndexView(szData, sPreClose, viewBinding.itemSzView)
            }

            IndexType.CYB.marketCode.lowercase() -> {
                val preClose = cybChart?.getCategoryInfo(LineType.avg)?.preClose.floatOrZero()
                val cybData = cybChart?.getQuoteList(LineType.avg, FQType.QFQ) ?: mutableListOf()
                val sPreClose = if (preClose <= 0f) cybPreClose else preClose
                updateIndexView(cybData, sPreClose, viewBinding.itemCybView)
            }

            else -> {}
        }
    }

    override fun onQuoteDataFailed(marketCode: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
    }

    /**
     * An empty list leaves the current trend untouched instead of clearing it.
     */
    private fun updateIndexView(newData: List<QuoteData>, preClose: Float, lineView: MarketIndexTrendItemView) {
        if (newData.isEmpty()) {
            return
        }
        // The mapping and the view update both run on the UI thread, because this can be reached
        // from a chart callback.
        requireContext().runOnUiThread {
            val newList = newData.mapTo(mutableListOf()) {
                it.toMarketIndexBeanItem(preClose)
            }
            lineView.updateTrend(newList, false)
        }
    }

    /**
     * Removing the listeners stops chart callbacks from touching a destroyed view binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        shChart?.removeListener(this)
        szChart?.removeListener(this)
        cybChart?.removeListener(this)
    }
}
