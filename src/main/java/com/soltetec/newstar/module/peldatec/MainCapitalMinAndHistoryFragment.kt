/*
 * Draws intraday main-fund net-flow lines for three codes ("000000", "111111", "222222") on one
 * line chart for a chosen trading day, and can overlay one index price line on the right axis.
 * Fund data arrives through the view model's fundMinData. It is split by code into three LiveData
 * values, and each is drawn as a left-axis dataset. For today, index quotes come from four
 * per-index fetchers that call back into this fragment; past dates use the view model's
 * cyreNexCache instead. A Timer repeats the fund request every 30 s, but only for today. Datasets
 * are found and removed by label, so every bean name and index name must be distinct.
 */
package com.soltetec.newstar.module.peldatec

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import app.config2.AppInfo as AppContextHolder
import app.chart.axis.ColoredYAxisRenderer as ColorContentYAxisRenderer
import app.chart3.ChartGestureController as HighlightGestureListener
import app.chart3.ChartInteractionListener as OnHighlightStateListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import app.util.AmountFormatter
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentCapitalMinAndHistoryBinding
import com.soltetec.newstar.module.quote.quote.cyrenex.data.CyreNexIndexCacheData
import com.soltetec.newstar.module.quote.quote.cyrenex.dialog.NormalSelectionDialog
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.JalveVanActivity
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.CapitalBean
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.MainCapitalEvent
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.QuoteDataWithExtras
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.viewmodel.MainCapitalViewModel
import com.sina.ggt.httpprovider.data.mainfund.FundMinItemInfoList
import commonutils.ColorUtils
import commonutils.DoubleUtils
import commonutils.ThreadUtils
import commonutils.ViewUtils
import delegate.ArgumentDelegates
import app.navigation.EventBusHelper
import quote.marketindex.MarketIndexCategories as IndexCategoryStore
import java.util.Timer
import kotlin.concurrent.fixedRateTimer
import app.picker.LegendData as LegendItem
import app.event.NetworkConnectEvent
import quote.text.StockFormats
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.display.NumberFormatUtils
import chart3.StockChart as IndexQuoteFetcher
import chart3.ChartDataCallback as QuoteDataListener
import app.quote5.isCodeAllOnes
import app.quote5.isCodeAllTwos
import app.quote5.isToday
import app.base.onCallback
import app.cyrenex.OptionSelectListener as OnSelectionListener
import app.cyrenex.FilterOption as SelectionOption

/**
 * Implements QuoteDataListener so the four index fetchers can call onQuoteData and onLineChanged.
 * It is registered in addChartListeners and unregistered in removeChartListeners.
 */
