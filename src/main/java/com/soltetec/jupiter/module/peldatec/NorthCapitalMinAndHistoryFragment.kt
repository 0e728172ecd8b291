/*
 * Shows one day's northbound capital flow as an intraday line chart, with an optional market index
 * drawn on the right axis. Capital minutes arrive through the view model's todayListData. While
 * the selected day is today they are fetched every 30 seconds; for other days they are loaded
 * once. Index minutes come either from four StockChart fetchers via onQuoteData or from the view
 * model's indexCacheData, and both paths store them in per-index maps keyed by the first bar's
 * time in seconds. Both data paths end in applyCapitalMinDatas, which builds the legend and
 * LineData from the stored capital list, with the index chosen in ChartSettings.state, while the
 * timer and fetcher listeners follow the fragment's resume, pause and destroy-view calls.
 */
package com.soltetec.jupiter.module.peldatec

import android.graphics.Color

import androidx.annotation.ColorInt

import app.chart.axis.ColoredYAxisRenderer
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.picker.ConfirmPickerBuilder
import app.picker.LegendData
import app.picker.PickerCallback
import app.common2.MarketIndex
import app.format2.TimeUtils
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setGone as gone
import app.support.numbers.setInvisible as invisible
import app.support.numbers.orZero
import app.support.numbers.runOnMainThread
import app.support.numbers.setVisible as visible
import app.config2.AppInfo
import chart3.ChartDataCallback
import chart3.StockChart
import chart5.ChartSettings
import chart5.IndexLabelProvider
import chart5.IndexType
import quote.marketindex.MarketIndexCategories
import util.display.NumberFormatUtils
import quote.text.StockFormats
import app.quote5.isToday
import quote.getTradeDayMillis
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.charts.cyrenex.CyreNexSeries
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.CyreNexTodayResp
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.FragmentCapitalMinAndHistoryBinding
import com.soltetec.newstar.module.quote.quote.cyrenex.data.CyreNexIndexCacheData
import com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel.CyreNexTodayEViewModel
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.JalveVanActivity
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.NorthCapitalEvent
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.QuoteDataWithExtras

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

/**
 * Implements ChartDataCallback so the four index fetchers can report loaded minutes through
 * onQuoteData and line changes through onLineChanged.
 */
