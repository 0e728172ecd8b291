/*
 * Shows a daily candlestick chart for one category, marks the days on which it appeared on the
 * billboard and shows the reason text from the view model. The StockChart presenter loads quotes
 * and reports back through onQuoteData and onQuoteUpdate. Each report ends in reloadChartData,
 * which reads the presenter's loaded list and tags each bar with the billboard dates. It then
 * moves the paging window according to the query type and pushes the list into the KlineAdapter.
 * onResume registers the listeners and the trade subscription, and onPause removes them, so the
 * two must stay paired.
 */
package com.soltetec.meta.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.chart3.ChartInteractionListener
import app.chart3.ChartScrollListener
import app.chart3.ChartScroller
import app.live.ChartOptions
import app.live.StockDataLoader
import app.service.ServiceHolder
import app.socket.SubscriptionRegistry
import extensions.getColorCompat
import support.setClickListener
import app.util.DateUtils2
import chart2.KlineAdapter
import chart3.ChartDataCallback
import chart3.QuoteUpdateListener
import chart3.StockChart
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.IndexLabel
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.QuoteUtils
import com.lorneza.data.Stock
import com.github.mikephil.chartingmeta.data.Entry
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentBillboardChartBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import org.greenrobot.eventbus.EventBus
import resource.ui.withCallbacks
import app.navigation.requiredArgument
import app.navigation.optionalArgument

/**
 * Receives data, quote, paging, gesture and scroll callbacks, all coming from the per-category
 * presenter or the paging helper built in onViewCreated.
 */