class MainCapitalMinAndHistoryFragment :
    BaseMVVMFragment<MainCapitalViewModel, FragmentCapitalMinAndHistoryBinding>(), QuoteDataListener {

    companion object {
        /**
         * The trading day is assigned before the fragment is attached. It is passed to every fund
         * fetch and compared with isToday to choose between live and history behaviour.
         */
        fun newInstance(selectTime: Long): MainCapitalMinAndHistoryFragment {
            return MainCapitalMinAndHistoryFragment().apply {
                this.mSelectTime = selectTime
            }
        }
    }

    // ---- 指数行情 ----
    private var hs300Chart: IndexQuoteFetcher? = null
    /**
     * One fetcher per index. All four are created together in initIndexCharts, which is why every
     * use goes through ?.
     */
    private var shChart: IndexQuoteFetcher? = null
    private var szChart: IndexQuoteFetcher? = null
    private var cybzChart: IndexQuoteFetcher? = null

    /**
     * getSelectedIndexInfo maps the selector name to one of these four. dispatchQuoteChart
     * compares the result by equality with the info it is given, so callbacks for indices that are
     * not selected are ignored.
     */
    private var hs300Info: CategoryInfo? = null
    private var shInfo: CategoryInfo? = null
    private var szInfo: CategoryInfo? = null
    private var cybzInfo: CategoryInfo? = null

    // ---- 定时器 ----
    private var fetchTimer: Timer? = null

    // ---- 图例联动（由图例勾选控制） ----
    var showIndexOne = false
    /**
     * Both flags start false. The two datasets they gate, capitalBeans[1] and capitalBeans[2], are
     * therefore removed from the chart until their legend boxes are checked.
     */
    var showIndexTwo = false

    /**
     * Shared by initChartLines; the same instance must stay attached to viewBinding.chart.
     */
    private val gestureListener = HighlightGestureListener()

    /**
     * Changed only through newInstance and updateSelectTime. The second one also restarts the
     * fetch cycle.
     */
    private var mSelectTime: Long by ArgumentDelegates.argument()

    /**
     * Built in initLegend from capitalBeans. Each item's value is changed in place by
     * updateFundFlowLines and refreshIndexLegend, and the whole list is then pushed back to the
     * legend view through updateLegend.
     */
    var legendItems: List<LegendItem> = mutableListOf()

    private val cyreNexIndexCache: MutableMap<Long, CyreNexIndexCacheData> = LinkedHashMap()

    /**
     * Always reports not loading.
     */
    override fun isLoading(): Boolean {
        return false
    }

    /**
     * Registers on the event bus before any observer is set up; onDestroyView unregisters. The
     * index fetchers are created here, so they exist before any fund data triggers
     * redrawAllCharts.
     */
    override fun initViewModel() {
        EventBusHelper.register(this)
        initIndexCharts()
        // The list is sorted by code before dispatch, so "000000" is posted first, then "111111",
        // then "222222". Other codes are ignored.
        obs({ fundMinData }) { resource ->
            resource.onCallback {
                onSuccess {
                    val data = resource.data
                    // A null or empty result posts nothing and starts no history index request, so
                    // the chart keeps its previous state.
                    if (!data.isNullOrEmpty()) {
                        data.sortedBy { it.code }.forEach { item ->
                            when (item.code) {
                                "222222" -> viewModel.szFundInfo.value = item.info
                                "111111" -> viewModel.shFundInfo.value = item.info
                                "000000" -> viewModel.marketFundInfo.value = item.info
                            }
                        }
                        // Runs after routing, and does something only when the selected day is not
                        // today.
                        fetchHistoryIndexQuote()
                    }
                }
            }
        }
        // 主力净流入数据
        obs({ marketFundInfo }) { list ->
            updateFundFlowLines(list, viewModel.findCapitalBean("000000")!!)
        }
        // Each observer passes its own list with the bean for its code. The !! throws if the view
        // model has no bean with that code.
        obs({ shFundInfo }) { list ->
            updateFundFlowLines(list, viewModel.findCapitalBean("111111")!!)
        }
        obs({ szFundInfo }) { list ->
            updateFundFlowLines(list, viewModel.findCapitalBean("222222")!!)
        }
        // The drawing path touches views, so the callback is moved to the main thread first.
        obs({ cyreNexCache }) { data ->
            ThreadUtils.runOnMainThread {
                onCyreNexIndexData(data)
            }
        }
    }

    /**
     * 创建四个指数的行情数据源，统一使用 avg 分时与前复权，并注册回调
     */
    fun initIndexCharts() {
        // The four category infos are kept next to their fetchers. Later code reads them for
        // selector matching and drawing.
        hs300Info = IndexCategoryStore.getHs300Category()
        shInfo = IndexCategoryStore.getShanghaiCategory()
        szInfo = IndexCategoryStore.getShenzhenCategory()
        cybzInfo = IndexCategoryStore.getChiNextCategory()
        // Each fetcher is requested by category plus this fragment's class name.
        hs300Chart = IndexQuoteFetcher.getInstance(
            hs300Info,
            this::class.java.simpleName
        )
        shChart = IndexQuoteFetcher.getInstance(
            shInfo,
            this::class.java.simpleName
        )
        szChart = IndexQuoteFetcher.getInstance(
            szInfo,
            this::class.java.simpleName
        )
        cybzChart = IndexQuoteFetcher.getInstance(
            cybzInfo,
            this::class.java.simpleName
        )
        // The avg/QFQ pair set here must match the one used in getLoadedData, loadData and the
        // onLineChanged check. Otherwise redrawAllCharts reads nothing back.
        hs300Chart?.setLineType(LineType.avg)
        shChart?.setLineType(LineType.avg)
        szChart?.setLineType(LineType.avg)
        cybzChart?.setLineType(LineType.avg)
        hs300Chart?.setFqType(FQType.QFQ)
        shChart?.setFqType(FQType.QFQ)
        szChart?.setFqType(FQType.QFQ)
        cybzChart?.setFqType(FQType.QFQ)

        // Listeners are added last, after line type and adjustment are configured.
        addChartListeners()
    }


    /**
     * Wires the legend's index picker and the two checkable toggles, then builds legendItems.
     */
    fun initLegend() {
        val binding = viewBinding
        // Opens the index dialog whose choice is stored in IndexCategoryStore's selector.
        binding.legendView.setIndexSelectorClickListener {
            showIndexSelectorDialog(requireActivity())
        }
        // The SH toggle sets showIndexTwo, which gates the dataset named after
        // capitalBeans[1] in addOrUpdateLineDataSet.
        binding.legendView.itemSelectorSHClick = { isCheck, code ->
            showIndexTwo = isCheck
            bindViewModel { dispatchFundInfo(code) }
        }
        // The SZ toggle sets showIndexOne, which gates the dataset named after
        // capitalBeans[2].
        binding.legendView.itemSelectorSZClick = { isCheck, code ->
            showIndexOne = isCheck
            bindViewModel { dispatchFundInfo(code) }
        }
        // One legend item per capital bean. The colour comes from capitalColors, falling back to
        // resource 0. Only codes for which isCodeAllOnes or isCodeAllTwos holds get the checkbox
        // flag. All-ones codes use the red triangle and all others the green one. A null bean code
        // throws at the !!.
        bindViewModel {
            legendItems = capitalBeans.map { bean ->
                LegendItem(
                    bean.name,
                    ColorUtils.getColor(AppContextHolder.getContext(), capitalColors[bean.code] ?: 0),
                    null,
                    bean.code!!.isCodeAllOnes || bean.code!!.isCodeAllTwos,
                    code = bean.code,
                    drawableId = if (bean.code!!.isCodeAllOnes) R.drawable.bg_r_triangle else R.drawable.bg_g_triangle
                )
            }.toMutableList()
        }
        // Also posts the sticky MainCapitalEvent. updateIndexLegendText then ensures an index
        // selector exists.
        updateLegend(legendItems)
        updateIndexLegendText()
    }

    /**
     * startFetchTimer cancels any running timer first, so calling this again never leaves two
     * timers running.
     */
    fun updateSelectTime(selectTime: Long) {
        mSelectTime = selectTime
        startFetchTimer()
    }

    /**
     * 图表手势：高亮时禁止滚动，结束后恢复
     */
    fun initChartLines() {
        // The chart reports gestures to gestureListener, which decides when to highlight.
        viewBinding.chart.setOnChartGestureListener(gestureListener)
        gestureListener.setHighlightOnLongPress(true)
        // Highlighting starts only on long press, not on tap.
        gestureListener.setHighlightOnTap(false)
        gestureListener.setInteractionListener(object : OnHighlightStateListener {
            // Any change in highlight state turns scrolling back on. onLongPressStart had turned
            // it off.
            override fun onHighlightChanged(isDoubleTouch: Boolean) {
                viewBinding.chart.enableScroll()
            }

            override fun onLongPressStart() {
                viewBinding.chart.disableScroll()
            }
        })
    }


    /**
     * 监听网络状态变化 获取行情数据
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // After reconnecting, refetches fund data for the current day and reloads the selected
        // index. The reload happens only when the day is today.
        viewModel.fetchFundMinData(tradingDay = mSelectTime)
        refreshSelectedIndexChart()
    }

    override fun onLineChanged(
        lineType: LineType?,
        fqType: FQType?
    ) {
        // Reacts only to the avg/QFQ combination that every fetcher is set to; other line changes
        // are ignored.
        if (lineType == LineType.avg && fqType == FQType.QFQ) {
            refreshSelectedIndexChart()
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
     * 指数数据回到后，重新绘制已加载的指数折线
     */
    override fun onQuoteData(
        data: List<QuoteData>?,
        code: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // Skips the redraw when the fragment is detached, because redrawAllCharts reaches
        // viewBinding. All four fetchers are redrawn whatever code arrived, and dispatchQuoteChart
        // drops the ones that are not selected.
        if (!isAdded) return
        redrawAllCharts()
    }

    /**
     * 北向资金缓存的指数行情到达后，绘制当前所选指数
     */
    private fun onCyreNexIndexData(cache: CyreNexIndexCacheData?) {
        // Returns on a null cache, empty quotes, or no selected index, such as when the selector
        // is "不显示".
        if (cache == null || cache.quoteList.isNullOrEmpty()) return
        val selected = getSelectedIndexInfo() ?: return
        drawIndexChart(
            cache.quoteList,
            cache.preClose,
            selected
        )
    }

    private fun drawIndexChart(
        quoteList: List<QuoteData>?,
        preClose: Float?,
        categoryInfo: CategoryInfo
    ) {
        // Draws the index line only when market fund data ("000000") is present. If that list is
        // null or empty, the empty placeholder chart replaces the chart and legend values are
        // reset, whichever index arrived.
        bindViewModel {
            val fundMinItemInfoList =
                marketFundInfo.value
            when {
                fundMinItemInfoList.isNullOrEmpty() -> {
                    ViewUtils.visible(viewBinding.emptyChart)
                    viewBinding.emptyChart.setXLabelsEnable(true)
                    ViewUtils.gone(viewBinding.chart)
                    refreshIndexLegend()
                }

                else -> {
                    ViewUtils.gone(viewBinding.emptyChart)
                    ViewUtils.visible(viewBinding.chart)
                    dispatchQuoteChart(
                        quoteList,
                        preClose,
                        fundMinItemInfoList,
                        categoryInfo
                    )
                }
            }
        }
    }

    /**
     * For past days only. It asks the view model for the selected index's minute data, using empty
     * strings when no selector is set.
     */
    private fun fetchHistoryIndexQuote() {
        if (!mSelectTime.isToday()) {
            bindViewModel {
                subscribeMinData(
                    IndexCategoryStore.getIndexSelector()?.market ?: "",
                    IndexCategoryStore.getIndexSelector()?.symbol ?: "",
                    mSelectTime
                )
            }
        }
    }

    /**
     * Stopping first keeps a single timer. For today a non-daemon timer fires at once and then
     * every 30000 ms, and the fetch runs on the timer's own thread. For past days one fetch is
     * made with no timer.
     */
    private fun startFetchTimer() {
        stopFetchTimer()
        if (mSelectTime.isToday()) {
            fetchTimer = fixedRateTimer("fetchMainFundMinData", false, 0L, 30000L) {
                viewModel.fetchFundMinData(tradingDay = mSelectTime)
            }
        } else {
            viewModel.fetchFundMinData(tradingDay = mSelectTime)
        }
    }

    /**
     * Safe to call repeatedly: the field is cleared after cancel, so a second call does nothing.
     */
    fun stopFetchTimer() {
        fetchTimer?.cancel()
        fetchTimer = null
    }

    /**
     * 页面暂停时停止指数行情刷新
     */
    fun pauseChartRefresh() {
        // Only today's live quotes are paused. Past days do not use these fetchers for drawing.
        if (mSelectTime.isToday()) {
            hs300Chart?.resetLoader()
            shChart?.resetLoader()
            szChart?.resetLoader()
            cybzChart?.resetLoader()
        }
    }

    /**
     * 页面恢复时重新开始指数行情刷新
     */
    fun resumeChartRefresh() {
        // Mirrors pauseChartRefresh for today only.
        if (mSelectTime.isToday()) {
            hs300Chart?.setLoaderFlag(false)
            shChart?.setLoaderFlag(false)
            szChart?.setLoaderFlag(false)
            cybzChart?.setLoaderFlag(false)
        }
    }

    /**
     * updateIndexLegendText runs first because it gives the selector its default.
     * refreshSelectedIndexChart then reads that selector.
     */
    override fun onResume() {
        super.onResume()
        updateIndexLegendText()
        resumeChartRefresh()
        refreshSelectedIndexChart()
    }

    override fun onPause() {
        super.onPause()
        pauseChartRefresh()
    }

    /**
     * The fetch timer lives from onStart to onStop, so nothing keeps polling while the fragment is
     * not visible.
     */
    override fun onStart() {
        super.onStart()
        startFetchTimer()
    }

    override fun onStop() {
        super.onStop()
        stopFetchTimer()
    }

    /**
     * Listeners, the timer and the event bus are released before super. Clearing the selector
     * makes the next instance fall back to "沪深300" in updateIndexLegendText.
     */
    override fun onDestroyView() {
        removeChartListeners()
        stopFetchTimer()
        EventBusHelper.unregister(this)
        IndexCategoryStore.setIndexSelector(null)
        super.onDestroyView()
    }

    /**
     * setupYAxes must run before initLegend. The axes and gesture listener are configured before
     * any data can reach the chart.
     */
    override fun initViews() {
        val binding = viewBinding
        ViewUtils.gone(binding.textTips)
        binding.titleView.setTitleTextSize(18f)
        binding.titleView.setMoreAction {
            JalveVanActivity.start(
                requireContext(),
                2,
                "other"
            )
        }
        // 初始化左右Y轴
        setupYAxes()
        // 初始化图例及指数选择
        initLegend()
    }

    /**
     * 初始化左右Y轴
     */
    fun setupYAxes() {
        // The left axis carries fund amounts. The right axis carries the index price, and
        // dispatchQuoteChart resets its zeroValue to each index's preClose.
        val chart = viewBinding.chart
        val leftRenderer = ColorContentYAxisRenderer(chart.viewPortHandler, chart.axisLeft, chart.getTransformer(YAxis.AxisDependency.LEFT))
        leftRenderer.colorLabelsEnabled = true
        leftRenderer.zeroColorEnabled = false
        leftRenderer.zeroValue = 1e-5
        chart.setRendererLeftYAxis(leftRenderer)

        val rightRenderer = ColorContentYAxisRenderer(chart.viewPortHandler, chart.axisRight, chart.getTransformer(YAxis.AxisDependency.RIGHT))
        rightRenderer.colorLabelsEnabled = true
        rightRenderer.zeroColorEnabled = false
        chart.setRendererRightYAxis(rightRenderer)

        // NaN entries mark gaps in both series, so non-finite axis values get an empty label
        // instead of a formatted number.
        chart.axisLeft.setValueFormatter { value, _ ->
            if (value.isNaN() || value.isInfinite()) "" else AmountFormatter.formatAmount(value.toDouble())
        }
        // The right axis stays hidden until dispatchQuoteChart draws an index line.
        // removeDataSetsByName hides it again.
        chart.axisRight.isEnabled = false
        chart.axisRight.setValueFormatter { value, _ ->
            if (value.isNaN() || value.isInfinite()) "" else AmountFormatter.formatTwoDecimals(value.toDouble())
        }

        // Gesture wiring is tied to the axis setup because both work on the same chart view.
        initChartLines()
    }

    /**
     * 移除图表监听器
     */
    fun removeChartListeners() {
        // Must mirror addChartListeners so the fetchers no longer call a destroyed view.
        hs300Chart?.removeDataListener(this)
        shChart?.removeDataListener(this)
        szChart?.removeDataListener(this)
        cybzChart?.removeDataListener(this)
    }

    /**
     * The empty state depends on the market list, not on the list passed in. So SH or SZ updates
     * are ignored while market data is missing.
     */
    private fun updateFundFlowLines(
        fundMinItemInfoList: FundMinItemInfoList?,
        capital: CapitalBean
    ) {
        bindViewModel {
            val data = marketFundInfo.value
            when {
                data.isNullOrEmpty() -> {
                    ViewUtils.visible(viewBinding.emptyChart)
                    viewBinding.emptyChart.setXLabelsEnable(true)
                    ViewUtils.gone(viewBinding.chart)
                    refreshIndexLegend()
                }

                else -> {
                    ViewUtils.gone(viewBinding.emptyChart)
                    ViewUtils.visible(viewBinding.chart)
                    // The legend item whose name matches the bean takes the netFlow of the last
                    // point. For example, with three minutes it takes element 2, the latest value.
                    if (!fundMinItemInfoList.isNullOrEmpty()) {
                        legendItems.forEach {
                            if (it.legendName == capital.name) {
                                val infoList = fundMinItemInfoList[fundMinItemInfoList.size - 1]
                                it.value = infoList.netFlow
                            }
                        }
                        updateLegend(legendItems)
                        drawFundFlowChart(fundMinItemInfoList, capital)
                    }
                }
            }
        }
    }

    /**
     * An empty quote list hides the right axis, and redraws only if the axis was showing.
     */
    private fun dispatchQuoteChart(
        quoteList: List<QuoteData>?,
        preClose: Float?,
        fundMinData: FundMinItemInfoList?,
        categoryInfo: CategoryInfo
    ) {
        if (quoteList.isNullOrEmpty()) {
            val chart = viewBinding.chart
            if (chart.axisRight.isEnabled) {
                chart.axisRight.isEnabled = false
                chart.invalidate()
            }
            return
        }
        if (IndexCategoryStore.getIndexSelector() != null && IndexCategoryStore.getIndexSelector()!!.name != "不显示") {
            // Callbacks for an index other than the current selection are dropped here.
            if (getSelectedIndexInfo() != categoryInfo) return
            val intersected = mutableListOf<QuoteData?>()
            // Aligns index points with the fund minutes: each fund minute looks up the quote whose
            // trade-date millis equal minTime. For example, minutes 9:30, 9:31 and 9:32 with
            // quotes only at 9:30 and 9:32 give x=0 close, x=1 NaN, x=2 close. Without fund data
            // every quote is used in order.
            if (fundMinData != null) {
                fundMinData.forEach { flow ->
                    intersected.add(quoteList.find { it.tradeDate?.millis == flow.minTime })
                }
            } else {
                intersected.addAll(quoteList)
            }
            val entries = intersected.mapIndexed { index, quote ->
                Entry(index.toFloat(), quote?.close ?: Float.NaN, QuoteDataWithExtras(quote, preClose))
            }
            val name = IndexCategoryStore.getIndexSelector()?.name ?: ""
            // Removes every index dataset first, so at most one index line is ever on the chart.
            // The line is labelled with the selector's name.
            clearIndexDataSets()
            viewBinding.chart.axisRight.isEnabled = true
            if (viewBinding.chart.rendererRightYAxis is ColorContentYAxisRenderer) {
                (viewBinding.chart.rendererRightYAxis as ColorContentYAxisRenderer).zeroValue = (preClose ?: 0f).toDouble()
            }
            val color = ColorUtils.getColor(AppContextHolder.getContext(), R.color.rjhy_oplist_red)
            // Drawn on the right axis with highlighting off, so long-press highlights follow the
            // fund lines only.
            addOrUpdateLineDataSet(entries, name, color, YAxis.AxisDependency.RIGHT, false)
            // The legend shows the last aligned close to 2 decimals, coloured by its change from
            // preClose. For example, close 3050.5 and preClose 3000 give diff 50.5. If the last
            // minute has no matching quote, the text is formatted from 0 and diff is 0.
            if (intersected.isNotEmpty()) {
                val lastQuote = intersected[intersected.size - 1]
                val densityChartText = StockFormats.formatNumber(
                    DoubleUtils.orZero(lastQuote?.close?.toDouble()),
                    false,
                    2
                )
                val diff = if (preClose != null && lastQuote != null) lastQuote.close - preClose else 0f
                val rate = NumberFormatUtils.getChangeColor(AppContextHolder.getContext(), diff.toDouble())
                viewBinding.legendView.setValueText(
                    densityChartText,
                    rate
                )
            }
        } else {
            // With no selector or "不显示", any index line is removed.
            clearIndexDataSets()
        }
    }

    /**
     * One entry per minute on the x index, with a null netFlow drawn as NaN. Redrawing the indices
     * afterwards lets today's index line realign with the newly updated minute list.
     */
    private fun drawFundFlowChart(
        fundMinItemInfoList: FundMinItemInfoList,
        capital: CapitalBean
    ) {
        if (fundMinItemInfoList.isEmpty()) return
        val entries = fundMinItemInfoList.mapIndexed { index, infoList ->
            Entry(index.toFloat(), infoList.netFlow ?: Float.NaN, infoList)
        }
        val label = capital.name ?: ""
        val color = ColorUtils.getColor(AppContextHolder.getContext(), viewModel.capitalColors[capital.code] ?: 0)
        addOrUpdateLineDataSet(entries, label, color)
        redrawAllCharts()
    }



    /**
     * 添加或更新线
     */
    fun addOrUpdateLineDataSet(
        entryList: List<Entry>,
        name: String,
        color: Int,
        axisDependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT,
        highlightEnabled: Boolean = true
    ) {
        // When the chart has no data yet, a new LineData is built with this one set. That branch
        // does not apply the legend toggles below.
        val lineData = viewBinding.chart.data
        if (lineData == null) {
            val newLineData = LineData()
            newLineData.addDataSet(createLineDataSet(entryList, name, color, axisDependency, highlightEnabled))
            viewBinding.chart.setLineData(newLineData)
        } else {
            // Existing sets are matched by label. Only their values and circle style are updated;
            // axis side and highlight setting stay as they were at creation.
            var lineDataSet = lineData.getDataSetByLabel(name, false) as LineDataSet?
            if (lineDataSet != null) {
                lineDataSet.values = entryList
                // 如果只有一个点，需要显示小圆点
                if (lineDataSet.entryCount == 1) {
                    lineDataSet.setDrawCircles(true)
                    lineDataSet.setDrawCircleHole(false)
                    lineDataSet.setCircleColor(color)
                    lineDataSet.setCircleRadius(1f)
                } else {
                    lineDataSet.setDrawCircles(false)
                }
                lineDataSet.notifyDataSetChanged()
            } else {
                lineDataSet =
                    createLineDataSet(entryList, name, color, axisDependency, highlightEnabled)
                lineData.addDataSet(lineDataSet)

            }
            //根据显示的图例
            if (name == viewModel.capitalBeans[1].name && !showIndexTwo) {
                lineData.removeDataSet(lineDataSet)
            }
            if (name == viewModel.capitalBeans[2].name && !showIndexOne) {
                lineData.removeDataSet(lineDataSet)
            }
            // 收集各曲线名称
            bindViewModel {
                val names = mutableListOf<String>()
                capitalBeans.forEach { names.add(it.name ?: "") }
                names.add(indexSelectors[1].name ?: "")
            }
            // LineData is told about the changes and handed back to the chart so it recomputes its
            // bounds.
            lineData.notifyDataChanged()
            viewBinding.chart.setLineData(lineData)
        }
    }


    /**
     * 创建折线数据集
     */
    fun createLineDataSet(
        entryList: List<Entry>,
        name: String,
        color: Int,
        axisDependency: YAxis.AxisDependency,
        highlight: Boolean
    ): LineDataSet {
        // Every line is 1 px wide with no value labels. The highlight is a thin grey vertical line
        // without a horizontal bar or label.
        return LineDataSet(entryList, name).apply {
            this.color = color
            // 如果只有一个点，需要显示小圆点
            if (this.entryCount == 1) {
                setDrawCircles(true)
                setDrawCircleHole(false)
                setCircleColor(color)
                setCircleRadius(1f)
            } else {
                setDrawCircles(false)
            }
            setLineWidth(1f)
            setDrawValues(false)
            this.axisDependency = axisDependency
            setEnableHighlightLabel(false)
            setDrawHorizontalHighlightIndicator(false)
            setHighlightLineWidth(0.5f)
            highLightColor = Color.parseColor("#FF999999")
            isHighlightEnabled = highlight
        }
    }


    /**
     * 切换指数时：清除指数曲线，仅保留主力
     */
    private fun clearIndexDataSets() {
        // Targets every index selector that has a non-empty symbol, which catches whichever index
        // was drawn last. A null name among them throws at the !!.
        removeDataSetsByName(viewModel.indexSelectors.filter { !it.symbol.isNullOrEmpty() }.map { it.name!! })
    }


    /**
     * Always hides the right axis afterwards, because only index lines are drawn on it. Does
     * nothing before the chart has data.
     */
    fun removeDataSetsByName(names: List<String>?) {
        val lineData = viewBinding.chart.data
        if (lineData != null) {
            names?.forEach { label ->
                val set = lineData.getDataSetByLabel(label, false) as ILineDataSet?
                lineData.removeDataSet(set)
            }
            viewBinding.chart.axisRight.isEnabled = false
            lineData.notifyDataChanged()
            viewBinding.chart.notifyDataSetChanged()
            viewBinding.chart.invalidate()
        }
    }

    /**
     * 将已加载的指数行情绘制到图表（仅当天）
     */
    fun redrawAllCharts() {
        // History dates draw the index from the view model's cached data (onCyreNexIndexData),
        // not from these fetchers.
        if (!mSelectTime.isToday()) return
        // Reads whatever each fetcher has already loaded for avg/QFQ, and each fetcher's preClose.
        val hs300 = hs300Chart?.getLoadedData(LineType.avg, FQType.QFQ)
        val sh = shChart?.getLoadedData(LineType.avg, FQType.QFQ)
        val sz = szChart?.getLoadedData(LineType.avg, FQType.QFQ)
        val cyb = cybzChart?.getLoadedData(LineType.avg, FQType.QFQ)

        val hs300Pre = hs300Chart?.getCategoryInfo(LineType.avg)?.preClose
        val shPre = shChart?.getCategoryInfo(LineType.avg)?.preClose
        val szPre = szChart?.getCategoryInfo(LineType.avg)?.preClose
        val cybPre = cybzChart?.getCategoryInfo(LineType.avg)?.preClose

        // Each non-empty fetcher gets a draw posted to the main thread. The draw returns early for
        // every index except the selected one in dispatchQuoteChart.
        if (hs300 != null && hs300.size > 0 && hs300Info != null) {
            ThreadUtils.runOnMainThread {
                drawIndexChart(
                    hs300,
                    hs300Pre,
                    hs300Info!!
                )
            }
        }
        if (sh != null && sh.size > 0 && shInfo != null) {
            ThreadUtils.runOnMainThread {
                drawIndexChart(
                    sh,
                    shPre,
                    shInfo!!
                )
            }
        }
        if (sz != null && sz.size > 0 && szInfo != null) {
            ThreadUtils.runOnMainThread {
                drawIndexChart(
                    sz,
                    szPre,
                    szInfo!!
                )
            }
        }
        if (cyb != null && cyb.size > 0 && cybzInfo != null) {
            ThreadUtils.runOnMainThread {
                drawIndexChart(
                    cyb,
                    cybPre,
                    cybzInfo!!
                )
            }
        }
    }

    /**
     * 设置指数图例
     */
    private fun updateIndexLegendText() {
        // When no selector is set it defaults to "沪深300". The !! below relies on that selectIndex
        // call.
        val binding = viewBinding
        if (IndexCategoryStore.getIndexSelector() == null) {
            viewModel.selectIndex("沪深300")
        }
        when {
            // "不显示" shows the picker prompt with an empty grey value. Any other index shows its
            // name with a "- -" placeholder until dispatchQuoteChart fills in a price.
            IndexCategoryStore.getIndexSelector()!!.name == "不显示" -> {
                binding.legendView.setSubtitle("选择指数")
                binding.legendView.setValueText("", ColorUtils.getColor(AppContextHolder.getContext(), R.color.color_bfbfbf))
            }

            else -> {
                binding.legendView.setSubtitle(IndexCategoryStore.getIndexSelector()?.name)
                binding.legendView.setValueText("- -", ColorUtils.getColor(AppContextHolder.getContext(), R.color.color_bfbfbf))
            }
        }


    }

    //----------- 弹窗逻辑（选指数） ---------
    private fun showIndexSelectorDialog(activity: FragmentActivity) {
        // Pre-checks the option whose label equals the current selector name, falling back to the
        // first option.
        var checked = 0
        // 若有缓存选择
        viewModel.indexItems.forEachIndexed { index, option ->
            if (option.label == IndexCategoryStore.getIndexSelector()?.name) checked = index
        }
        NormalSelectionDialog.show(
            activity.supportFragmentManager,
            viewModel.indexItems.toMutableList(),
            checked,
            object : OnSelectionListener {
                override fun onItemSelected(position: Int, option: SelectionOption?) {
                    // The selector is updated before the legend text and the reload, so both read
                    // the new choice.
                    viewModel.selectIndex(option?.label)
                    updateIndexLegendText()
                    when (option?.label) {
                        "不显示" -> {
                            clearIndexDataSets()
                        }

                        "沪深300" -> {
                            // Starting the index load and restarting the fund timer refetches fund
                            // data. Its observers then call drawFundFlowChart, which redraws the
                            // new index.
                            hs300Chart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                            startFetchTimer()
                        }

                        "上证指数" -> {
                            shChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                            startFetchTimer()
                        }

                        "深证成指" -> {
                            szChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                            startFetchTimer()
                        }

                        "创业板指" -> {
                            cybzChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                            startFetchTimer()
                        }
                    }
                }

                override fun onClear() {}

                override fun onDismiss() {}
            }, "选择指数")
    }

    /**
     * Clearing every value also posts a sticky MainCapitalEvent with null through updateLegend.
     */
    private fun refreshIndexLegend() {
        legendItems.forEach { it.value = null }
        updateLegend(legendItems)
        updateIndexLegendText()
    }

    /**
     * For today only. A selector name outside these four cases loads nothing.
     */
    fun refreshSelectedIndexChart() {
        if (!mSelectTime.isToday()) {
            return
        }
        when (IndexCategoryStore.getIndexSelector()?.name) {
            "上证指数" -> {
                shChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }

            "创业板指" -> {
                cybzChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }

            "沪深300" -> {
                hs300Chart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }

            "深证成指" -> {
                szChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }
        }
    }

    /**
     * Maps the selector's name to a category info by exact string match. An unknown or absent name
     * gives null, which callers take to mean "draw no index".
     */
    fun getSelectedIndexInfo(): CategoryInfo? {
        return when (IndexCategoryStore.getIndexSelector()?.name) {
            "上证指数" -> shInfo
            "创业板指" -> cybzInfo
            "沪深300" -> hs300Info
            "深证成指" -> szInfo
            else -> null
        }
    }

    /**
     * Besides refreshing the legend view, posts a sticky MainCapitalEvent carrying the value of
     * the "000000" bean's item. The value is null when there is no such item or value.
     */
    private fun updateLegend(legend: List<LegendItem>) {
        viewBinding.legendView.setLegendDatas(legend)
        val mainCapital = viewModel.findCapitalBean("000000")
        EventBus.getDefault().postSticky(
            MainCapitalEvent(
                legend.find { it.legendName == mainCapital?.name }?.value
            )
        )
    }

    /**
     * Called from initIndexCharts; removeChartListeners undoes each call one for one.
     */
    fun addChartListeners() {
        hs300Chart?.addDataListener(this)
        shChart?.addDataListener(this)
        szChart?.addDataListener(this)
        cybzChart?.addDataListener(this)
    }
}
