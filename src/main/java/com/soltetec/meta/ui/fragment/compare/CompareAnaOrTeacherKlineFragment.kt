/*
 * Draws two instruments' K-line bars on one comparison chart, aligned to a shared trading-day
 * list. Each CategoryInfo gets a StockChart that reports back through ChartDataCallback; every
 * matching quote callback re-reads the last klineCount bars of both charts and passes them, with
 * the trading days from AnaTeacherViewModel, to the binding's chart. Drawing waits for the trading
 * days, so whichever of the two sources arrives last triggers the first draw. EventBus carries
 * stock quote events into the header while resumed, and the first draw posts ChartOptions(enabled
 * = false).
 */
package com.soltetec.meta.ui.fragment.compare

import android.text.TextUtils
import app.chart6.UranusPackageCheck
import app.live.ChartOptions
import app.live.StockNameArg
import app.live.StockRequest
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import app.support.numbers.runOnMainThread
import app.support.numbers.setClickListener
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
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaFragmentCompareAnaTeacherKlineBinding
import com.soltetec.meta.widget.FloatWindowManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompareAnaOrTeacherKlineFragment :
    BaseMVVMFragment<AnaTeacherViewModel, MetaFragmentCompareAnaTeacherKlineBinding>(), ChartDataCallback {
    /**
     * Set through the optionalArgument delegate; initViews re-derives firstStock and secondStock
     * from these when those plain fields are null.
     */
    private var categoryInfo by optionalArgument<CategoryInfo>()
    private var categoryInfo2 by optionalArgument<CategoryInfo>()
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()
    private var firstStock: Stock? = null
    private var secondStock: Stock? = null
    /**
     * Holds both CategoryInfos in order or nothing, so index 0 and 1 line up with charts and with
     * data1 and data2.
     */
    private val categoryInfos = ArrayList<CategoryInfo>()
    private var lineType = LineType.k1d
    private var fqType = FQType.QFQ
    private val charts = ArrayList<StockChart>()
    /**
     * Used both as the number of trailing bars per instrument and as the trading-day count
     * requested.
     */
    private val klineCount = 40

    companion object {
        fun newInstance(categoryInfo: CategoryInfo, categoryInfo2: CategoryInfo , chat:ZalriTiaChat?): CompareAnaOrTeacherKlineFragment {
            return CompareAnaOrTeacherKlineFragment().apply {
                this.categoryInfo = categoryInfo
                firstStock = categoryInfo.stock
                this.categoryInfo2 = categoryInfo2
                secondStock = categoryInfo2.stock
                mZalriTiaChat = chat
            }
        }
    }

    /**
     * Clears charts and categoryInfos before rebuilding, so a recreated view does not stack
     * duplicate charts and listeners.
     */
    override fun initViews() {
        charts.clear()
        categoryInfos.clear()
        if (firstStock == null) firstStock = categoryInfo?.stock
        if (secondStock == null) secondStock = categoryInfo2?.stock
        if (categoryInfo != null && categoryInfo2 != null) {
            categoryInfos.add(categoryInfo!!)
            categoryInfos.add(categoryInfo2!!)
        }
        for (item in categoryInfos) {
            val chart = StockChart.getInstance(item, "CompareAnaOrTeacherKlineFragment")
            // Removed again in detachChartListeners when the view is destroyed.
            chart.addDataListener(this)
            chart.lineType = lineType
            chart.refreshQuotes()
            charts.add(chart)
        }
        // Charts are already built and loading at this point; only the header and click wiring is
        // skipped when the fragment is not added.
        if (!isAdded) return
        viewBinding.apply {
            if (categoryInfos.isNotEmpty()) {
                stockHeader.setup(categoryInfos)
                firstView.setClickListener {
                    openStockDetail(categoryInfo)
                }
                secondView.setClickListener {
                    openStockDetail(categoryInfo2)
                }
            }
        }
    }

    override fun initViewModel() {
        // Each emission replaces tradingDays completely; bars not yet loaded are passed on as
        // null.
        viewModel.tradingDayList.observe(this) {
            tradingDays.clear()
            tradingDays.addAll(it)
            val data1= charts.getOrNull(0)?.getLoadedData(lineType, fqType)?.takeLast(klineCount)
            val data2 = charts.getOrNull(1)?.getLoadedData(lineType, fqType)?.takeLast(klineCount)
            updateKlineData(data1,data2)
        }
    }

    /**
     * Filled only by the trading-day observer; while empty, updateKlineData draws nothing.
     */
    private val tradingDays = ArrayList<Long>()
    override fun onViewModelReady() {
        super.onViewModelReady()
        // The trading-day request and the bar loads run independently and both end in
        // updateKlineData.
        viewModel.loadTradingDays(klineCount)
        for (chart in charts) {
            chart.loadData(lineType, QueryType.NORMAL, fqType)
        }
    }

    override fun onQuoteData(
        data: List<QuoteData>?,
        code: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // Only bars of the fragment's own lineType are read, so callbacks for other line types are
        // dropped.
        if (data == null || this.lineType != lineType) return
        if (queryType === QueryType.FUTURE && data.isEmpty()) return
        if (TextUtils.isEmpty(code)) return
        val code1 = categoryInfos.getOrNull(0)?.id
        val code2 = categoryInfos.getOrNull(1)?.id
        // Any update for either compared id reloads both lists, and the redraw is moved to the
        // main thread.
        if (code == code1 || code == code2) {
            runOnMainThread {
                loadKlineData()
            }
        }
    }

    override fun onQueryChanged(
        code: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
    }

    /**
     * Reloads every chart only when the change matches the current lineType, always with the
     * fragment's own fqType.
     */
    override fun onLineChanged(lineType: LineType?, fQType: FQType?) {
        if (lineType == this.lineType) {
            for (chart in charts) {
                chart.loadData(this.lineType, QueryType.NORMAL, this.fqType)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detachChartListeners()
    }
    override fun onPause() {
        super.onPause()
        // Paired with onResume: events are received only while resumed, and chart loaders are
        // reset on pause.
        unregisterSubscriber(this)
        for (chart in charts) {
            chart.resetLoader()
        }
    }

    override fun onResume() {
        super.onResume()
        registerSubscriber(this)
        for (chart in charts) {
            chart.setLoaderFlag(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events of type 7 are dropped without touching either quote.
        if (event.type == 7) {
            return
        }
        // A stock matching both market codes updates both slots; the boolean passed to bindQuote
        // is true for the first stock and false for the second.
        event.stock?.let { it ->
            if (it.marketCode.equals(firstStock?.marketCode, ignoreCase = true)) {
                firstStock = it
                viewBinding.stockView.bindQuote(true, it)
            }
            if (it.marketCode.equals(secondStock?.marketCode, ignoreCase = true)) {
                secondStock = it
                viewBinding.stockView.bindQuote(false, it)
            }
        }
    }

    /**
     * Opens the quotation detail through the primary service when isUranusApp is true, otherwise
     * posts the name as stock events.
     */
    private fun openStockDetail(categoryInfo: CategoryInfo?) {
        categoryInfo ?: return
        if (UranusPackageCheck.isUranusApp()) {
            FloatWindowManager.getInstance().setFloatViewVisible()
            val serviceHolder = ServiceHolder.getPrimaryService()
            val stock = Stock().apply {
                name = categoryInfo.name
                market = categoryInfo.market
                symbol = categoryInfo.code
            }
            serviceHolder?.openQuotationDetailActivity(requireActivity(), stock, "")
        }else {
            EventBus.getDefault().post(StockNameArg(categoryInfo.name))
            EventBus.getDefault().post(StockRequest(categoryInfo.name, categoryInfo.name))
        }
    }

    private fun detachChartListeners() {
        for (chart in charts) {
            chart.removeDataListener(this)
        }
    }

    private var firstLoad = true
    private fun updateKlineData(data1: List<QuoteData>?,data2: List<QuoteData>?) {
        if (tradingDays.isEmpty()) return
        // Example: on the first call with trading days present, ChartOptions(enabled = false) is
        // posted once; later redraws skip it because firstLoad is cleared.
        if(firstLoad){
            EventBus.getDefault().post(ChartOptions(enabled = false))
        }
        firstLoad = false
        viewBinding.chart.updateData(
            data1,data2,tradingDays
        )
    }

    override fun isLoading(): Boolean {
        return false
    }
    /**
     * Reads the same trailing slices as the trading-day observer so both redraw paths pass
     * identical input.
     */
    private fun loadKlineData() {
        val data1= charts.getOrNull(0)?.getLoadedData(lineType, fqType)?.takeLast(klineCount)
        val data2 = charts.getOrNull(1)?.getLoadedData(lineType, fqType)?.takeLast(klineCount)
        updateKlineData(data1,data2)
    }
}
