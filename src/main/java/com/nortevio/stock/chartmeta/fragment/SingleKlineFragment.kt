/*
 * Hosts a single K-line chart for the category passed in the CategoryInfo argument. onViewCreated
 * wires a StockChart data manager, a KlineAdapter and a ChartScroller paging controller, then sets
 * up the chart view on the UI thread with the controller as its gesture listener. onResume opens a
 * quote subscription, registers this fragment as data and quote listener and loads NORMAL data;
 * onPause ends the subscription and removes the listeners. Loaded lists arrive through onQuoteData
 * and quote ticks through onQuoteUpdate, and both lead into loadQueryData, which moves the scroll
 * window and pushes the list into the adapter.
 */
package com.nortevio.stock.chartmeta.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import chart2.KlineAdapter
import chart3.ChartDataCallback
import chart3.QuoteUpdateListener
import chart3.StockChart
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.IndexLabel
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.QuoteUtils
import com.nortevio.stock.chartmeta.view.KlineChartView
import com.github.mikephil.chartingmeta.data.Entry
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.chart3.ChartInteractionListener
import app.chart3.ChartScrollListener
import app.chart3.ChartScroller
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry

@NBSInstrumented
open class SingleKlineFragment : Fragment(), ChartDataCallback, QuoteUpdateListener,
    ChartScroller.PagingListener,
    ChartInteractionListener, ChartScrollListener {
    private var categoryInfo: CategoryInfo? = null
    private var dataManager: StockChart? = null
    private var quoteSubscription: SubscriptionRegistry? = null
    private var quoteData: QuoteData? = null
    private var pagingController: ChartScroller? = null
    private var klineChart: KlineChartView<KlineAdapter>? = null
    private var chartAdapter: KlineAdapter? = null
    /**
     * The chosen fqType takes effect only for line types that supportsFqType accepts; otherwise
     * getEffectiveFqType gives QFQ.
     */
    private var fqType: FQType = FQType.QFQ
    private var lineType: LineType = LineType.k1d
    private var categoryId: String = "EMPTY"

    /**
     * Every load and adapter call goes through this, so a line type that QuoteUtils.matchesName
     * rejects for this category always uses QFQ.
     */
    private fun getEffectiveFqType(): FQType {
        return if (supportsFqType(lineType)) fqType else FQType.QFQ
    }

    private fun supportsFqType(lineType: LineType): Boolean {
        return QuoteUtils.matchesName(lineType, categoryInfo?.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when no arguments are given; every later use reads it null-safely.
        categoryInfo = arguments?.getParcelable("CategoryInfo")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_single_kline_chart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataManager()
        initChartAdapter()
        initPagingController()
        postInitChart()
    }

    private fun initDataManager() {
        val manager = StockChart.getInstance(categoryInfo)
        // These listeners are added again in onResume and removed in onPause, so they follow the
        // resumed state.
        manager.addDataListener(this)
        manager.addQuoteListener(this)
        manager.setLineType(lineType)
        manager.refreshQuotes()
        dataManager = manager
    }

    private fun initChartAdapter() {
        // chartAdapter stays null when no activity is attached, and every later use of it is
        // null-safe.
        chartAdapter = activity?.let {
            KlineAdapter(it).apply {
                setLoadMoreEnabled(false)
            }
        }
    }

    private fun initPagingController() {
        pagingController = ZeroBasedPagingController().apply {
            setPagingListener(this@SingleKlineFragment)
            setAutoHide(false)
            setScaleEnabled(true)
            setInteractionListener(this@SingleKlineFragment)
            setScrollListener(this@SingleKlineFragment)
            // The default candle count is the screen width in dp divided by 7; e.g. 1080 px at
            // density 3 is 360 dp, which gives 51 candles.
            val density = resources.displayMetrics.density
            val width = resources.displayMetrics.widthPixels / density
            val maxTicks = 7F
            setDefaultCount((width / maxTicks).toInt())
        }
    }

    private fun postInitChart() {
        // runOnUiThread runs the block at once when already on the main thread and queues it
        // otherwise; with no activity attached, the chart is never set up.
        activity?.runOnUiThread {
            setupChart()
        }
    }

    private fun setupChart() {
        klineChart = view?.findViewById(R.id.kline_chart)
        klineChart?.setOnChartGestureListener(pagingController)
        klineChart?.setTouchEnabled(true)
        klineChart?.setXLabelVisible(true)
        chartAdapter?.setCategoryInfo(categoryInfo)
        chartAdapter?.let { klineChart?.setChartAdapter(it) }
        klineChart?.setDrawLineLabel(true)
        // Label drawing for the touched entry is handed to buildLabelText.
        klineChart?.setOnDrawLabelListener { x, it ->
            buildLabelText(x, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The previous subscription is finished before a new one is requested, so repeated resumes
        // do not keep several open.
        quoteSubscription?.finishAll()
        quoteSubscription = QuoteRequests.requestFullQuote(categoryInfo?.stock)
        dataManager?.addDataListener(this)
        dataManager?.addQuoteListener(this)
        dataManager?.loadData(lineType, QueryType.NORMAL, getEffectiveFqType())
        dataManager?.setLoaderFlag(false)
    }

    override fun onPause() {
        super.onPause()
        quoteSubscription?.finishAll()
        dataManager?.removeDataListener(this)
        dataManager?.removeQuoteListener(this)
        dataManager?.resetLoader()
    }

    override fun onQueryChanged(
        categoryId: String,
        lineType: LineType,
        queryType: QueryType,
        fqType: FQType
    ) {
    }

    override fun onQuoteData(
        stockList: MutableList<QuoteData>?,
        categoryId: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // Results for a different category or line type, or with no list, are dropped.
        if (stockList == null || categoryInfo?.id != categoryId || this.lineType != lineType) {
            return
        }
        // An empty FUTURE result adds nothing, so it causes no redraw.
        if (QueryType.FUTURE == queryType) {
            if (stockList.isEmpty()) return
        }
        // queryType is asserted non-null here, so a null value throws.
        loadQueryData(queryType!!)
    }

    open fun loadQueryData(queryType: QueryType) {
        val list = dataManager?.getLoadedData(lineType, getEffectiveFqType()) ?: return
        pagingController?.let { controller ->
            onQuoteListLoaded(list)
            val size = list.size
            // While the controller has no items, any query is handled as NORMAL, so the first data
            // always sets the tick count and initialises the scroll window.
            val type = if (controller.getTotalCount() == 0) QueryType.NORMAL else queryType
            when (type) {
                QueryType.NORMAL -> {
                    chartAdapter?.setTicks(controller.getDefaultCount())
                    controller.initScroll(size)
                }
                // FUTURE and HISTORY each pass the full list size to a different controller call;
                // other types leave the window unchanged.
                QueryType.FUTURE -> controller.setOffset(size)
                QueryType.HISTORY -> controller.updateScroll(size)
                else -> Unit
            }
            // The visible range is read after the controller has been updated, so the adapter gets
            // the new window before the data arrives.
            chartAdapter?.setVisibleRange(controller.getStartIndex(), controller.getEndIndex())
            when (type) {
                QueryType.FUTURE -> {
                    // FUTURE results go through updateData, and all other types replace the
                    // adapter's data with setData.
                    chartAdapter?.updateData(list, categoryInfo, lineType, categoryId, getEffectiveFqType())
                }
                else -> {
                    chartAdapter?.setData(list, categoryInfo, lineType, categoryId, getEffectiveFqType())
                }
            }
        }
    }

    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        // Only a change that matches the shown line type and the effective adjustment type
        // triggers a reload, always as a NORMAL query.
        if (lineType != this.lineType || fqType != getEffectiveFqType()) return
        dataManager?.loadData(this.lineType, QueryType.NORMAL, fqType)
    }

    override fun onQuoteUpdate(data: QuoteData?) {
        quoteData = data
        chartAdapter?.updateQuote(data)
        // Each quote tick re-renders the loaded list as a FUTURE query, and minute periods also
        // ask the manager for fresh FUTURE data.
        loadQueryData(QueryType.FUTURE)
        if (QuoteUtils.isMinutePeriod(lineType)) {
            dataManager?.loadData(lineType, QueryType.FUTURE, getEffectiveFqType())
        }
    }

    /**
     * 核心数据监听 用以监听数据加载情况
     */
    protected open fun onQuoteListLoaded(stockList: List<QuoteData>?) = Unit

    override fun onHighlightChanged(touched: Boolean) {
        // Scrolling is turned off during a long press or drag steps and turned back on when the
        // highlight changes or the drag ends.
        klineChart?.enableScroll()
    }

    override fun onLongPressStart() {
        klineChart?.disableScroll()
    }

    override fun onDragStep() {
        klineChart?.disableScroll()
    }

    override fun onDragEnd() {
        klineChart?.enableScroll()
    }

    override fun isLoading(): Boolean {
        // Always false, so the paging controller never sees a load in progress.
        return false
    }

    override fun onPagingEnd() {
        // 没有这逻辑
    }

    override fun onDestroy() {
        super.onDestroy()
        dataManager?.refreshData()
        dataManager?.refreshAll()
    }

    /**
     * Corrects the 0-based and 1-based calculation of [ChartScroller]
     */
    class ZeroBasedPagingController : ChartScroller() {
        /**
         * Returns value - 1 instead of a half, e.g. halfOf(10) gives 9.
         */
        override fun halfOf(value: Int): Int {
            return value - 1
        }
    }

    companion object {
        /**
         * Each label's text gets a ForegroundColorSpan in its own color over its full length, and
         * labels are appended in list order with three spaces after each; a null or empty list
         * adds nothing.
         */
        private fun buildLabelText(x: Entry?, it: MutableList<IndexLabel>?) {
            val markerSpan = SpannableStringBuilder()

            //依次添加
            if (it != null && it.size > 0) {
                for (i in 0 until it.size) {
                    val span = SpannableString(it[i].text)
                    span.setSpan(
                        ForegroundColorSpan(it[i].color),
                        0,
                        it[i].text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    markerSpan.append(span)

                    markerSpan.append("   ")
                }
            }
        }
    }
}
