/*
 * Shows today's north-bound net flow as a minute chart with three headline amounts (total, 沪股通,
 * 深股通), in two modes chosen by the key_over_view argument. Minute flow rows arrive from
 * CyreNexTodayEViewModel into responseList. Every change to data or index selection goes through
 * updateChartState, which either shows the empty view or rebuilds the chart in updateToday. In
 * overview mode, four index StockCharts load intraday quotes. Their results and the view model's
 * indexCache fill per-index maps keyed by trading day, and applyQuoteData merges those maps into
 * the flow rows for the selected benchmark. Pending flags link each load request to its later
 * onQuoteData callback.
 */
package com.soltetec.meta.ui.fragment.northfound

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import metachart.ChartRefreshEvent
import app.live.MetaChartConfig
import app.navigation.optionalArgument
import app.service.ServiceHolder
import app.stock.display.MarketIndex
import app.support.numbers.getColorCompat
import app.support.numbers.runOnMainThread
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.util.DateTimeUtils
import app.event.NetworkConnectEvent
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import app.chart.axis.ColoredYAxisRenderer
import chart3.ChartDataCallback
import chart3.StockChart
import com.nortevio.stock.chartmeta.AvgChartFragment
import com.nortevio.stock.chartmeta.charts.cyrenex.CyreNexSeries
import com.nortevio.stock.chartmeta.charts.cyrenex.CyreNexTodayChart
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.CyreNexTodayResp
import com.nortevio.stock.chartmeta.model.CyreNexTodayWrapper
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.github.mikephil.chartingmeta.components.YAxis
import com.soltetec.meta.R
import com.soltetec.meta.data.CyreNexIndexCacheData
import com.soltetec.meta.data.TodayOverviewBean
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaFragmentCyreNexTodayEBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.util.Benchmark
import com.soltetec.newstar.module.quote.quote.cyrenex.CyreNexDetailFragment
import timeutil.TimeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import extensions.getColorCompat

/**
 * Description: 北向今日、今日详情
 */