class NorthCapitalMinAndHistoryFragment :
    BaseMVVMFragment<CyreNexTodayEViewModel, FragmentCapitalMinAndHistoryBinding>(),
    ChartDataCallback {
    /**
     * Visibility flags for the 深股通 and 沪股通 series, toggled from the legend checkboxes; both start
     * false, so only the northbound total line is drawn until a box is checked.
     */
    private var showSgt = false
    private var showHgt = false

    /**
     * Set only through newInstance and kept as a fragment argument; when false no fetchers are
     * created, the fetcher helpers return early, and updateChart never adds a right-axis index
     * line.
     */
    var isNeedLoadIndex: Boolean by requiredArgument()
        private set

    /**
     * Day being shown in milliseconds, also argument-backed; isToday() on it chooses between
     * polling and a single load and gates every index reload, pause and resume.
     */
    private var mSelectTime: Long by requiredArgument()
    /**
     * Last non-empty capital list received, kept so index updates and index switches can redraw
     * without a new fetch; it is cleared in place when an empty list arrives.
     */
    private var capitalMinDatas: MutableList<CyreNexTodayResp>? = null

    /**
     * One fetcher per selectable index; all stay null when isNeedLoadIndex is false, which turns
     * the null-aware calls on them below into no-ops.
     */
    private var hs300Fetcher: StockChart? = null
    private var szzsFetcher: StockChart? = null
    private var szczFetcher: StockChart? = null
    private var cybzFetcher: StockChart? = null

    /**
     * Category of each index, matched against ChartSettings.state in getCurrentCategoryInfo;
     * onQuoteData also requires the matching one to be non-null before caching that index.
     */
    private var hs300Category: CategoryInfo? = null
    private var szzsCategory: CategoryInfo? = null
    private var szczCategory: CategoryInfo? = null
    private var cybzCategory: CategoryInfo? = null

    /**
     * Non-null only while polling; stopPolling cancels and drops it before a new timer is created.
     */
    private var fetchTimer: Timer? = null
    private val chartGestureListener = ChartGestureController()

    //缓存大盘数据
    private val hs300IndexCache = ConcurrentHashMap<Long, CyreNexIndexCacheData>()
    /**
     * Index minute caches, keyed by the first bar's trade time in whole seconds, the same key
     * updateChart derives from the first capital minute. Concurrent maps, since onQuoteData fills
     * them before posting its redraw through runOnMainThread.
     */
    private val shIndexCache = ConcurrentHashMap<Long, CyreNexIndexCacheData>()
    private val szIndexCache = ConcurrentHashMap<Long, CyreNexIndexCacheData>()
    private val cybIndexCache = ConcurrentHashMap<Long, CyreNexIndexCacheData>()

    /**
     * Picker row last chosen; starts at 1 and is kept when showIndexPicker finds no row matching
     * the current state.
     */
    private var selectedOptionIndex = 1

    /**
     * Built on first use, once a context is available. The chosen row position is mapped through
     * IndexType.values(), so the labels from IndexLabelProvider have to be listed in that enum's
     * order.
     */
    private val pvOptionView: OptionsPickerView<Any> by lazy {
        val optionsPickerView = ConfirmPickerBuilder(
            requireContext(),
            OnOptionsSelectListener { options1, _, _, _ ->
                selectedOptionIndex = options1
                onIndexSelected(IndexType.values()[options1].label)
            },
            object : PickerCallback {
                override fun confirm() {
                    // returnData hands the wheel's current position to the select listener above,
                    // so confirming is what triggers onIndexSelected; cancel only closes the
                    // picker.
                    pvOptionView.returnData()
                    pvOptionView.dismiss()
                }

                override fun cancel() {
                    pvOptionView.dismiss()
                }
            }
        ).build<Any>()
        optionsPickerView.setPicker(IndexLabelProvider.getIndexLabels())
        optionsPickerView
    }

    private val legendDatas = mutableListOf<LegendData>()

    override fun isLoading() = false

    /**
     * Installs the chart renderers first, then the title bar, legend callbacks and a placeholder
     * legend. The legend is seeded from an empty response so its three entries exist before any
     * data arrives.
     */
    override fun initViews() {
        configureCharts()

        viewBinding.titleView.setTitle("北向资金")
        viewBinding.titleView.setTitleTextSize(18f)
        viewBinding.titleView.setSeeMoreText("更多", true)
        viewBinding.titleView.setMoreAction {
            JalveVanActivity.start(requireContext(), 1, "other")
        }

        viewBinding.textTips.gone()

        //点击指数余额选项时候弹出选择器
        viewBinding.legendView.setIndexSelectorClickListener {
            showIndexPicker()
        }
        // Checking a legend item flips the flag that buildLineData reads, then calls
        // refreshTodayList on the view model; the flag only takes effect on the next buildLineData
        // run.
        viewBinding.legendView.itemSelectorSHClick = { check, _ ->
            showHgt = check
            bindViewModel {
                refreshTodayList()
            }
        }
        viewBinding.legendView.itemSelectorSZClick = { check, _ ->
            showSgt = check
            bindViewModel {
                refreshTodayList()
            }
        }
        updateLegend(CyreNexTodayResp())
        updateLegendTitle()
    }

    /**
     * Switches the displayed day. The title bar's more entry shows only when the new time falls on
     * the same day as getTradeDayMillis(), and polling is restarted so it moves between the
     * 30-second timer and a single load.
     */
    fun updateSelectTime(time: Long) {
        mSelectTime = time
        updateMoreVisibility(TimeUtils.isSameDay(time, getTradeDayMillis()))
        startPolling()
    }

    /**
     * A long press disables chart scrolling and any highlight change re-enables it, so the chart
     * does not scroll from the start of a long press until the highlight changes.
     */
    private fun initChartGesture() {
        viewBinding.chart.setOnChartGestureListener(chartGestureListener)
        chartGestureListener.setEnabled(true)
        chartGestureListener.setAutoHide(false)
        chartGestureListener.setInteractionListener(object : ChartInteractionListener {
            override fun onLongPressStart() {
                viewBinding.chart.disableScroll()
            }

            override fun onHighlightChanged(hasHighlight: Boolean) {
                viewBinding.chart.enableScroll()
            }
        })
    }

    /**
     * Runs only when isNeedLoadIndex is true. Creates the four fetchers under this class name and
     * sets each to the avg line with QFQ adjustment, the only pair onQuoteData reads and
     * onLineChanged reacts to, then registers this fragment as their listener.
     */
    private fun initIndexFetchers() {
        if (!isNeedLoadIndex) {
            return
        }

        hs300Category = MarketIndexCategories.hs300Category
        szzsCategory = MarketIndexCategories.shanghaiCategory
        szczCategory = MarketIndexCategories.shenzhenCategory
        cybzCategory = MarketIndexCategories.chiNextCategory

        // 初始化指数 loader
        hs300Fetcher = StockChart.getInstance(hs300Category, NorthCapitalMinAndHistoryFragment::class.java.simpleName)
        szzsFetcher = StockChart.getInstance(szzsCategory, NorthCapitalMinAndHistoryFragment::class.java.simpleName)
        szczFetcher = StockChart.getInstance(szczCategory, NorthCapitalMinAndHistoryFragment::class.java.simpleName)
        cybzFetcher = StockChart.getInstance(cybzCategory, NorthCapitalMinAndHistoryFragment::class.java.simpleName)

        hs300Fetcher?.setLineType(LineType.avg)
        szzsFetcher?.setLineType(LineType.avg)
        szczFetcher?.setLineType(LineType.avg)
        cybzFetcher?.setLineType(LineType.avg)

        hs300Fetcher?.setFqType(FQType.QFQ)
        szzsFetcher?.setFqType(FQType.QFQ)
        szczFetcher?.setFqType(FQType.QFQ)
        cybzFetcher?.setFqType(FQType.QFQ)

        addDataListeners()
    }

    /**
     * Maps ChartSettings.state to the stored category; NONE or any other state gives null, which
     * makes updateChart draw without an index line.
     */
    private fun getCurrentCategoryInfo(): CategoryInfo? {
        return when (ChartSettings.state) {
            IndexType.HS300 -> hs300Category
            IndexType.SZZS -> szzsCategory
            IndexType.SZCZ -> szczCategory
            IndexType.CYBZ -> cybzCategory
            else -> null
        }
    }

    /**
     * Compares the picked label with each IndexType label. For a real index it saves the state,
     * resets the legend subtitle and asks that index's fetcher to load, leaving the drawing to
     * onQuoteData. For NONE it redraws at once from capitalMinDatas, where getCurrentCategoryInfo
     * now returns null so no index line appears. An unknown label changes nothing.
     */
    private fun onIndexSelected(label: String) {
        when (label) {
            IndexType.HS300.label -> {
                ChartSettings.state = IndexType.HS300
                updateLegendTitle()
                hs300Fetcher?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }

            IndexType.SZZS.label -> {
                ChartSettings.state = IndexType.SZZS
                updateLegendTitle()
                szzsFetcher?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }

            IndexType.SZCZ.label -> {
                ChartSettings.state = IndexType.SZCZ
                updateLegendTitle()
                szczFetcher?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }

            IndexType.CYBZ.label -> {
                ChartSettings.state = IndexType.CYBZ
                updateLegendTitle()
                cybzFetcher?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }

            IndexType.NONE.label -> {
                ChartSettings.state = IndexType.NONE
                updateLegendTitle()
                applyCapitalMinDatas(capitalMinDatas)
            }
        }
    }

    /**
     * Reloads only the currently chosen index, only for today and only with index loading on; a
     * NONE state matches no branch and loads nothing.
     */
    private fun reloadCurrentIndex() {
        if (!mSelectTime.isToday()) {
            return
        }
        if (!isNeedLoadIndex) {
            return
        }

        val currentIndexType = ChartSettings.state
        when (currentIndexType.tag) {
            IndexType.HS300.tag -> {
                hs300Fetcher?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }

            IndexType.SZZS.tag -> {
                szzsFetcher?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }

            IndexType.SZCZ.tag -> {
                szczFetcher?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }

            IndexType.CYBZ.tag -> {
                cybzFetcher?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }
        }
    }

    /**
     * Preselects the picker row whose value equals the current state's tag before showing the
     * picker.
     */
    private fun showIndexPicker() {
        ChartSettings.indexItems.forEachIndexed { i, item ->
            if (ChartSettings.state.tag == item.value) {
                selectedOptionIndex = i
            }
        }
        pvOptionView.setSelectOptions(selectedOptionIndex)
        pvOptionView.show()
    }

    /**
     * Registers for EventBus and creates the fetchers before the observers are attached. The first
     * observer draws capital data directly; the second stores index data through cacheIndexData,
     * which then redraws.
     */
    override fun initViewModel() {
        registerSubscriber()
        initIndexFetchers()

        //分时数据
        obs({ todayListData }) {
            applyCapitalMinDatas(it as MutableList<CyreNexTodayResp>?)
        }
        //指数数据缓存
        obs({ indexCacheData }) {
            cacheIndexData(it)
        }
    }

    /**
     * For today, any running timer is cancelled and a new one calls loadDayMinFlow at once and
     * then every 30000 ms on the Timer's own background thread. For other days polling stops and
     * the flow is loaded a single time.
     */
    private fun startPolling() {
        if (mSelectTime.isToday()) {
            stopPolling()
            fetchTimer = Timer("fetchCyreNexMinData")
            fetchTimer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    viewModel.loadDayMinFlow(mSelectTime)
                }
            }, 0L, 30000L)
        } else {
            stopPolling()
            viewModel.loadDayMinFlow(mSelectTime)
        }
    }

    private fun stopPolling() {
        fetchTimer?.cancel()
        fetchTimer = null
    }

    /**
     * Acts only for today with index loading on, the same gates as reloadCurrentIndex and
     * resumeFetchers; onResume undoes it through resumeFetchers.
     */
    private fun pauseFetchers() {
        if (!mSelectTime.isToday()) {
            return
        }
        if (!isNeedLoadIndex) {
            return
        }
        hs300Fetcher?.resetLoader()
        szzsFetcher?.resetLoader()
        szczFetcher?.resetLoader()
        cybzFetcher?.resetLoader()
    }

    private fun resumeFetchers() {
        if (!mSelectTime.isToday()) {
            return
        }
        if (!isNeedLoadIndex) {
            return
        }
        hs300Fetcher?.setLoaderFlag(false)
        szzsFetcher?.setLoaderFlag(false)
        szczFetcher?.setLoaderFlag(false)
        cybzFetcher?.setLoaderFlag(false)
    }

    /**
     * Guarded by the same flag that decided whether the fetchers exist; removeDataListeners uses
     * the matching guard so registration and removal stay paired.
     */
    private fun addDataListeners() {
        if (isNeedLoadIndex) {
            hs300Fetcher?.addDataListener(this)
            szzsFetcher?.addDataListener(this)
            szczFetcher?.addDataListener(this)
            cybzFetcher?.addDataListener(this)
        }
    }

    private fun removeDataListeners() {
        if (isNeedLoadIndex) {
            hs300Fetcher?.removeDataListener(this)
            szzsFetcher?.removeDataListener(this)
            szczFetcher?.removeDataListener(this)
            cybzFetcher?.removeDataListener(this)
        }
    }

    /**
     * The parameters are ignored: each call re-reads the avg/QFQ minutes of all four fetchers, so
     * one callback refreshes every cache. An index is cached only when its list is non-empty, its
     * category is set and its first bar has a trade date. The key is that date in seconds, so a
     * first bar at 93_000_000 ms is stored under 93_000. The redraw uses the stored capital list,
     * so before any capital data arrives it shows the empty or no-trade state.
     */
    override fun onQuoteData(data: List<QuoteData>?, code: String?, type: LineType?, loadDropMoreData: QueryType?, fqType: FQType?) {
        // Callbacks that arrive after the fragment has left its host are dropped before any view
        // is touched.
        if (!isAdded) {
            return
        }

        val hs300Minute = hs300Fetcher?.getLoadedData(LineType.avg, FQType.QFQ)
        val szzsMinute = szzsFetcher?.getLoadedData(LineType.avg, FQType.QFQ)
        val szczMinute = szczFetcher?.getLoadedData(LineType.avg, FQType.QFQ)
        val cybzMinute = cybzFetcher?.getLoadedData(LineType.avg, FQType.QFQ)

        if (hs300Minute != null && hs300Minute.isNotEmpty() && hs300Category != null && hs300Minute[0].tradeDate != null) {
            val indexTime = hs300Minute[0].tradeDate.millis

            val hs300CategoryInfo = hs300Fetcher?.getCategoryInfo(LineType.avg)

            // The previous close from the fetcher's category info may be null; it later becomes
            // the right axis zero and the reference for the legend's change color.
            val hs300IndexCacheData = CyreNexIndexCacheData(
                indexTime, hs300CategoryInfo?.preClose, hs300Minute
            )

            if (hs300Minute[0].tradeDate != null) {
                hs300IndexCache[hs300Minute[0].tradeDate.millis / 1000] = hs300IndexCacheData
            }
        }

        if (szzsMinute != null && szzsMinute.isNotEmpty() && szzsCategory != null && szzsMinute[0].tradeDate != null) {
            val indexTime = szzsMinute[0].tradeDate.millis
            val szzsCategoryInfo = szzsFetcher?.getCategoryInfo(LineType.avg)
            val shIndexCacheData = CyreNexIndexCacheData(
                indexTime, szzsCategoryInfo?.preClose, szzsMinute
            )
            if (szzsMinute[0].tradeDate != null) {
                shIndexCache[szzsMinute[0].tradeDate.millis / 1000] = shIndexCacheData
            }
        }

        if (szczMinute != null && szczMinute.isNotEmpty() && szczCategory != null && szczMinute[0].tradeDate != null) {
            val indexTime = szczMinute[0].tradeDate.millis
            val szczCategoryInfo = szczFetcher?.getCategoryInfo(LineType.avg)
            val szIndexCacheData = CyreNexIndexCacheData(
                indexTime, szczCategoryInfo?.preClose, szczMinute
            )
            if (szczMinute[0].tradeDate != null) {
                szIndexCache[szczMinute[0].tradeDate.millis / 1000] = szIndexCacheData
            }
        }

        if (cybzMinute != null && cybzMinute.isNotEmpty() && cybzCategory != null && cybzMinute[0].tradeDate != null) {
            val indexTime = cybzMinute[0].tradeDate.millis
            val cybzCategoryInfo = cybzFetcher?.getCategoryInfo(LineType.avg)
            val cybIndexCacheData = CyreNexIndexCacheData(
                indexTime, cybzCategoryInfo?.preClose, cybzMinute
            )
            if (cybzMinute[0].tradeDate != null) {
                cybIndexCache[cybzMinute[0].tradeDate.millis / 1000] = cybIndexCacheData
            }
        }

        runOnMainThread {
            applyCapitalMinDatas(capitalMinDatas)
        }
    }

    /**
     * Only the avg/QFQ pair the fetchers were configured with triggers a reload of the current
     * index.
     */
    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        if (LineType.avg == lineType && FQType.QFQ == fqType) {
            reloadCurrentIndex()
        }
    }

    override fun onQueryChanged(code: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
    }

    /**
     * Stops every source of callbacks, namely the fetcher listeners, the polling timer and
     * EventBus, before the base class tears down the view, since onQuoteData and the event handler
     * reach viewBinding or the view model.
     */
    override fun onDestroyView() {
        removeDataListeners()
        stopPolling()
        unregisterSubscriber()
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread. A reconnect loads the capital flow once, without restarting
     * the timer, and reloads the current index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(networkConnectEvent: NetworkConnectEvent) {
        viewModel.loadDayMinFlow(mSelectTime)
        reloadCurrentIndex()
    }

    /**
     * Leaving the screen stops the timer and resets today's fetchers; onResume restarts both.
     */
    override fun onPause() {
        super.onPause()
        stopPolling()
        pauseFetchers()
    }

    /**
     * Polling restarts first and updateLegendTitle resets the index value to its placeholder. The
     * fetchers are then re-enabled and the current index reloaded, so onQuoteData can fill the
     * value back in.
     */
    override fun onResume() {
        super.onResume()
        startPolling()
        updateLegendTitle()
        resumeFetchers()
        reloadCurrentIndex()
    }

    /**
     * The first call creates the three legend entries in fixed order: total, then 沪股通, then 深股通.
     * Later calls only overwrite the values at positions 0, 1 and 2, so that order must be kept.
     * Every call also posts a sticky NorthCapitalEvent with the total flow and the trade-day flag,
     * which EventBus also hands to subscribers that register later.
     */
    private fun updateLegend(capitalItemData: CyreNexTodayResp) {
        if (legendDatas.isEmpty()) {
            legendDatas.add(
                LegendData(
                    "北向资金", getColorCompat(
                        AppInfo.getApplication(), R.color.color_447EFF
                    ), capitalItemData.northNetFlow
                )
            )

            legendDatas.add(
                LegendData(
                    "沪股通", getColorCompat(
                        AppInfo.getApplication(), R.color.color_FFCC0D
                    ), capitalItemData.sh2hkNetFlow, showCheck = true,
                    drawableId = R.drawable.market_capital_checkbox_yellow, code = "111111"
                )
            )

            legendDatas.add(
                LegendData(
                    "深股通", getColorCompat(
                        AppInfo.getApplication(), R.color.color_FF345F
                    ), capitalItemData.sz2hkNetFlow, showCheck = true,
                    drawableId = R.drawable.market_capital_checkbox_red, code = "222222"
                )
            )
        } else {
            legendDatas[0].value = capitalItemData.northNetFlow
            legendDatas[1].value = capitalItemData.sh2hkNetFlow
            legendDatas[2].value = capitalItemData.sz2hkNetFlow
        }
        viewBinding.legendView.setLegendDatas(legendDatas)

        val capitalEvent = NorthCapitalEvent(
            capitalItemData.northNetFlow, viewModel.tradeDayData.value
        )
        EventBus.getDefault().postSticky(capitalEvent)
    }

    /**
     * Null or empty input leaves the chart untouched. With index loading on and an index chosen,
     * the cache is read with the first capital minute's time in seconds, and a null minTime gives
     * key 0. On a miss it asks the view model to load that index for that time and draws capital
     * lines only; cacheIndexData redraws when indexCacheData delivers.
     */
    private fun updateChart(datas: List<CyreNexTodayResp>?) {
        if (datas.isNullOrEmpty()) {
            return
        }

        //未加载大盘数据
        val lineData: LineData
        if (!isNeedLoadIndex) {
            lineData = buildLineData(datas, null)
        } else {
            //加载了大盘数据
            val currentCategoryInfo = getCurrentCategoryInfo()
            if (currentCategoryInfo != null) {
                // The category code selects which of the four caches is read; an unmatched code
                // gives null and takes the same path as a cache miss.
                val indexCacheData: CyreNexIndexCacheData? = if (currentCategoryInfo.code == MarketIndex.HS300.stockCode) {
                    hs300IndexCache[(datas[0].minTime ?: 0L) / 1000]
                } else if (currentCategoryInfo.code == MarketIndex.SH.stockCode) {
                    shIndexCache[(datas[0].minTime ?: 0L) / 1000]
                } else if (currentCategoryInfo.code == MarketIndex.SZ.stockCode) {
                    szIndexCache[(datas[0].minTime ?: 0L) / 1000]
                } else if (currentCategoryInfo.code == MarketIndex.CYB.stockCode) {
                    cybIndexCache[(datas[0].minTime ?: 0L) / 1000]
                } else {
                    null
                }
                //如果没有缓存的指数数据
                if (indexCacheData == null) {
                    bindViewModel {
                        loadIndexData(
                            currentCategoryInfo.market, currentCategoryInfo.code, datas[0].minTime
                        )
                    }
                    lineData = buildLineData(datas, null)
                } else {
                    //构造k线数据
                    val preClose = indexCacheData.preClose
                    // For each capital minute, the index bar with exactly the same millisecond
                    // time is taken, or null if none matches. The index list therefore has one
                    // slot per capital point and shares its x positions, and null slots become NaN
                    // gaps. Each lookup is a linear scan of the cached bars.
                    val showQuoteList = ArrayList<QuoteData?>()
                    datas.forEachIndexed { _, item ->
                        val data: QuoteData? = indexCacheData.quoteList?.find { quoteData ->
                            item.minTime == quoteData.tradeDate?.millis
                        }
                        showQuoteList.add(data)
                    }
                    lineData = buildLineData(datas, showQuoteList, preClose)
                }
            } else {
                lineData = buildLineData(datas, null)
            }
        }
        viewBinding.chart.lineData = lineData
    }

    private fun buildLineData(
        datas: List<CyreNexTodayResp>,
        indexData: List<QuoteData?>?,
        preClose: Float? = null
    ): LineData {
        // Each capital minute gets x equal to its position in the list, so x counts samples rather
        // than time, and a missing flow becomes NaN. All three capital sets are built and added,
        // and the hidden 沪股通 and 深股通 sets are removed at the end.
        val lineData = LineData()
        val bxzj = ArrayList<Entry>()
        val hgt = ArrayList<Entry>()
        val sgt = ArrayList<Entry>()
        datas.forEachIndexed { index, item ->
            bxzj.add(
                Entry(index.toFloat(), item.northNetFlow ?: Float.NaN, item)
            )
            hgt.add(Entry(index.toFloat(), item.sh2hkNetFlow ?: Float.NaN, item))
            sgt.add(Entry(index.toFloat(), item.sz2hkNetFlow ?: Float.NaN, item))
        }

        val bxzjDataSet = buildLineDataSet(
            bxzj, CyreNexSeries.BXZJ.cName, CyreNexSeries.BXZJ.colorRes
        )

        val hgtDataSet = buildLineDataSet(
            hgt, CyreNexSeries.HGT.cName, CyreNexSeries.HGT.colorRes
        )
        val sgtDataSet = buildLineDataSet(
            sgt, CyreNexSeries.SGT.cName, CyreNexSeries.SGT.colorRes
        )

        lineData.addDataSet(bxzjDataSet)
        lineData.addDataSet(hgtDataSet)
        lineData.addDataSet(sgtDataSet)

        // The index line is bound to the right axis with highlighting off; each entry carries its
        // quote and preClose in QuoteDataWithExtras for the highlight view.
        if (indexData != null) {
            val closeValues = arrayListOf<Entry>()
            indexData.forEachIndexed { index1, quoteData ->
                closeValues.add(
                    Entry(
                        index1.toFloat(),
                        quoteData?.close ?: Float.NaN,
                        QuoteDataWithExtras(quoteData, preClose)
                    )
                )
            }

            val indexLine = buildLineDataSet(
                closeValues,
                ChartSettings.state.label,
                getColorCompat(requireContext(), R.color.color_ff3b30_ff5740),
                YAxis.AxisDependency.RIGHT,
                false
            )
            lineData.addDataSet(indexLine)

            if (indexData.isNotEmpty()) {
                // The legend value shows the last slot's close to two decimals, colored by its
                // change from preClose. For example, preClose 3000 and a last close of 3012.5 give
                // a delta of 12.5. A null last slot or null preClose gives a delta of 0, and a
                // null close is formatted as 0.
                val lastQuote = indexData[indexData.size - 1]
                val value = StockFormats.formatNumber(lastQuote?.close?.toDouble().orZero(), false, 2)
                val delta = if (preClose != null && lastQuote?.close != null) {
                    lastQuote.close - preClose
                } else {
                    0f
                }
                val color = NumberFormatUtils.getChangeColor(
                    AppInfo.getApplication(), delta.toDouble()
                )
                viewBinding.legendView.setValueText(value, color)

                //右轴以昨收作为零值
                if (viewBinding.chart.rendererRightYAxis is ColoredYAxisRenderer) {
                    val rightRenderer =
                        viewBinding.chart.rendererRightYAxis as ColoredYAxisRenderer
                    // Falls back to 0.0 when preClose is null.
                    rightRenderer.zeroValue = preClose?.toDouble() ?: 0.0
                }
            }
        }

        // The right axis is shown whenever an index list was passed, even if every slot in it is
        // null.
        viewBinding.chart.axisRight.isEnabled = indexData != null
        if (!showSgt) {
            lineData.removeDataSet(sgtDataSet)
        }
        if (!showHgt) {
            lineData.removeDataSet(hgtDataSet)
        }

        return lineData
    }

    private fun buildLineDataSet(
        values: List<Entry>, label: String, @ColorInt color: Int,
        axisDependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT, highlight: Boolean = true
    ): LineDataSet {
        val dataSet = LineDataSet(values, label)
        dataSet.color = color
        // With exactly one entry a line has no segment to draw, so a small filled circle in the
        // line's color marks the point; with more entries, circles are off.
        if (dataSet.entryCount == 1) {
            dataSet.setDrawCircles(true)
            dataSet.setDrawCircleHole(false)
            dataSet.setCircleColor(color)
            dataSet.circleRadius = 1f
        } else {
            dataSet.setDrawCircles(false)
        }
        dataSet.lineWidth = 1f
        dataSet.setDrawValues(false)
        dataSet.axisDependency = axisDependency

        // Highlights draw only a thin grey vertical line without a label or horizontal indicator.
        dataSet.setEnableHighlightLabel(false)
        dataSet.setDrawHorizontalHighlightIndicator(false)
        dataSet.highlightLineWidth = .5f
        dataSet.highLightColor = Color.parseColor("#FF999999")
        dataSet.isHighlightEnabled = highlight
        return dataSet
    }

    /**
     * Null or empty lists are ignored, which leaves the previous capitalMinDatas in place.
     * Otherwise the list is stored, the legend is filled from its last element and the chart is
     * rebuilt.
     */
    private fun setCapitalMinDatas(datas: MutableList<CyreNexTodayResp>?) {
        if (datas.isNullOrEmpty()) {
            return
        }
        capitalMinDatas = datas
        updateLegend(datas[datas.size - 1])
        updateChart(datas)
    }

    /**
     * Index data without quotes is dropped without a redraw. Otherwise the entry goes to the map
     * for its index code; a code matching none of the four is not stored, though the redraw still
     * runs.
     */
    private fun cacheIndexData(indexData: CyreNexIndexCacheData?) {
        if (indexData != null) {
            if (!indexData.quoteList.isNullOrEmpty()) {
                // Keyed by the first bar's time in seconds, the form updateChart looks up.
                val key = indexData.quoteList?.firstOrNull()?.tradeDate?.millis?.div(1000) ?: 0L
                if (indexData.code == MarketIndex.HS300.stockCode) {
                    hs300IndexCache[key] = indexData
                } else if (indexData.code == MarketIndex.SH.stockCode) {
                    shIndexCache[key] = indexData
                } else if (indexData.code == MarketIndex.SZ.stockCode) {
                    szIndexCache[key] = indexData
                } else if (indexData.code == MarketIndex.CYB.stockCode) {
                    cybIndexCache[key] = indexData
                }
                applyCapitalMinDatas(capitalMinDatas)
            }
        }
    }

    /**
     * The trade-day flag comes first: false shows the no-trade panel whatever the data, while null
     * counts as a trade day. A null or empty list clears the stored list in place, shows the empty
     * chart with x labels and resets the legend to blank values and its title.
     */
    private fun applyCapitalMinDatas(capitalMinDatas: MutableList<CyreNexTodayResp>?) {
        if (viewModel.tradeDayData.value == false) {
            viewBinding.emptyChart.invisible()
            viewBinding.chart.invisible()
            viewBinding.flNoTrade.visible()
            viewBinding.legendView.invisible()
            viewBinding.textTips.invisible()
        } else if (capitalMinDatas == null || capitalMinDatas.isEmpty()) {
            this.capitalMinDatas?.clear()
            viewBinding.emptyChart.visible()
            viewBinding.emptyChart.setXLabelsEnable(true)
            viewBinding.chart.invisible()
            viewBinding.legendView.visible()
            viewBinding.flNoTrade.invisible()
            updateLegend(CyreNexTodayResp())
            updateLegendTitle()
        } else {
            viewBinding.emptyChart.invisible()
            viewBinding.chart.visible()
            viewBinding.flNoTrade.invisible()
            viewBinding.legendView.visible()
            setCapitalMinDatas(capitalMinDatas)
        }
    }

    /**
     * Both axes get a ColoredYAxisRenderer with label coloring on. The left zero stays at the
     * value fixed here, while the right zero is set on each redraw in buildLineData. Left labels
     * use plain numbers and right labels signed numbers.
     */
    private fun configureCharts() {
        val rendererLeftYAxis = ColoredYAxisRenderer(
            viewBinding.chart.viewPortHandler, viewBinding.chart.axisLeft,
            viewBinding.chart.getTransformer(YAxis.AxisDependency.LEFT)
        )
        rendererLeftYAxis.colorLabelsEnabled = true
        rendererLeftYAxis.zeroColorEnabled = false
        rendererLeftYAxis.zeroValue = 1e-05
        viewBinding.chart.rendererLeftYAxis = (rendererLeftYAxis)

        val rendererRightYAxis = ColoredYAxisRenderer(
            viewBinding.chart.viewPortHandler, viewBinding.chart.axisRight,
            viewBinding.chart.getTransformer(YAxis.AxisDependency.RIGHT)
        )
        rendererRightYAxis.colorLabelsEnabled = true
        rendererRightYAxis.zeroColorEnabled = false
        viewBinding.chart.rendererRightYAxis = (rendererRightYAxis)

        viewBinding.chart.axisLeft.setValueFormatter { value, axis -> formatLeftAxisValue(value, axis) }

        viewBinding.chart.axisRight.setValueFormatter { value, axis -> formatRightAxisValue(value, axis) }

        initChartGesture()
    }

    /**
     * NaN and infinite values give an empty label; finite ones are formatted with an explicit
     * sign.
     */
    private fun formatRightAxisValue(value: Float, axis: AxisBase?): String {
        if (value.isNaN() || value.isInfinite()) {
            return ""
        }
        return FormatUtils.formatSignedNumber(value.toDouble())
    }

    /**
     * NaN and infinite values give an empty label; finite ones are formatted without a sign.
     */
    private fun formatLeftAxisValue(value: Float, axis: AxisBase?): String {
        if (value.isNaN() || value.isInfinite()) {
            return ""
        }
        return FormatUtils.formatNumber(value.toDouble())
    }

    /**
     * With no index, shows the picker prompt and an empty value. Otherwise shows the index label
     * and a "- -" placeholder that buildLineData replaces once index bars are drawn.
     */
    private fun updateLegendTitle() {
        if (ChartSettings.state == IndexType.NONE) {
            viewBinding.legendView.setSubtitle("选择指数")
            viewBinding.legendView.setValueText(
                "", getColorCompat(AppInfo.getApplication(), R.color.color_333333_d9ffffff)
            )
        } else {
            viewBinding.legendView.setSubtitle(ChartSettings.state.label)
            viewBinding.legendView.setValueText(
                "- -", getColorCompat(AppInfo.getApplication(), R.color.color_333333_d9ffffff)
            )
        }
    }

    /**
     * Toggles the text and the icon of the title bar's more entry together.
     */
    private fun updateMoreVisibility(visibility: Boolean) {
        viewBinding.titleView.setSeeMoreVisible(visibility)
        viewBinding.titleView.setRightPicMoreShow(visibility)
    }

    companion object {
        /**
         * @param needLoadIndex 是否需要加载指数数据
         */
        fun newInstance(needLoadIndex: Boolean = true, selectTime: Long): NorthCapitalMinAndHistoryFragment {
            // Sets both argument-backed properties on the new instance. selectTime has no default,
            // so a caller keeping the default needLoadIndex must pass selectTime by name.
            return NorthCapitalMinAndHistoryFragment().apply {
                this.isNeedLoadIndex = needLoadIndex
                this.mSelectTime = selectTime
            }
        }
    }
}
