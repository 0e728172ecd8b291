/*
 * Shows the category's daily K-line over a bar chart of northbound net flow. The K-line comes from
 * a StockChart quote loader: onQuoteData keeps only daily data for this category, then
 * refreshChart runs on the main thread, moves the ChartScroller window and passes that window and
 * the loaded data to the KlineAdapter. The bars come from the view model: onViewModelReady
 * requests the net flow list, and the observer set in initViewModel reports success or error and
 * draws the bars and the header numbers. refreshChart needs the scroller and loader that initViews
 * creates, and it returns early while they are null.
 */
package com.soltetec.meta.ui.fragment.northboundweeklyreport

import android.graphics.Color
import app.chart3.ChartScroller
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.support.numbers.runOnMainThread
import chart2.KlineAdapter
import chart3.ChartDataCallback
import chart3.StockChart
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.soltetec.meta.data.NorthboundNetFlowData
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentNorthboundFundsNetInflowKlineBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment

/**
 * K-line card "quote_kline_northbound": the index K-line (daily, QFQ) over the northbound net
 * inflow bars, built like the other K-line cards of this package (KlineKdjRsiChartFragment).
 */
class NorthboundFundsNetInflowKlineFragment :
    ChartCardTitleFragment<NorthboundViewModel, FragmentNorthboundFundsNetInflowKlineBinding>(),
    ChartDataCallback {
    /**
     * Set by newInstance, then read by initViews, onViewModelReady and the category id check in
     * onQuoteData.
     */
    private var categoryInfo: CategoryInfo by requiredArgument()
    private var zalriTiaChat: ZalriTiaChat? by optionalArgument()
    /**
     * Created in initViews; until then the safe calls in the visibility callbacks do nothing.
     */
    private var quoteHelper: StockChart? = null
    private var mainAdapter: KlineAdapter? = null
    private var paging: ChartScroller? = null

    companion object {
        fun newInstance(
            categoryInfo: CategoryInfo,
            zalriTiaChat: ZalriTiaChat?,
            chartCode: String
        ): NorthboundFundsNetInflowKlineFragment {
            // The arguments are set on the new instance before it is returned, so they are
            // available once the fragment is attached.
            return NorthboundFundsNetInflowKlineFragment().apply {
                this.categoryInfo = categoryInfo
                this.zalriTiaChat = zalriTiaChat
                this.chartCode = chartCode
            }
        }
    }

    override fun initViews() {
        viewBinding.stockInfo.bindCategory(categoryInfo, "diagnose_page", zalriTiaChat?.intent)
        // The window is fixed at 40 items, with drag and scale off; touch on the K-line chart is
        // also turned off below, so the window moves only when data is loaded.
        paging = ChartScroller().apply {
            setAutoHide(false)
            setScaleEnabled(false)
            setDragEnabled(false)
            setDefaultCount(40)
        }
        mainAdapter = KlineAdapter(context).apply {
            isMarkerEnabled = true
            setEnabled(true)
        }
        val gridColor = Color.parseColor("#171C2245")
        val gridBackgroundColor = Color.parseColor("#00000000")
        viewBinding.klineChartView.minOffset = 0f
        viewBinding.klineChartView.setChartAdapter(mainAdapter)
        viewBinding.klineChartView.isTouchEnabled = false
        viewBinding.klineChartView.setXLabelVisible(true)
        viewBinding.klineChartView.xAxis?.gridColor = gridColor
        viewBinding.klineChartView.axisLeft?.gridColor = gridColor
        viewBinding.klineChartView.setGridBackgroundColor(gridBackgroundColor)
        viewBinding.klineChartView.setBackgroundColor(gridBackgroundColor)
        viewBinding.barChart.setTouchEnabled(false)
        viewBinding.barChart.description.isEnabled = false
        viewBinding.barChart.legend.isEnabled = false
        // The listener is added before refreshQuotes, so the first result reaches onQuoteData.
        quoteHelper = StockChart.getInstance(categoryInfo, "NorthboundFundsNetInflowKlineFragment")
        quoteHelper!!.addDataListener(this)
        quoteHelper!!.setLineType(LineType.k1d)
        quoteHelper!!.refreshQuotes()
    }

    override fun initViewModel() {
        super.initViewModel()
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. A
        // success that carries null data is reported as an error.
        viewModel.netFlowLiveData.observe(viewLifecycleOwner) { resource ->
            val data = resource.data
            if (resource.isSuccess && data != null) {
                sendApiSuccess2()
                bindNetFlow(data)
            } else {
                sendApiError2()
            }
        }
    }

    override fun onViewModelReady() {
        // The period comes from the chat's extend and is null when no chat was passed; the
        // trailing 0 is passed as it stands.
        viewModel.getNorthNetFlowList(categoryInfo.code, categoryInfo.market, zalriTiaChat?.extend?.period, 0)
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        quoteHelper?.resetLoader()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        quoteHelper?.setLoaderFlag(false)
        quoteHelper?.addDataListener(this)
        // Each time the page becomes visible, the listener is added again and daily QFQ data is
        // reloaded.
        quoteHelper?.loadData(LineType.k1d, QueryType.NORMAL, FQType.QFQ)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        quoteHelper?.removeDataListener(this)
    }

    override fun onQuoteData(datas: List<QuoteData>?, id: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
        // Data for another category or another line type is ignored. An empty FUTURE result is
        // also skipped, so the chart is not redrawn when no newer data exists.
        if (datas != null && categoryInfo.id == id && LineType.k1d == lineType) {
            if (!(queryType == QueryType.FUTURE && datas.isEmpty())) {
                // The chart update touches views, so it runs on the main thread. The isAdded check
                // skips it if the fragment was detached in the meantime.
                runOnMainThread {
                    if (isAdded) {
                        // refreshChart needs a non-null query type at this point.
                        refreshChart(queryType!!)
                    }
                }
            }
        }
    }

    override fun onQueryChanged(id: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
    }

    /**
     * Any line change reloads daily QFQ data, so this card always shows k1d.
     */
    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        quoteHelper?.loadData(LineType.k1d, QueryType.NORMAL, FQType.QFQ)
    }

    /**
     * Always reports that nothing is loading.
     */
    override fun isLoading(): Boolean {
        return false
    }

    private fun refreshChart(queryType: QueryType) {
        val datas = quoteHelper?.getLoadedData(LineType.k1d, FQType.QFQ) ?: return
        val scroller = paging ?: return
        // While the scroller holds no items, every query is treated as NORMAL. For example, a
        // HISTORY result that arrives first still goes through initScroll with 40 ticks.
        val type = if (scroller.totalCount == 0) QueryType.NORMAL else queryType
        when (type) {
            QueryType.NORMAL -> {
                mainAdapter?.setTicks(40)
                scroller.initScroll(datas.size)
            }
            // FUTURE moves the offset and HISTORY extends the scroll to the new size. Other query
            // types leave the scroller unchanged but still reset the range and the data below.
            QueryType.FUTURE -> scroller.setOffset(datas.size)
            QueryType.HISTORY -> scroller.updateScroll(datas.size)
            else -> {
            }
        }
        // The range is set before the data, so the adapter draws only the scroller's current
        // start..end window.
        mainAdapter?.setRange(scroller.startIndex, scroller.endIndex)
        // FUTURE data goes through updateData; every other type replaces the data with setData.
        if (type == QueryType.FUTURE) {
            mainAdapter?.updateData(datas, categoryInfo, LineType.k1d, "", FQType.QFQ)
        } else {
            mainAdapter?.setData(datas, categoryInfo, LineType.k1d, "", FQType.QFQ)
        }
    }

    /** One bar per trading day of the net inflow list, red for inflow and green for outflow. */
    private fun bindNetFlow(data: NorthboundNetFlowData) {
        // A null list is treated as empty, so all three header texts show "--" and the bar set is
        // empty.
        val list = data.list.orEmpty()
        val last = list.lastOrNull()
        viewBinding.tvPrice.text = last?.indexPx?.let { String.format("%.2f", it) } ?: "--"
        // The sign is always shown: 1.234 gives "+1.23%" and -0.5 gives "-0.50%".
        viewBinding.tvChgPct.text = last?.indexRate?.let { String.format("%+.2f%%", it) } ?: "--"
        viewBinding.tvAmount.text = last?.northNetFlow?.let { String.format("%.2f", it) } ?: "--"
        val entries = mutableListOf<BarEntry>()
        val colors = mutableListOf<Int>()
        list.forEachIndexed { index, flow ->
            val value = flow.northNetFlow ?: 0.0
            // The bar's x is its position in the list, not a date.
            entries.add(BarEntry(index.toFloat(), value.toFloat()))
            colors.add(if (value >= 0) Color.parseColor("#F5222D") else Color.parseColor("#00B578"))
        }
        val set = BarDataSet(entries, "northNetFlow")
        set.colors = colors
        set.setDrawValues(false)
        viewBinding.barChart.data = BarData(set)
        // The view is invalidated after new data is set so that it redraws.
        viewBinding.barChart.postInvalidate()
    }
}