class MetaCyreNexTodayFragment :
    ChartCardTitleFragment<CyreNexTodayEViewModel, MetaFragmentCyreNexTodayEBinding>(),
    ChartDataCallback {

    /**
     * Receives the latest row's time, formatted as month-day hour:minute, after each chart
     * rebuild, and an empty string when the list is empty.
     */
    var timeCallback: ((String) -> Unit)? = null

    /**
     * Obtained in initViewModel; every later call goes through it with ?., so calls made while it
     * is still null do nothing.
     */
    private var viewModel4: CyreNexTodayEViewModel? = null
    /**
     * Latest minute rows from todayList. updateToday sorts this list in place by minTime, so its
     * order changes after each rebuild. Null or empty means the empty view is shown.
     */
    private var responseList: MutableList<CyreNexTodayResp>? = null
    /**
     * Read from the key_over_view argument in initViewModel. When false, the four index charts are
     * never created and stay null, so calls on them do nothing and applyQuoteData returns at once.
     */
    var overView: Boolean = false              //是否走分钟接口

    /**
     * Read in onViewCreated and used only to choose the title text.
     */
    private var showTitle = false      //概览新增title

    //沪深300
    private var hs300Chart: StockChart? = null

    //上证综指
    private var szzsChart: StockChart? = null

    //深圳成指
    private var szczChart: StockChart? = null

    //创业板指
    private var cybzChart: StockChart? = null
    /**
     * Built in initLineTypes in overview mode. getSelectedCategory maps the configured benchmark
     * to one of these four, and onQuoteData matches a callback tag against their codes.
     */
    var hs300Category: CategoryInfo? = null

    var szzsCategory: CategoryInfo? = null

    var szczCategory: CategoryInfo? = null

    var cybzCategory: CategoryInfo? = null

    /**
     * Each pending flag is set when a load for that index is requested. It is cleared once
     * onQuoteData sees that index's tag with more than one quote, which triggers one redraw. The
     * NONE tag clears all four.
     */
    var szzsPending: Boolean = false
    var hs300Pending: Boolean = false
    var szczPending: Boolean = false
    var cybzPending: Boolean = false
    /**
     * Previous close of the selected index, copied from its cache entry in applyQuoteData (0.0
     * when absent); updateToday uses it as the right axis zero value.
     */
    var preClosePrice:Double = 0.0
    /**
     * Reset at the start of each applyQuoteData and set only when at least one flow row's minTime
     * equals a quote's trade time. It gates shouldLoadChart in both setData paths.
     */
    var quoteMatched: Boolean = false

    /**
     * A single tap on the chart posts a ChartRefreshEvent, the same event a tap on the root view
     * posts.
     */
    private val gestureListener = ChartGestureController().apply {
        setSingleTapListener { _, _ ->
            postChartEvent()
        }
    }

    /**
     * Per-index caches keyed by trading day. cacheIndexData (from the view model) and onQuoteData
     * (from the StockCharts) both write here, and a later write for the same day replaces the
     * earlier one.
     */
    private val hs300Data = mutableMapOf<Long, CyreNexIndexCacheData>()
    private val szzsData = mutableMapOf<Long, CyreNexIndexCacheData>()
    private val szczData = mutableMapOf<Long, CyreNexIndexCacheData>()
    private val cybzData = mutableMapOf<Long, CyreNexIndexCacheData>()

    /**
     * Assigned through the optionalArgument delegate; newInstance sets it after the arguments
     * Bundle.
     */
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    companion object {

        // The Bundle keys written here must match the reads in initViewModel and onViewCreated.
        fun newInstance(
            overView: Boolean,
            chat: ZalriTiaChat? = null,
            showTitle: Boolean = false
        ): MetaCyreNexTodayFragment {
            val fragment = MetaCyreNexTodayFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("key_over_view", overView)
                putBoolean("key_title", showTitle)
            }
            fragment.mZalriTiaChat = chat
            return fragment
        }
    }

    /**
     * Order matters here. overView must be read before initOverviewData, initLineTypes and the
     * chart registration use it. The EventBus registration made here is undone only in onDestroy.
     */
    override fun initViewModel() {
        super.initViewModel()
        EventBus.getDefault().register(this)

        overView = arguments?.getBoolean("key_over_view") ?: false
        viewModel4 = ViewModelProvider(this)[CyreNexTodayEViewModel::class.java]
        initOverviewData()

        // Each new list replaces responseList, copied to a mutable list so updateToday can sort
        // it, and triggers a full redraw.
        viewModel4?.todayList?.observe(this) {
            responseList = it?.toMutableList()
            updateChartState()
        }

        viewBinding.todayLegend.detailPage = overView

        initLineTypes()
        setupCharts()
        // Index minute quotes requested by loadMinuteQuotes in applyQuoteData come back through
        // this observer.
        viewModel4?.indexCache?.observe(this) {
            cacheIndexData(it)
        }
    }

    /**
     * Entries with no quotes are dropped without a redraw. Other entries are filed under their
     * tradingDay (0 when null) in the map for their index code, and then updateChartState runs so
     * applyQuoteData can find the cache it requested. An unknown code still causes a redraw.
     */
    private fun cacheIndexData(data: CyreNexIndexCacheData?) {
        data?.takeIf { !it.quoteList.isNullOrEmpty() }?.let {
            when (it.code) {
                MarketIndex.HS300.stockCode -> hs300Data[it.tradingDay ?: 0] = it
                MarketIndex.SH.stockCode -> szzsData[it.tradingDay ?: 0] = it
                MarketIndex.SZ.stockCode -> szczData[it.tradingDay ?: 0] = it
                MarketIndex.CYB.stockCode -> cybzData[it.tradingDay ?: 0] = it
            }
            updateChartState()
        }
    }

    private fun updateChartState() {
        // Runs on the main thread because its callers include LiveData observers, StockChart data
        // callbacks and the legend callbacks.
        runOnMainThread {
            if (responseList.isNullOrEmpty()) {
                // clear() only has an effect when the list is non-null but empty; on null it does
                // nothing.
                responseList?.clear()
                viewBinding.todayChartEmptyView.setVisible()
                viewBinding.todayChartEmptyView.setXLabelsEnable(true)
                viewBinding.todayChart.setGone()
                // 概览数据归零
                initOverviewData()
                // An empty string tells the listener there is no update time to show.
                timeCallback?.invoke("")
            } else {
                viewBinding.todayChartEmptyView.setGone()
                viewBinding.todayChart.setVisible()
                updateToday()
            }
        }
    }

    /**
     * Runs in overview mode only. It builds a CategoryInfo and a StockChart for each of the four
     * indices, all fixed to the avg line and QFQ, then registers this fragment as their data
     * listener so onLineChanged and onQuoteData fire.
     */
    private fun initLineTypes() {
        if (overView) {
            hs300Category = createCategoryInfo(MarketIndex.HS300)
            szzsCategory = createCategoryInfo(MarketIndex.SH)
            szczCategory = createCategoryInfo(MarketIndex.SZ)
            cybzCategory = createCategoryInfo(MarketIndex.CYB)
            hs300Chart = StockChart.getInstance(hs300Category, AvgChartFragment::class.java.simpleName)
            szzsChart = StockChart.getInstance(szzsCategory, AvgChartFragment::class.java.simpleName)
            szczChart = StockChart.getInstance(szczCategory, AvgChartFragment::class.java.simpleName)
            cybzChart = StockChart.getInstance(cybzCategory, AvgChartFragment::class.java.simpleName)
            hs300Chart?.setLineType(LineType.avg)
            szzsChart?.setLineType(LineType.avg)
            szczChart?.setLineType(LineType.avg)
            cybzChart?.setLineType(LineType.avg)
            hs300Chart?.setFqType(FQType.QFQ)
            szzsChart?.setFqType(FQType.QFQ)
            szczChart?.setFqType(FQType.QFQ)
            cybzChart?.setFqType(FQType.QFQ)
            registerChartCallbacks()
        }
    }

    /**
     * Sets up the flow chart's marker, gesture handling and colored Y-axis renderers, then wires
     * the two legend callbacks.
     */
    private fun setupCharts() {
        viewBinding.todayChart.also { chart ->
            chart.setOnChartGestureListener(gestureListener)
            chart.setBackgroundColor(getColorCompat(requireContext(), R.color.transparent))
            chart.marker = MetaCyreNexTodayMarker(chart)
            chart.axisRight.xOffset = 0f
            chart.axisLeft.xOffset = 0f
            // The left axis keeps the fixed zeroValue set here. The right axis's zeroValue is
            // overwritten with preClosePrice in updateToday once index quotes have been matched.
            val leftRenderer = ColoredYAxisRenderer(chart.viewPortHandler, chart.axisLeft, chart.getTransformer(
                            YAxis.AxisDependency.LEFT))
                .apply {
                    colorLabelsEnabled = true
                    zeroColorEnabled = false
                    zeroValue = 0.00001
                }
            chart.rendererLeftYAxis = leftRenderer
            val rightRenderer = ColoredYAxisRenderer(chart.viewPortHandler, chart.axisRight, chart.getTransformer(
                            YAxis.AxisDependency.RIGHT))
                .apply {
                    colorLabelsEnabled = true
                    zeroColorEnabled = false
                }
            chart.rendererRightYAxis = rightRenderer

            // A long press locks chart scrolling. Any highlight change, on or off, unlocks it
            // again, because the active flag is ignored.
            gestureListener.enabled = true
            gestureListener.autoHide = false
            gestureListener.setInteractionListener(object : ChartInteractionListener {
                override fun onHighlightChanged(active: Boolean) {
                    viewBinding.todayChart.enableScroll()
                }

                override fun onLongPressStart() {
                    viewBinding.todayChart.disableScroll()
                }
            })
        }

        // Legend toggles re-read the three overlay switches and set the chart data without calling
        // applyQuoteData. This reuses quoteMatched and the merged index values from the last
        // rebuild.
        viewBinding.todayLegend.setClickCallback {
            // In overview mode the switches come from the volume, MA and MACD settings; otherwise
            // they come from the day, week and month settings.
            showFirstOverlay = if (overView) MetaChartConfig.volumeEnabled else MetaChartConfig.dayEnabled
            showSecondOverlay = if (overView) MetaChartConfig.maEnabled else MetaChartConfig.weekEnabled
            showThirdOverlay = if (overView) MetaChartConfig.macdEnabled else MetaChartConfig.monthEnabled
            val defaultTag = getDefaultTag()
            val shouldLoadChart = overView && defaultTag != null && quoteMatched
            val data = CyreNexTodayWrapper(responseList, showFirstOverlay, showSecondOverlay, showThirdOverlay, defaultTag, shouldLoadChart)
            viewBinding.todayChart.setData(data)
        }
        // Choosing an index marks it pending and asks its chart to load; the redraw happens later
        // in onQuoteData. Outside overview mode the chart is null, so only the flag changes. NONE
        // drops all pending loads and redraws right away.
        viewBinding.todayLegend.setStatusCallback { tag ->
            when (tag) {
                Benchmark.HS300.tag -> {
                    hs300Pending = true
                    hs300Chart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                }
                Benchmark.SZZS.tag -> {
                    szzsPending = true
                    szzsChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                }
                Benchmark.SZCZ.tag -> {
                    szczPending = true
                    szczChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                }
                Benchmark.CYBZ.tag -> {
                    cybzPending = true
                    cybzChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                }
                Benchmark.NONE.tag -> {
                    hs300Pending = false
                    szzsPending = false
                    szczPending = false
                    cybzPending = false
                    updateChartState()
                }
            }
        }
    }

    /**
     * Last overlay switches passed to CyreNexTodayWrapper; updateToday and the legend callback
     * both overwrite them before use.
     */
    private var showFirstOverlay = true
    private var showSecondOverlay = true
    private var showThirdOverlay = true

    /**
     * Rebuilds everything from responseList. It takes the latest row for the headline amounts and
     * time, merges index quotes, then passes the wrapper to the chart.
     */
    private fun updateToday() {
        if (responseList.isNullOrEmpty()) return
        // Taken after sorting by minTime, so this is the latest entry. compareValues places
        // entries with a null minTime first.
        responseList?.let { if (it.size > 1) it.sortWith(MinTimeComparator()) }
        // Example: rows with minTime 570, null and 560 sort to [null, 560, 570], so the 570 row
        // becomes today.
        val today = responseList!![responseList!!.size - 1]
        today.minTime?.let { time ->
            val time1 = time.toLong()
            timeCallback?.invoke(DateTimeUtils.formatMonthDayHourMinute(time1))
        }
        // Overview mode fills todayOverview and tvUpdateTime and also posts a sticky
        // FetchCardData, so a subscriber that registers later still gets the latest amounts.
        // Otherwise only todayOverview is filled.
        if (overView) {
            //更新北向资金流入流出金额
            updateOverview(
                NorthFlowOverview(
                    today.minTime, today.northNetFlow, today.sh2hkNetFlow, today.sz2hkNetFlow))
            // The north-bound overview card of the host page shows the same amounts.
            EventBus.getDefault().postSticky(CyreNexDetailFragment.FetchCardData(
                today.minTime, today.northNetFlow, today.sh2hkNetFlow, today.sz2hkNetFlow))
        } else {
            //更新北向资金流入流出金额
            updateOverviewView(
                TodayOverviewBean(
                    tvOne = "北向资金净买入",
                    tvTwo = "沪股通",
                    tvThree = "深股通",
                    priceOne = today.northNetFlow,
                    priceTwo = today.sh2hkNetFlow,
                    priceThree = today.sz2hkNetFlow))
        }

        // getDefaultTag returns the same HS300 series tag on every call.
        val defaultTag = getDefaultTag()
        // Must run before shouldLoadChart below, because it recomputes quoteMatched and
        // preClosePrice.
        applyQuoteData(responseList, defaultTag)

        val shouldLoadChart = overView && defaultTag != null && quoteMatched
        showFirstOverlay = if (overView) MetaChartConfig.volumeEnabled else MetaChartConfig.dayEnabled
        showSecondOverlay = if (overView) MetaChartConfig.maEnabled else MetaChartConfig.weekEnabled
        showThirdOverlay = if (overView) MetaChartConfig.macdEnabled else MetaChartConfig.monthEnabled
        val todayList = CyreNexTodayWrapper(responseList, showFirstOverlay, showSecondOverlay, showThirdOverlay, defaultTag, shouldLoadChart)

        // 右 Y 轴零值取指数昨收价
        if (shouldLoadChart && viewBinding.todayChart.rendererRightYAxis is ColoredYAxisRenderer) {
            (viewBinding.todayChart.rendererRightYAxis as ColoredYAxisRenderer).zeroValue = preClosePrice
        }
        // setData replaces the chart contents, and applyGridColor runs after it on every rebuild.
        viewBinding.todayChart.setData(todayList)
        // 更新网格线颜色
        applyGridColor(viewBinding.todayChart)
    }

    /**
     * Returns the HS300 series tag whatever MetaChartConfig.benchmark is.
     */
    private fun getDefaultTag(): String? {
        return CyreNexSeries.HS300.tag
    }


    /**
     * Merges the selected benchmark's intraday closes into the flow rows. The cache key comes from
     * row 0's minTime divided by 1000; for example, 1700000000000 ms becomes 1700000000 s before
     * TimeUtils.toTradingDay. After updateToday's sort, row 0 is the earliest row, and a null
     * minTime gives toTradingDay(0). With no cache entry, it requests minute quotes and returns;
     * the reply re-enters through indexCache, cacheIndexData and updateChartState.
     */
    private fun applyQuoteData(zhuliList: MutableList<CyreNexTodayResp>?, defaultTag: String?) {
        quoteMatched = false
        if (!overView || zhuliList == null || zhuliList.isEmpty()) return

        val category = getSelectedCategory() ?: return
        val historyList: CyreNexIndexCacheData?
        when (category.code) {
            MarketIndex.HS300.stockCode -> historyList = hs300Data[TimeUtils.toTradingDay((zhuliList.get(0).minTime ?: 0) / 1000)]
            MarketIndex.SH.stockCode -> historyList = szzsData[TimeUtils.toTradingDay((zhuliList.get(0).minTime ?: 0) / 1000)]
            MarketIndex.SZ.stockCode -> historyList = szczData[TimeUtils.toTradingDay((zhuliList.get(0).minTime ?: 0) / 1000)]
            MarketIndex.CYB.stockCode -> historyList = cybzData[TimeUtils.toTradingDay((zhuliList.get(0).minTime ?: 0) / 1000)]
            else -> {
                historyList = null
            }
        }

        // 当前指数尚未缓存时拉取分钟行情
        if (defaultTag != null && historyList == null) {
            viewModel4?.loadMinuteQuotes(category.market, category.code, zhuliList[0].minTime)
            return
        }

        // A cached entry with no quotes ends the merge with quoteMatched still false.
        if (historyList?.quoteList.isNullOrEmpty()) return

        // A null preClose yields 0.0.
        historyList?.let { preClosePrice = it.preClose?.toDouble() ?: 0.0 }

        // Every flow row is compared with every quote, so the cost is rows times quotes. A match
        // writes that quote's close and the cache's preClose into the field pair for the current
        // benchmark. Unmatched rows keep whatever values they had.
        zhuliList.forEach { zhuli ->
            historyList?.quoteList?.forEach { today ->
                if (zhuli.minTime == today.tradeDate?.millis) {
                    quoteMatched = true // 标记匹配成功
                    when (MetaChartConfig.benchmark) {
                        Benchmark.HS300 -> {
                            zhuli.hs300PreClose = historyList.preClose
                            zhuli.hs300 = today.close
                        }
                        Benchmark.SZZS -> {
                            zhuli.szzsPreClose = historyList.preClose
                            zhuli.szzs = today.close
                        }
                        Benchmark.SZCZ -> {
                            zhuli.szczPreClose = historyList.preClose
                            zhuli.szcz = today.close
                        }
                        Benchmark.CYBZ -> {
                            zhuli.cybzPreClose = historyList.preClose
                            zhuli.cybz = today.close
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Orders rows by minTime for the in-place sortWith in updateToday.
     */
    private class MinTimeComparator : Comparator<CyreNexTodayResp> {
        override fun compare(first: CyreNexTodayResp, second: CyreNexTodayResp): Int {
            return compareValues(first.minTime, second.minTime)
        }
    }

    /**
     * Posted as a non-sticky event, so only current subscribers receive it.
     */
    private fun postChartEvent() {
        EventBus.getDefault().post(ChartRefreshEvent())
    }

    /**
     * Called when the view is created and after a network reconnect.
     */
    private fun requestData() {
        viewModel4?.loadNetFlowMin()
    }

    /**
     * 刷新概览数据
     *
     * @param overview 北向净流入数据；若传入 null 则不更新
     */
    private fun updateOverview(overview: NorthFlowOverview?) {
        if (overview == null) return
        val todayOverviewBean = TodayOverviewBean(
            tvOne = "北向资金净买入",
            tvTwo = "沪股通",
            tvThree = "深股通",
            priceOne = overview.northNetFlow,
            priceTwo = overview.sh2hkNetFlow,
            priceThree = overview.sz2hkNetFlow
        )
        viewBinding.todayOverview.setTodayData(todayOverviewBean)
        val time = overview.minTime
        // A null minTime, as passed by initOverviewData, blanks the update-time label instead of
        // formatting it.
        viewBinding.tvUpdateTime.text = if (time != null) "${DateTimeUtils.formatMonthDayHourMinute(time)}更新" else ""
    }

    /**
     * Paired with unregisterChartCallbacks in onDestroyView. Both check overView, which does not
     * change after initViewModel, so they act on the same four charts.
     */
    private fun registerChartCallbacks() {
        if (overView) {
            hs300Chart?.addDataListener(this)
            szzsChart?.addDataListener(this)
            szczChart?.addDataListener(this)
            cybzChart?.addDataListener(this)
        }
    }

    private fun unregisterChartCallbacks() {
        if (overView) {
            hs300Chart?.removeDataListener(this)
            szzsChart?.removeDataListener(this)
            szczChart?.removeDataListener(this)
            cybzChart?.removeDataListener(this)
        }
    }

    /**
     * A null bean returns before touching the view.
     */
    private fun updateOverviewView(todayOverviewBean: TodayOverviewBean?) {
        viewBinding.todayOverview.setTodayData(todayOverviewBean ?: return)
    }

    /**
     * Resets the headline amounts to empty values in the current mode's layout; called at startup
     * and whenever the list becomes empty.
     */
    private fun initOverviewData() {
        if (overView) updateOverview(NorthFlowOverview(null, null, null, null))
        else updateOverviewView(TodayOverviewBean(tvOne = "北向资金净买入", tvTwo = "沪股通", tvThree = "深股通", priceOne = null, priceTwo = null, priceThree = null))
    }

    /**
     * Carries the four values updateOverview needs. All are nullable so the zeroed state can be
     * expressed.
     */
    private class NorthFlowOverview(
        val minTime: Long?,
        val northNetFlow: Float?,
        val sh2hkNetFlow: Float?,
        val sz2hkNetFlow: Float?,
    )

    /**
     * Builds the index's CategoryInfo from MarketIndex. preClose is filled from the primary
     * service's statistics only when that chain yields a non-zero price; otherwise it is left as
     * constructed.
     */
    private fun createCategoryInfo(marketIndex: MarketIndex): CategoryInfo {
        val categoryInfo = CategoryInfo()
        categoryInfo.setMarketCode(marketIndex.stockMarket, marketIndex.stockCode)
        categoryInfo.name = marketIndex.stockName
        categoryInfo.exchange = marketIndex.stockExchange
        ServiceHolder.getPrimaryService()
            ?.resolveStock(categoryInfo.getStock())
            ?.statistics?.preClosePrice?.takeIf { it != 0.0 }
            ?.let { categoryInfo.preClose = it.toFloat() }
        return categoryInfo
    }

    /**
     * Maps MetaChartConfig.benchmark to its category. Other values, such as NONE, give null, which
     * makes applyQuoteData return early.
     */
    private fun getSelectedCategory(): CategoryInfo? {
        return when (MetaChartConfig.benchmark) {
            Benchmark.HS300 -> hs300Category
            Benchmark.SZZS -> szzsCategory
            Benchmark.SZCZ -> szczCategory
            Benchmark.CYBZ -> cybzCategory
            else -> null
        }
    }

    /**
     * Marks the configured benchmark's chart pending and reloads it. Called from onResume,
     * onNetworkConnectEvent and onLineChanged, so the selected index is fetched again after those
     * events.
     */
    private fun loadPendingChart() {
        if (!overView) return
        val tag = MetaChartConfig.benchmark.tag
        when (tag) {
            Benchmark.HS300.tag -> {
                hs300Pending = true
                hs300Chart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }
            Benchmark.SZZS.tag -> {
                szzsPending = true
                szzsChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }
            Benchmark.SZCZ.tag -> {
                szczPending = true
                szczChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }
            Benchmark.CYBZ.tag -> {
                cybzPending = true
                cybzChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }
        }
    }

    /**
     * Only the avg and QFQ combination that initLineTypes sets triggers a reload.
     */
    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        if (LineType.avg == lineType && FQType.QFQ == fqType) {
            this.loadPendingChart()
        }
    }

    override fun onQueryChanged(
        tag: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {

    }

    /**
     * Each callback re-caches the loaded avg/QFQ data of all four charts, whichever chart fired.
     * It then redraws only for an index whose code appears in the tag, whose list has more than
     * one quote, and which is pending.
     */
    override fun onQuoteData(
        quoteList: MutableList<QuoteData>?,
        tag: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {

        val hs300QuoteList = hs300Chart?.getLoadedData(LineType.avg, FQType.QFQ)
        val szzsQuoteList = szzsChart?.getLoadedData(LineType.avg, FQType.QFQ)
        val szczQuoteList = szczChart?.getLoadedData(LineType.avg, FQType.QFQ)
        val cybzQuoteList = cybzChart?.getLoadedData(LineType.avg, FQType.QFQ)

        // Non-empty lists are cached under the trading day of their first quote's time divided by
        // 1000, the same key form that applyQuoteData looks up.
        if (hs300QuoteList != null && hs300QuoteList.size > 0 && hs300Category != null && hs300QuoteList.get(0).tradeDate != null) {
            val tradingDay = TimeUtils.toTradingDay(hs300QuoteList.get(0).tradeDate.millis)
            val preClose = hs300Chart?.getCategoryInfo(LineType.avg)?.preClose
            val cacheData = CyreNexIndexCacheData(tradingDay, preClose, hs300QuoteList)
            if(hs300QuoteList.get(0).tradeDate!=null) hs300Data[TimeUtils.toTradingDay(hs300QuoteList.get(0).tradeDate.millis/1000)] = cacheData
        }
        if (szzsQuoteList != null && szzsQuoteList.size > 0 && szzsCategory != null && szzsQuoteList.get(0).tradeDate != null) {
            val tradingDay = TimeUtils.toTradingDay(szzsQuoteList.get(0).tradeDate.millis)
            val preClose = szzsChart?.getCategoryInfo(LineType.avg)?.preClose
            val cacheData = CyreNexIndexCacheData(tradingDay, preClose, szzsQuoteList)
            if(szzsQuoteList.get(0).tradeDate!=null) szzsData[TimeUtils.toTradingDay(szzsQuoteList.get(0).tradeDate.millis/1000)] = cacheData
        }
        if (szczQuoteList != null && szczQuoteList.size > 0 && szczCategory != null && szczQuoteList.get(0).tradeDate != null) {
            val tradingDay = TimeUtils.toTradingDay(szczQuoteList.get(0).tradeDate.millis)
            val preClose = szczChart?.getCategoryInfo(LineType.avg)?.preClose
            val cacheData = CyreNexIndexCacheData(tradingDay, preClose, szczQuoteList)
            if(szczQuoteList.get(0).tradeDate!=null) szczData[TimeUtils.toTradingDay(szczQuoteList.get(0).tradeDate.millis/1000)] = cacheData
        }
        if (cybzQuoteList != null && cybzQuoteList.size > 0 && cybzCategory != null && cybzQuoteList.get(0).tradeDate != null) {
            val tradingDay = TimeUtils.toTradingDay(cybzQuoteList.get(0).tradeDate.millis)
            val preClose = cybzChart?.getCategoryInfo(LineType.avg)?.preClose
            val cacheData = CyreNexIndexCacheData(tradingDay, preClose, cybzQuoteList)
            if(cybzQuoteList.get(0).tradeDate!=null) cybzData[TimeUtils.toTradingDay(cybzQuoteList.get(0).tradeDate.millis/1000)] = cacheData
        }
        // Example: a tag containing the HS300 code with two loaded quotes sets shouldLoadHs300.
        // With a single quote it stays false, and hs300Pending remains set for the next callback.
        var shouldLoadHs300 = false

        if(hs300Category?.code?.let { tag?.contains(it) } == true){
            shouldLoadHs300 = true
        }
        shouldLoadHs300 = shouldLoadHs300 && (hs300QuoteList != null && hs300QuoteList.size > 1)

        var shouldLoadSzzs = false

        if(szzsCategory?.code?.let { tag?.contains(it) } == true){
            shouldLoadSzzs = true
        }
        shouldLoadSzzs = shouldLoadSzzs && (szzsQuoteList != null && szzsQuoteList.size > 1)

        var shouldLoadSzcz = false
        if(szczCategory?.code?. let { tag?.contains(it) } == true){
            shouldLoadSzcz = true
        }
        shouldLoadSzcz = shouldLoadSzcz && (szczQuoteList != null && szczQuoteList.size > 1)

        var shouldLoadCybz = false
        if(cybzCategory?.code?.let { tag?.contains(it) } == true){
            shouldLoadCybz = true
        }
        shouldLoadCybz = shouldLoadCybz && (cybzQuoteList != null && cybzQuoteList.size > 1)

        // The flag is cleared only after updateChartState has been posted. Several indices
        // matching one callback each post their own redraw.
        if (hs300Pending && shouldLoadHs300) {
            updateChartState()
            hs300Pending = false
        }
        if (szzsPending && shouldLoadSzzs) {
            updateChartState()
            szzsPending = false
        }
        if (szczPending && shouldLoadSzcz) {
            updateChartState()
            szczPending = false
        }
        if (cybzPending && shouldLoadCybz) {
            updateChartState()
            cybzPending = false
        }
    }

    // ========== 网格线颜色配置 ==========
    private fun applyGridColor(chart: CyreNexTodayChart) {
        // The same parsed color is applied to the X grid and both Y grids.
        val color = android.graphics.Color.parseColor("#1A1C2245")
        chart.xAxis.gridColor = color
        chart.axisRight.gridColor = color
        chart.axisLeft.gridColor = color
    }

    // ========== ViewModel 生命周期 ==========
    private fun startViewModelUpdate() {
        viewModel4?.startPolling()
    }

    private fun stopViewModelUpdate() {
        viewModel4?.stopPolling()
    }

    /** Stops the view model's polling (a page that hosts this fragment pauses it). */
    fun pauseViewModel() = stopViewModelUpdate()

    /** Restarts the view model's polling. */
    fun resumeViewModel() = startViewModelUpdate()

    // 暂停各指数分时图的数据加载
    private fun pauseCharts() {
        // resetLoader here is paired with setLoaderFlag(false) in resumeCharts; both are skipped
        // outside overview mode.
        if (overView) {
            hs300Chart?.resetLoader()
            szzsChart?.resetLoader()
            szczChart?.resetLoader()
            cybzChart?.resetLoader()
        }
    }

    // 恢复各指数分时图的数据加载
    private fun resumeCharts() {
        if (overView) {
            hs300Chart?.setLoaderFlag(false)
            szzsChart?.setLoaderFlag(false)
            szczChart?.setLoaderFlag(false)
            cybzChart?.setLoaderFlag(false)
        }
    }

    override fun isLoading(): Boolean = false

    // ========== 生命周期 ==========
    override fun onDestroy() {
        // Balances the EventBus registration made in initViewModel.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Chart loaders are reset and listeners removed before the base class tears down the view,
        // so later chart callbacks no longer reach this fragment.
        pauseCharts()
        unregisterChartCallbacks()
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread. It reloads both the flow data and the selected index chart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        requestData()
        loadPendingChart()
    }

    /**
     * Polling stops and chart loaders reset whenever the fragment pauses. onResume reverses both
     * and requests the selected chart again.
     */
    override fun onPause() {
        super.onPause()
        stopViewModelUpdate()
        pauseCharts()
    }

    override fun onResume() {
        super.onResume()
        startViewModelUpdate()
        resumeCharts()
        loadPendingChart()
    }

    /**
     * requestData runs once per view creation, while polling starts in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitle = arguments?.getBoolean("key_title") ?: false
        requestData()
        viewBinding.root.setClickListener { postChartEvent() }
        // 按页面类型动态设置标题
        viewBinding.tvToday.text = if (showTitle) "北向资金概况" else "资金概况"
    }
}