@NBSInstrumented
class BillboardChartFragment : BaseMVVMFragment<MetaDiagnosisModel, FragmentBillboardChartBinding>(),
    ChartDataCallback, QuoteUpdateListener, ChartScroller.PagingListener, ChartInteractionListener, ChartScrollListener {

    /**
     * Drives the view-model query, the presenter lookup, the trade subscription and the stock
     * opened on tap.
     */
    private var category: CategoryInfo by requiredArgument()

    private var quoteData: QuoteData? = null

    /**
     * Day strings in yyyy-MM-dd form; while null, no bar is marked.
     */
    private var billboardDates: HashSet<String>? = null

    companion object {

        /**
         * Both values go through argument delegates, so they are set before the fragment is
         * attached.
         */
        fun newInstance(categoryInfo: CategoryInfo, chat: ZalriTiaChat?): BillboardChartFragment {
            return BillboardChartFragment().apply {
                category = categoryInfo
                mZalriTiaChat = chat
            }
        }
    }

    /**
     * Null until initPresenter runs in onViewCreated; the safe calls below make early callbacks
     * no-ops.
     */
    private var presenter: StockChart? = null
    private var chartAdapter: KlineAdapter? = null

    private var klineChart: DragonKlineChartView<KlineAdapter>? = null

    private var pagingHelper: ChartScroller? = null

    /**
     * Replaced on every resume and finished on pause, so only one subscription is live at a time.
     */
    private var stockSubscription: SubscriptionRegistry? = null

    private var lineType: LineType = LineType.k1d
    private var indicatorName: String = "MA"
    private var fqType: FQType = FQType.QFQ

    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    /**
     * Falls back to BFQ when the line type does not match the category, so loads and reads use the
     * same adjustment.
     */
    private val effectiveFqType: FQType
        get() = if (supportsFq(lineType)) fqType else FQType.BFQ


    /**
     * Tapping the background or the chart opens the quotation detail page.
     */
    override fun initViews() {
        if (isAdded) {
            viewBinding.apply {
                setClickListener(root) { shareStock() }
                setClickListener(klineChart) { shareStock() }
            }
        }
    }

    /**
     * Queries rank detail by category code. Success posts ChartOptions(false), shows the reason
     * and stores the rank days, which redraws the chart. Failure posts the default ChartOptions.
     */
    override fun initViewModel() {
        bindViewModel {
            rankStockDetail("", category.code)
            rankStockDetailData.observe(viewLifecycleOwner) {
                it.withCallbacks {
                    onSuccess {
                        EventBus.getDefault().post(ChartOptions(false))
                        if (it.data != null) {
                            viewBinding.tvReason.text = it.data.abnormalTypeInfo
                            setBillboardDates(it.data.rankDays?.toHashSet())
                        }
                    }
                    onError {
                        EventBus.getDefault().post(ChartOptions())
                    }
                }
            }
        }
    }

    /**
     * Returns touch handling to the parent once a drag ends.
     */
    override fun onDragEnd() {
        viewBinding.container.requestDisallowInterceptTouchEvent(false)
    }

    /**
     * While dragging or long-pressing, the parent may not intercept touches, so the gesture stays
     * with the chart.
     */
    override fun onDragStep() {
        viewBinding.container.requestDisallowInterceptTouchEvent(true)
    }

    override fun onLongPressStart() {
        viewBinding.container.requestDisallowInterceptTouchEvent(true)
    }

    override fun onHighlightChanged(highlighted: Boolean) {
        viewBinding.container.requestDisallowInterceptTouchEvent(false)
    }

    override fun onQueryChanged(categoryId: String, lineType: LineType, queryType: QueryType, fqType: FQType) {
    }

    /**
     * 行情更新
     */
    override fun onQuoteUpdate(quote: QuoteData?) {
        // Stores the quote, hands it to the adapter and redraws as an appended update.
        quoteData = quote
        chartAdapter?.setLatestQuote(quote)
        reloadChartData(QueryType.FUTURE)

        // Minute periods also ask the presenter for newer unadjusted bars.
        if (QuoteUtils.isMinutePeriod(lineType)) {
            presenter?.loadData(lineType, QueryType.FUTURE, FQType.BFQ)
        }
    }

    /**
     *  订阅回调
     */
    override fun onQuoteData(
        data: List<QuoteData>?, categoryId: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?
    ) {
        // Ignores callbacks for another category or line type, since the presenter may serve
        // several listeners.
        if (category?.id == categoryId && this.lineType == lineType) {
            if (activity?.isFinishing == true) return
            if (activity?.isDestroyed == true) return

            // Chart updates run on the UI thread and are skipped once the fragment is detached.
            activity?.runOnUiThread {
                if (!isAdded || data == null) {
                    return@runOnUiThread
                }
                // An empty list is ignored whatever the query type.
                if ((queryType == QueryType.FUTURE && data.isEmpty()) || (queryType != QueryType.FUTURE && data.isEmpty())) {
                    return@runOnUiThread
                }
                reloadChartData(queryType!!)
            }
        }
    }

    /**
     * Reloads only when both the line type and the adjustment match what this chart shows.
     */
    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        if (lineType != this.lineType) return
        if (fqType == null || fqType != effectiveFqType) return
        presenter?.loadData(this.lineType, QueryType.NORMAL, fqType)
    }

    /**
     * 重新加载数据
     */
    private fun reloadData() {
        presenter?.loadData(lineType, QueryType.NORMAL, effectiveFqType)
    }

    private fun supportsFq(type: LineType): Boolean {
        return QuoteUtils.matchesName(type, category?.id)
    }

    /**
     * Finishes any previous subscription before opening a new one. It re-registers the listeners
     * that onPause cleared and then reloads.
     */
    override fun onResume() {
        super.onResume()
        stockSubscription?.finishAll()
        stockSubscription = StockDataLoader.requestTrades(category?.stock)
        presenter?.addDataListener(this)
        presenter?.addQuoteListener(this)
        reloadData()
        presenter?.setLoaderFlag(false)
    }

    /**
     * Clears the listeners so no callbacks reach a paused fragment.
     */
    override fun onPause() {
        super.onPause()
        stockSubscription?.finishAll()
        presenter?.addDataListener(null)
        presenter?.addQuoteListener(null)
        presenter?.resetLoader()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.refreshData()
    }


    /**
     * The presenter, adapter and paging helper must exist before initChart, which wires them into
     * the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPresenter()

        activity?.also {
            val adapter = KlineAdapter(it)
            chartAdapter = adapter
            adapter.setIsIndex(false)
            adapter.setShowLogo(true)
            adapter.setLogo(NBSBitmapFactoryInstrumentation.decodeResource(it.resources, R.mipmap.billboard_chart_logo))
            // Keeps 30 bars visible, with scaling off and the scroller always shown.
            pagingHelper = BillboardPagingHelper().also {
                it.setPagingListener(this)
                it.setAutoHide(false)
                it.setScaleEnabled(false)
                it.setInteractionListener(this)
                it.setScrollListener(this)
                it.setDefaultCount(30)
            }
        }

        initChartOnUiThread()
    }

    /**
     * The quote listener starts as an empty lambda until onResume registers this fragment. History
     * starts at the start of the day three years back.
     */
    private fun initPresenter() {
        presenter = StockChart.getInstance(category)
        presenter?.let {
            it.addDataListener(this)
            it.addQuoteListener { }
            it.lineType = lineType
            it.refreshQuotes()
            it.setLastTime(DateUtils2.getDayStartMillis(DateUtils2.addYearsToNow(-3)))
        }
    }

    private fun initChartOnUiThread() {
        activity?.runOnUiThread {
            initChart()
        }
    }

    /**
     * Gestures go to the paging helper. The backgrounds are transparent, and the right axis draws
     * only a border line with no labels or grid.
     */
    private fun initChart() {
        klineChart = viewBinding.klineChart
        klineChart?.setOnChartGestureListener(pagingHelper)
        klineChart?.setXLabelVisible(true)
        klineChart?.setChangeYLeftAxisMinAndMax(true)
        klineChart?.setBackgroundColor(getColorCompat(requireContext(), R.color.transparent))
        klineChart?.setGridBackgroundColor(getColorCompat(requireContext(), R.color.transparent))
        chartAdapter?.let {
            it.setCategoryInfo(category)
            klineChart?.setChartAdapter(it)
        }

        val axisColor = getColorCompat(requireContext(), R.color.color_1A1C2245)
        klineChart?.axisLeft?.setGridColor(axisColor)
        klineChart?.axisLeft?.setDrawAxisLine(false)
        klineChart?.xAxis?.setGridColor(axisColor)
        klineChart?.axisRight?.apply {
            isEnabled = true
            setAxisLineColor(axisColor)
            setAxisLineWidth(1f)
            setDrawLabels(false)
            setDrawGridLines(false)
            setDrawAxisLine(true)
        }

        // Forces exactly three x-axis labels.
        viewBinding.klineChart.xAxis?.setLabelCount(3, true)
        klineChart?.setDrawLineLabel(true)
        klineChart?.setOnDrawLabelListener { entry, list -> appendIndexLabels(entry, list) }
    }

    /**
     * Colours each label's text with its own colour and separates the labels with three spaces.
     */
    private fun appendIndexLabels(entry: Entry, list: MutableList<IndexLabel>?) {
        val sb = SpannableStringBuilder()
        list?.size?.takeIf { it > 0 }?.let { size ->
            for (i in 0 until size) {
                val style = SpannableString(list[i].text)
                style.setSpan(
                    ForegroundColorSpan(list[i].color), 0, list[i].text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.append(style)
                sb.append("   ")
            }
        }
    }

    /**
     * A new date set forces a full NORMAL redraw so every bar is tagged again.
     */
    private fun setBillboardDates(dates: HashSet<String>?) {
        billboardDates = dates
        reloadChartData(QueryType.NORMAL)
    }

    /**
     * Does nothing when no primary service is registered.
     */
    private fun shareStock() {
        ServiceHolder.primaryService?.apply {
            openQuotationDetailActivity(
                requireActivity(), Stock().apply {
                    symbol = category.code
                    market = category.market
                    name = category.name
                    exchange = category.exchange
                }, "other", mZalriTiaChat?.intent, true
            )
        }
    }

    /**
     * 刷新数据
     */
    private fun reloadChartData(type: QueryType) {
        // Reads with the same line type and adjustment used to load, so the list matches the last
        // request.
        val data: List<QuoteData>? = presenter?.getLoadedData(lineType, effectiveFqType)

        data?.let { list ->
            for (i in list.indices) {
                // A bar whose trade date formats to a stored day gets 1, and every other bar gets
                // 0; with a null set, all bars get 0.
                val day = list[i].tradeDate.toString("yyyy-MM-dd")
                list[i].billboardValue = if (billboardDates?.contains(day) == true) 1 else 0
            }

            var queryType = type
            val originalDataSize = list.size

            // With nothing paged yet, any update counts as a first load. For example, an early
            // FUTURE update with 200 bars still goes through initScroll(200).
            if (pagingHelper?.getTotalCount() == 0) {
                queryType = QueryType.NORMAL
            }
            // NORMAL resets the ticks to the default count of 30 and the scroll to the new size.
            // FUTURE shifts the offset to the new end, and HISTORY extends the scroll.
            if (queryType == QueryType.NORMAL) {
                chartAdapter?.setTicks(pagingHelper!!.getDefaultCount())
                pagingHelper?.initScroll(originalDataSize)
            } else if (queryType == QueryType.FUTURE) {
                // 增加最新数据偏移量。
                pagingHelper?.setOffset(originalDataSize)
            } else if (queryType == QueryType.HISTORY) {
                pagingHelper?.updateScroll(originalDataSize)
            }

            chartAdapter?.setBaseValue(0.0)
            // Must follow the paging adjustment above, or the adapter would get the previous
            // window.
            chartAdapter?.setVisibleRange(pagingHelper!!.startIndex, pagingHelper!!.endIndex)
            // Appended updates use updateData; the other query types replace the adapter's data
            // with setData.
            if (queryType == QueryType.FUTURE) {
                chartAdapter?.updateData(list, category, lineType, indicatorName, effectiveFqType)
            } else {
                chartAdapter?.setData(list, category, lineType, indicatorName, effectiveFqType)
            }
        }
    }

    override fun onPagingEnd() {
    }

    /**
     * Always reports not loading.
     */
    override fun isLoading(): Boolean {
        return false
    }

    /**
     * Overrides halfOf to return one less than its input, so 30 gives 29.
     */
    class BillboardPagingHelper : ChartScroller() {
        override fun halfOf(value: Int): Int {
            return value - 1
        }
    }
}
