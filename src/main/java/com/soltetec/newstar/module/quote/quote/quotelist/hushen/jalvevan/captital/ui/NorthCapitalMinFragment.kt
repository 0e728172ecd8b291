/*
 * Draws an intraday minute chart of three flow series (northNetFlow, sh2hkNetFlow, sz2hkNetFlow)
 * and, when isNeedLoadIndex is true, overlays one selected market index on the right axis. While
 * the fragment is started, a Timer calls viewModel.loadMinFlow every 30 seconds. The minute list
 * comes back through todayListData into renderTodayList, which picks the non-trading-day, empty or
 * chart view and, when resumed, goes on to applyTodayList, updateLegend and updateChart. Index
 * quotes come from four StockChart instances via onQuoteData, or from the view model via
 * cacheIndexData, and both fill per-index maps keyed by trading day that updateChart reads. The
 * selected index is shared state in ChartSettings.state, changed through the options picker, and
 * each legend update posts a sticky NorthCapitalEvent on EventBus.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.ui

import extensions.toDoubleOrZero
import extensions.getColorCompat
import android.graphics.Color
import app.chart.axis.ColoredYAxisRenderer
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import chart3.ChartDataCallback
import chart3.StockChart
import app.config2.AppInfo
import app.common2.MarketIndex
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.navigation.requiredArgument
import app.picker.ConfirmPickerBuilder
import app.picker.PickerCallback
import app.support.numbers.getColorCompat
import app.support.numbers.runOnMainThread
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import chart.LegendData
import chart5.ChartSettings
import chart5.IndexLabelProvider
import chart5.IndexType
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
import com.soltetec.jupiter.databinding.FragmentNorthCapitalMinBinding
import com.soltetec.newstar.module.quote.quote.cyrenex.data.CyreNexIndexCacheData
import com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel.CyreNexTodayEViewModel
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.NorthCapitalEvent
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.QuoteDataWithExtras
import timeutil.TimeUtils
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.marketindex.MarketIndexCategories
import quote.plate.QuoteHelper
import quote.text.StockFormats

/**
 * 北向资金分钟图
 */
class NorthCapitalMinFragment :
    BaseMVVMFragment<CyreNexTodayEViewModel, FragmentNorthCapitalMinBinding>(),
    ChartDataCallback {

    /**
     * A single controller is reused for the chart's gesture listener, and initChartGesture wires
     * its callbacks to turn chart scrolling off and back on.
     */
    private val gestureController = ChartGestureController()

    companion object {
        // Pass false to draw only the three flow lines: with false, setupCharts creates no
        // StockChart, so every chart call below is a null-safe no-op.
        fun newInstance(needLoadIndex: Boolean = true): NorthCapitalMinFragment {
            return NorthCapitalMinFragment().apply {
                // The flag is assigned before the fragment is returned, so it is already set when
                // initViewModel and setupCharts read it.
                this.isNeedLoadIndex = needLoadIndex
            }
        }

    }

    // 指数数据缓存（按 code 分别存 map）
    // HS300 缓存
    private val hs300IndexCache = mutableMapOf<Long, CyreNexIndexCacheData>()

    // 上证缓存
    private val shIndexCache = mutableMapOf<Long, CyreNexIndexCacheData>()

    // 深证缓存
    private val szIndexCache = mutableMapOf<Long, CyreNexIndexCacheData>()

    // 创业板缓存
    private val cybIndexCache = mutableMapOf<Long, CyreNexIndexCacheData>()


    /**
     * These are created only in setupCharts and only when isNeedLoadIndex is true; otherwise they
     * stay null.
     */
    private var hs300Chart: StockChart? = null   //沪深300
    private var szzsChart: StockChart? = null    //上证指数
    private var szczChart: StockChart? = null  //深证成指
    private var cybzChart: StockChart? = null  //创业板指

    /**
     * This is the category for each index chart. updateChart takes code and market from the
     * selected one to choose a cache map and to request index data.
     */
    private var hs300Category: CategoryInfo? = null
    private var szzsCategory: CategoryInfo? = null
    private var szczCategory: CategoryInfo? = null
    private var cybzCategory: CategoryInfo? = null
    /**
     * The timer is replaced on each start and set to null on stop, because a cancelled Timer
     * cannot be scheduled again.
     */
    private var pollingTimer: Timer? = null

    /**
     * Set on each renderTodayList; a null trading-day value from the view model counts as a
     * trading day.
     */
    private var tradeDay = true
    /**
     * Holds the last minute list, so picker changes and index callbacks can redraw without waiting
     * for the next poll.
     */
    private var todayList: MutableList<CyreNexTodayResp>? = null

    // 是否需要加载指数数据（根据传入参数决定）
    private var isNeedLoadIndex: Boolean by requiredArgument()

    override fun initViews() {
        setupChartRenderers()
        initLegendView()
    }

    override fun initViewModel() {
        // The EventBus registration here is undone in onDestroyView, so each created view
        // registers once.
        registerSubscriber(this)
        setupCharts()
        // Every poll result goes through renderTodayList. That method decides the visible view and
        // draws only while the fragment is resumed.
        observeLiveData(viewModel.todayListData) { renderTodayList(it as MutableList<CyreNexTodayResp>?) }
        // Index data from the view model only fills the caches. The index line appears on the next
        // render of todayList.
        observeLiveData(viewModel.indexCacheData, ::cacheIndexData)
    }

    private fun isTradeDay() = tradeDay

    override fun onStart() {
        super.onStart()
        // Polling runs from onStart to onStop, so it continues while paused but visible, and those
        // results update only todayList and the sticky event.
        startPolling()
    }

    override fun onResume() {
        super.onResume()
        // Resets the legend's index value to the placeholder before the index data loads again.
        updateLegendTitle()
        clearLoaderFlags()
        // The index quotes reload on each resume; when they arrive, onQuoteData redraws the saved
        // todayList.
        loadCurrentIndexData()
    }

    override fun onPause() {
        super.onPause()
        // The chart loaders are reset on pause, and their flags are cleared again on resume by
        // clearLoaderFlags before the next load.
        resetChartLoaders()
    }

    override fun onStop() {
        super.onStop()
        stopPolling()
    }

    override fun onDestroyView() {
        // Listeners are removed before the view goes away, so onQuoteData cannot reach a binding
        // that no longer exists.
        removeDataListeners()
        stopPolling()
        unregisterSubscriber(this)
        super.onDestroyView()
    }

    private fun applyTodayList(minuteList: MutableList<CyreNexTodayResp>?) {
        // An empty or null list leaves the previous chart and legend untouched.
        if (minuteList.isNullOrEmpty()) return
        todayList = minuteList
        // The legend always shows the newest minute, which is the last element of the list.
        val latest = minuteList[minuteList.size - 1]
        updateLegend(latest)
        updateChart(minuteList)
    }

    private fun createLineDataSet(
        list: List<Entry>,
        name: String,
        color: Int,
        dependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT,
        useHighlight: Boolean = true
    ): LineDataSet {
        // Sets up one line series. The color is used as given, and the series is drawn without
        // value labels.
        return LineDataSet(list, name).apply {
            this.color = color
            // A line needs two points to show a segment, so a one-point series is drawn as a small
            // filled dot instead.
            if (this.entryCount == 1) {
                setDrawCircles(true)
                setDrawCircleHole(false)
                setCircleColor(color)
                circleRadius = 1f
            } else {
                setDrawCircles(false)
            }

            lineWidth = 1f
            setDrawValues(false)
            axisDependency = dependency
            setEnableHighlightLabel(false)

            // Only the vertical highlight line is drawn, thin and grey, and its label is turned
            // off.
            setDrawHorizontalHighlightIndicator(false)
            highlightLineWidth = 0.5f
            highLightColor = Color.parseColor("#FF999999")
            // The index series passes false here, so touching the chart highlights only the flow
            // series.
            isHighlightEnabled = useHighlight
        }
    }

    private fun showIndexPicker() {
        // Preselects the row whose value matches the current state's tag. If no row matches, the
        // previous selectedIndex is kept.
        ChartSettings.indexItems.forEachIndexed { i, filter ->
            if (ChartSettings.state.tag == filter.value) {
                selectedIndex = i
            }
        }
        pvOptionView.setSelectOptions(selectedIndex)
        pvOptionView.show()
    }

    private val pvOptionView: OptionsPickerView<Any> by lazy {
        ConfirmPickerBuilder(
            requireContext(),
            OnOptionsSelectListener { index, _, _, _ ->
                selectedIndex = index
                // The option position is used as an IndexType ordinal, so the labels from
                // IndexLabelProvider must be in IndexType declaration order.
                selectIndexByLabel(IndexType.values()[index].label)
            },
            object : PickerCallback {
                override fun confirm() {
                    // returnData hands the wheel's current row to the select listener above, which
                    // applies the index; cancel only closes the picker.
                    pvOptionView.returnData()
                    pvOptionView.dismiss()
                }

                override fun cancel() {
                    pvOptionView.dismiss()
                }
            }
        ).build<Any>().apply {
            setPicker(IndexLabelProvider.getIndexLabels())
        }
    }

    /**
     * 选中指数
     * */
    private fun selectIndexByLabel(label: String?) {
        // For an index, this sets the shared state, shows the placeholder title and starts a load,
        // and onQuoteData then redraws. NONE redraws at once without the index line.
        when (label) {
            IndexType.HS300.label -> {
                ChartSettings.state = IndexType.HS300
                updateLegendTitle()
                hs300Chart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }

            IndexType.SZZS.label -> {
                ChartSettings.state = IndexType.SZZS
                updateLegendTitle()
                szzsChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }

            IndexType.SZCZ.label -> {
                ChartSettings.state = IndexType.SZCZ
                updateLegendTitle()
                szczChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }

            IndexType.CYBZ.label -> {
                ChartSettings.state = IndexType.CYBZ
                updateLegendTitle()
                cybzChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            }

            IndexType.NONE.label -> {
                ChartSettings.state = IndexType.NONE
                updateLegendTitle()
                renderTodayList(todayList)
            }
        }
    }

    /**
     * Starts at 1 and is the row preselected when the current state matches no picker item.
     */
    private var selectedIndex = 1

    private fun loadCurrentIndexData() {
        // Without index charts there is nothing to load.
        if (!isNeedLoadIndex) return

        // NONE and unknown tags load nothing, so the chart keeps only the flow lines.
        when (ChartSettings.state.tag) {
            IndexType.HS300.tag -> hs300Chart?.loadData(
                LineType.avg,
                QueryType.NORMAL,
                FQType.QFQ
            )

            IndexType.SZZS.tag -> szzsChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            IndexType.SZCZ.tag -> szczChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            IndexType.CYBZ.tag -> cybzChart?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
        }
    }

    private fun startPolling() {
        stopPolling()

        // With a 0 delay the first fetch runs at once, then once every 30,000 ms at a fixed rate.
        pollingTimer = Timer("fetchCyreNexMinData", false).apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Runs on the timer's own thread, not the main thread.
                    viewModel.loadMinFlow()
                }
            }, 0, 30 * 1000L)
        }
    }

    private fun stopPolling() {
        pollingTimer?.cancel()
        pollingTimer = null
    }

    /**
     * Builds three legend rows, each with a title, a color and the given minute's flow value. A
     * blank CyreNexTodayResp is passed to show an empty legend.
     */
    private fun updateLegend(resp: CyreNexTodayResp) {
        //title,color,value
        val data = mutableListOf<LegendData>()
        val nColor = getColorCompat(AppInfo.application, R.color.color_447EFF)
        data.add(LegendData("北向资金", nColor, resp.northNetFlow))

        val shColor = getColorCompat(AppInfo.application, R.color.color_FFCC0D)
        data.add(LegendData("沪股通", shColor, resp.sh2hkNetFlow))

        val szColor = getColorCompat(AppInfo.application, R.color.color_FF345F)
        data.add(LegendData("深股通", szColor, resp.sz2hkNetFlow))
        getBinding().legendView.setLegendDatas(data)
        // The event is sticky, so a subscriber that registers later still gets the last flow value
        // and trading-day flag.
        EventBus.getDefault().postSticky(NorthCapitalEvent(resp.northNetFlow, viewModel.tradeDayData.value))
    }

    /**
     * 北向金额（hgt、sgt、bxzj）与所选指数点位走势
     */
    private fun updateChart(list: List<CyreNexTodayResp>?) {
        // Without minute data the current chart data is kept.
        if (list.isNullOrEmpty()) return

        val lineData = if (!isNeedLoadIndex) {
            buildLineData(list, indexQuoteList = null)
        } else {
            // A null category means the state is NONE, or isNeedLoadIndex is false, so no index
            // line is drawn.
            val curCategory = getCurrentCategory()
            if (curCategory == null) {
                buildLineData(list, indexQuoteList = null)
            } else {
                // Caches are keyed by the trading day of the first minute. minTime is divided by
                // 1000 to get seconds, which matches how onQuoteData builds its keys; a null
                // minTime uses 0.
                val cache = when (curCategory.code) {
                    MarketIndex.HS300.stockCode -> hs300IndexCache[TimeUtils.toTradingDay(list[0].minTime?.div(1000) ?: 0L)]
                    MarketIndex.SH.stockCode -> shIndexCache[TimeUtils.toTradingDay(list[0].minTime?.div(1000) ?: 0L)]
                    MarketIndex.SZ.stockCode -> szIndexCache[TimeUtils.toTradingDay(list[0].minTime?.div(1000) ?: 0L)]
                    MarketIndex.CYB.stockCode -> cybIndexCache[TimeUtils.toTradingDay(list[0].minTime?.div(1000) ?: 0L)]
                    else -> null
                }

                // On a cache miss, the index is requested and the flows are drawn right away
                // without it. The index line appears on a later redraw once the cache is filled.
                if (cache == null) {
                    runWithViewModel {
                        loadIndexData(curCategory.market, curCategory.code, list[0].minTime)
                    }
                    buildLineData(list, indexQuoteList = null)
                } else {
                    val preClose = cache.preClose
                    val quoteList = cache.quoteList
                    // 需要 map quoteList 对齐 list（按 minTime）
                    val mapped: List<QuoteData?> = list.map { resp ->
                        quoteList?.firstOrNull { it.tradeDate?.millis == resp.minTime }
                    }

                    // preClose is passed so the index line, its legend color and the right axis
                    // renderer share one reference price.
                    buildLineData(list, indexQuoteList = mapped, preClose = preClose)
                }
            }
        }

        // Setting lineData replaces all series at once, including removing an index line that no
        // longer applies.
        getBinding().lineChart.lineData = lineData
    }

    /**
     * Maps the shared picker state to this fragment's category; any state without a chart here
     * gives null.
     */
    private fun getCurrentCategory(): CategoryInfo? {
        return when (ChartSettings.state) {
            IndexType.HS300 -> hs300Category
            IndexType.SZZS -> szzsCategory
            IndexType.SZCZ -> szczCategory
            IndexType.CYBZ -> cybzCategory
            else -> null
        }
    }

    /**
     * 指数数据加载完成,更新指数数据缓存
     */
    override fun onQuoteData(
        list: List<QuoteData>?,
        code: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // The callback can come after the fragment has been detached. It would then touch the
        // binding, so it returns early.
        if (!isAdded) return
        // The callback's own arguments are not used. Each of the four charts is read for its
        // currently loaded average-line data, so one callback refreshes every cache that has data.
        val hs300List = hs300Chart?.getLoadedData(LineType.avg, FQType.QFQ)
        val shangzhengList = szzsChart?.getLoadedData(LineType.avg, FQType.QFQ)
        val shenzhengList = szczChart?.getLoadedData(LineType.avg, FQType.QFQ)
        val cybList = cybzChart?.getLoadedData(LineType.avg, FQType.QFQ)
        // A chart is cached only when its list is non-empty and its category is set; its preClose
        // comes from that chart's category info.
        if (!hs300List.isNullOrEmpty() && hs300Category != null) {
            val dayNum = TimeUtils.toTradingDay(hs300List[0].tradeDate.millis)
            val cache = CyreNexIndexCacheData(
                dayNum,
                hs300Chart?.getCategoryInfo(LineType.avg)?.preClose,
                hs300List
            )
            hs300List[0].tradeDate?.apply {
                // The key uses tradeDate seconds, the same form updateChart uses for lookup, and a
                // later load for the same day replaces the entry.
                hs300IndexCache[TimeUtils.toTradingDay(this.millis / 1000)] = cache
            }
        }
        if (!shangzhengList.isNullOrEmpty() && szzsCategory != null) {
            val dayNum = TimeUtils.toTradingDay(shangzhengList[0].tradeDate.millis)
            val cache = CyreNexIndexCacheData(
                dayNum,
                szzsChart?.getCategoryInfo(LineType.avg)?.preClose,
                shangzhengList
            )
            shangzhengList[0].tradeDate?.apply {
                shIndexCache[TimeUtils.toTradingDay(this.millis / 1000)] = cache
            }
        }
        if (!shenzhengList.isNullOrEmpty() && szczCategory != null) {
            val dayNum = TimeUtils.toTradingDay(shenzhengList[0].tradeDate.millis)
            val cache = CyreNexIndexCacheData(
                dayNum,
                szczChart?.getCategoryInfo(LineType.avg)?.preClose,
                shenzhengList
            )
            shenzhengList[0].tradeDate?.apply {
                szIndexCache[TimeUtils.toTradingDay(this.millis / 1000)] = cache
            }
        }

        if (!cybList.isNullOrEmpty() && cybzCategory != null) {
            val dayNum = TimeUtils.toTradingDay(cybList[0].tradeDate.millis)
            val cache = CyreNexIndexCacheData(
                dayNum,
                cybzChart?.getCategoryInfo(LineType.avg)?.preClose,
                cybList
            )
            cybList[0].tradeDate?.apply {
                cybIndexCache[TimeUtils.toTradingDay(this.millis / 1000)] = cache
            }
        }

        // The data callback may arrive off the main thread, and rendering touches views, so the
        // redraw is posted to the main thread.
        runOnMainThread {
            renderTodayList(todayList)
        }
    }

    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        if (LineType.avg == lineType && FQType.QFQ == fqType) {
            // When a chart switches to the average line with QFQ adjustment, the selected index is
            // loaded again.
            loadCurrentIndexData()
        }
    }

    override fun onQueryChanged(code: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
    }

    /**
     * 接口返回的指数分时数据，按指数写入缓存
     */
    private fun cacheIndexData(data: CyreNexIndexCacheData?) {
        // Null data and empty quote lists are dropped, as are codes that match none of the four
        // indexes.
        if (data != null && !data.quoteList.isNullOrEmpty()) {
            when (data.code) {
                // A null tradingDay is stored under key 0.
                MarketIndex.HS300.stockCode -> hs300IndexCache[data.tradingDay ?: 0L] = data
                MarketIndex.SH.stockCode -> shIndexCache[data.tradingDay ?: 0L] = data
                MarketIndex.SZ.stockCode -> szIndexCache[data.tradingDay ?: 0L] = data
                MarketIndex.CYB.stockCode -> cybIndexCache[data.tradingDay ?: 0L] = data
            }
        }
    }

    /**
     * 根据是否交易日及分钟数据切换图表、空图与非交易日视图
     */
    private fun renderTodayList(minuteList: MutableList<CyreNexTodayResp>?) {
        val value = viewModel.tradeDayData.value
        // Only an explicit false from tradeDayData selects the non-trading-day view; null acts as
        // true.
        tradeDay = value ?: true
        // While not resumed, no view is touched: only todayList and the sticky event are updated,
        // and onResume's index load later redraws.
        if (isResumed) {
            if (value == false) {
                val binding = getBinding()
                binding.emptyChart.setGone()
                binding.lineChart.setGone()
                binding.frameLayout.setVisible()
                binding.legendView.setGone()
                binding.textView.setGone()
                // On a non-trading day the event carries 0 for the flow value.
                EventBus.getDefault().postSticky(NorthCapitalEvent(0f, value))
            } else if (minuteList.isNullOrEmpty()) {
                // Clearing the saved list stops a later index callback from drawing old minutes.
                todayList?.clear()
                getBinding().emptyChart.setVisible()
                getBinding().emptyChart.setXLabelsEnable(true)
                getBinding().lineChart.setGone()
                getBinding().legendView.setVisible()
                getBinding().frameLayout.setGone()
                EventBus.getDefault().postSticky(NorthCapitalEvent(0f, value))
                // A blank response empties the legend values, and updateLegendTitle then resets
                // the index value placeholder.
                updateLegend(CyreNexTodayResp())
                updateLegendTitle()
            } else {
                // The chart branch shows lineChart and the legend, then draws the list.
                getBinding().frameLayout.setGone()
                getBinding().emptyChart.setGone()
                getBinding().lineChart.setVisible()
                getBinding().legendView.setVisible()
                getBinding().textView.setVisible()
                applyTodayList(minuteList)
            }
        } else if (minuteList.isNullOrEmpty()) {
            // A blank response supplies the event's flow value when there is no data.
            val resp = CyreNexTodayResp()
            EventBus.getDefault().postSticky(NorthCapitalEvent(resp.northNetFlow, value))
        } else {
            // The list is saved so the redraw after resume uses it.
            todayList = minuteList
            val resp = minuteList[minuteList.size - 1]
            EventBus.getDefault().postSticky(NorthCapitalEvent(resp.northNetFlow, value))
        }
    }


    /**
     * 构建指数线数据
     */
    private fun buildLineData(
        list: List<CyreNexTodayResp>,
        indexQuoteList: List<QuoteData?>?,
        preClose: Float? = null
    ): LineData {
        // This also changes the binding: when an index list is given it updates the legend's index
        // value and the right axis, so call it only while the view exists.
        val resultData = LineData()
        val bxzjEntries = mutableListOf<Entry>()
        val hgtEntries = mutableListOf<Entry>()
        val sgtEntries = mutableListOf<Entry>()
        // x is the minute's position in the list, not its time, so all series share the same x for
        // the same minute.
        list.forEachIndexed { idx, item ->
            val x = idx.toFloat()
            // A missing flow becomes NaN, not 0, so the chart does not plot a false zero.
            val bxResult = item.northNetFlow?.toFloat() ?: Float.NaN
            // The minute record is attached as entry data, so a highlight can read the whole
            // record.
            bxzjEntries.add(Entry(x, bxResult, item))
            val hgtResult = item.sh2hkNetFlow?.toFloat() ?: Float.NaN
            hgtEntries.add(Entry(x, hgtResult, item))
            val sgtResult = item.sz2hkNetFlow?.toFloat() ?: Float.NaN
            sgtEntries.add(Entry(x, sgtResult, item))
        }

        val bxLineDataSet =
            createLineDataSet(bxzjEntries, CyreNexSeries.BXZJ.cName, CyreNexSeries.BXZJ.colorRes)
        val hgtLineDataSet =
            createLineDataSet(hgtEntries, CyreNexSeries.HGT.cName, CyreNexSeries.HGT.colorRes)
        val sgtLineDataSet =
            createLineDataSet(sgtEntries, CyreNexSeries.SGT.cName, CyreNexSeries.SGT.colorRes)
        resultData.addDataSet(bxLineDataSet)
        resultData.addDataSet(hgtLineDataSet)
        resultData.addDataSet(sgtLineDataSet)
        // A null index list draws no index line; a list of nulls still draws an index series, with
        // NaN points.
        indexQuoteList?.let {
            val indexEntries = mutableListOf<Entry>()
            it.forEachIndexed { index, quoteData ->
                val item = QuoteDataWithExtras(quoteData, preClose)
                // Each point carries the quote together with preClose, so highlight handling can
                // work out the change against the previous close.
                indexEntries.add(Entry(index.toFloat(), quoteData?.close ?: Float.NaN, item))
            }

            // The index series uses the right axis with highlighting off, and its color is the
            // same whichever index is selected.
            val lineDataSet = createLineDataSet(
                indexEntries,
                ChartSettings.state.label,
                CyreNexSeries.HS300.colorRes,
                YAxis.AxisDependency.RIGHT,
                false
            )
            resultData.addDataSet(lineDataSet)
            if (it.isNotEmpty()) {
                // The legend uses the last minute's matched quote; if that minute had no matching
                // quote, last is null.
                val last = it[it.size - 1]
                val lastClosePrice =
                    StockFormats.formatNumber(toDoubleOrZero(last?.close?.toDouble()), false, 2)

                // The change is 0 when preClose or the close is missing. For example, close 3850.5
                // against preClose 3840 gives +10.5, and QuoteHelper turns that into its rising
                // color.
                val valueChange = if (preClose == null || last?.close == null) 0f else last.close - preClose
                val textColor = QuoteHelper.getChangeColor(
                    AppInfo.application,
                    valueChange.toDouble()
                )
                //更新右轴指数
                getBinding().legendView.setValueWithColor(lastClosePrice, textColor)
                val axisRendererRight = getBinding().lineChart.rendererRightYAxis
                if (axisRendererRight is ColoredYAxisRenderer) {
                    // Sets preClose as the right axis renderer's zeroValue, or 0 when preClose is
                    // missing, so the axis labels are colored against the previous close.
                    axisRendererRight.zeroValue = (preClose ?: 0f).toDouble()
                }
            }
        }

        // The right axis shows only while an index list is drawn.
        getBinding().lineChart.axisRight.isEnabled = indexQuoteList != null
        return resultData
    }

    /**
     * Resets the legend's index header, showing a prompt for NONE or the index label. The value is
     * set to a grey placeholder until buildLineData writes the real close.
     */
    private fun updateLegendTitle() {
        val binding = getBinding()
        when (ChartSettings.state) {
            IndexType.NONE -> {
                binding.legendView.setStatusText("选择指数")
                val openValueText = ""
                binding.legendView.setValueWithColor(
                    openValueText,
                    getColorCompat(AppInfo.application, R.color.color_888888)
                )
            }

            else -> {
                binding.legendView.setStatusText(ChartSettings.state.label)
                val openValueText = "- -"
                binding.legendView.setValueWithColor(
                    openValueText,
                    getColorCompat(AppInfo.application, R.color.color_888888)
                )
            }
        }
    }

    private fun setupCharts() {
        // Nothing is created when isNeedLoadIndex is false, so the charts and categories stay
        // null.
        if (isNeedLoadIndex) {
            //沪深300，上证综指，深证成指，创业板至少要四个图表
            hs300Category = MarketIndexCategories.hs300Category
            szzsCategory = MarketIndexCategories.shanghaiCategory
            szczCategory = MarketIndexCategories.shenzhenCategory
            cybzCategory = MarketIndexCategories.chiNextCategory

            // Every chart is requested with this class's simple name as its second argument.
            hs300Chart = StockChart.getInstance(hs300Category, NorthCapitalMinFragment::class.java.simpleName)
            szzsChart = StockChart.getInstance(szzsCategory, NorthCapitalMinFragment::class.java.simpleName)
            szczChart = StockChart.getInstance(szczCategory, NorthCapitalMinFragment::class.java.simpleName)
            cybzChart = StockChart.getInstance(cybzCategory, NorthCapitalMinFragment::class.java.simpleName)

            // The average line and QFQ match what loadData and getLoadedData ask for elsewhere,
            // and what onLineChanged reacts to.
            hs300Chart?.lineType = LineType.avg
            szzsChart?.lineType = LineType.avg
            szczChart?.lineType = LineType.avg
            cybzChart?.lineType = LineType.avg

            hs300Chart?.fqType = FQType.QFQ
            szzsChart?.fqType = FQType.QFQ
            szczChart?.fqType = FQType.QFQ
            cybzChart?.fqType = FQType.QFQ

            // Listeners are added here once per view and removed in onDestroyView.
            addDataListeners()
        }
    }

    private fun addDataListeners() {
        if (isNeedLoadIndex) {
            hs300Chart?.addDataListener(this)
            szzsChart?.addDataListener(this)
            szczChart?.addDataListener(this)
            cybzChart?.addDataListener(this)
        }

    }

    private fun removeDataListeners() {
        if (isNeedLoadIndex) {
            hs300Chart?.removeDataListener(this)
            szzsChart?.removeDataListener(this)
            szczChart?.removeDataListener(this)
            cybzChart?.removeDataListener(this)
        }

    }

    /**
     * 刷新图表分钟数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // After reconnecting, the minute flows and the selected index are fetched at once instead
        // of waiting for the next poll.
        viewModel.loadMinFlow()
        loadCurrentIndexData()
    }


    /**
     * NaN or infinite values give an empty label rather than formatted text.
     */
    private fun formatLeftAxis(value: Float, axis: AxisBase?): String {
        if (value.isNaN() || value.isInfinite()) return ""
        return FormatUtils.formatNumber(value.toDouble())
    }

    /**
     * Right axis labels use FormatUtils' signed number format; NaN and infinite values give an
     * empty label.
     */
    private fun formatRightAxis(value: Float, axis: AxisBase?): String {
        if (value.isNaN() || value.isInfinite()) return ""
        return FormatUtils.formatSignedNumber(value.toDouble())
    }

    /**
     * This callback always answers false.
     */
    override fun isLoading(): Boolean {
        return false
    }

    private fun resetChartLoaders() {
        if (isNeedLoadIndex) {
            hs300Chart?.resetLoader()
            szzsChart?.resetLoader()
            szczChart?.resetLoader()
            cybzChart?.resetLoader()
        }

    }

    private fun clearLoaderFlags() {
        if (isNeedLoadIndex) {
            hs300Chart?.setLoaderFlag(false)
            szzsChart?.setLoaderFlag(false)
            szczChart?.setLoaderFlag(false)
            cybzChart?.setLoaderFlag(false)
        }

    }

    // region - 4. init legend

    private fun initLegendView() {
        // Tapping the legend's index selector opens the options picker.
        getBinding().legendView.setIndexSelectorClick { showIndexPicker() }
        // Shows an empty legend and the title for the current state before any data arrives.
        updateLegend(CyreNexTodayResp())
        updateLegendTitle()
    }

    // endregion

    // region - 5. gestures

    private fun initChartGesture() {
        getBinding().lineChart.setOnChartGestureListener(gestureController)
        gestureController.setEnabled(true)
        gestureController.setAutoHide(false)
        // A long press turns off chart scrolling, and any highlight change turns it back on,
        // whether the highlight was set or cleared.
        gestureController.setInteractionListener(object : ChartInteractionListener {
            override fun onLongPressStart() {
                // 长按时禁用滑动
                getBinding().lineChart.disableScroll()
            }

            override fun onHighlightChanged(highlighted: Boolean) {
                // 恢复滑动
                getBinding().lineChart.enableScroll()
            }
        })
    }

    // endregion

    // region - 6. renderers

    private fun setupChartRenderers() {
        // Both y axes get colored label renderers. They must replace the defaults before any data
        // is drawn, which is why initViews calls this first.
        val combinedChart = getBinding().lineChart

        val leftRenderer = ColoredYAxisRenderer(
            combinedChart.viewPortHandler,
            combinedChart.axisLeft,
            combinedChart.getTransformer(YAxis.AxisDependency.LEFT)
        )
        leftRenderer.colorLabelsEnabled = true
        leftRenderer.zeroColorEnabled = false
        // The left axis labels are colored against a fixed zeroValue set once here.
        leftRenderer.zeroValue = 0.00001
        combinedChart.rendererLeftYAxis = leftRenderer

        val rightRenderer = ColoredYAxisRenderer(
            combinedChart.viewPortHandler,
            combinedChart.axisRight,
            combinedChart.getTransformer(YAxis.AxisDependency.RIGHT)
        )
        rightRenderer.colorLabelsEnabled = true
        rightRenderer.zeroColorEnabled = false
        // The right axis zeroValue is set later by buildLineData, once per draw with an index
        // line.
        combinedChart.rendererRightYAxis = rightRenderer
        // The formatters wrap the private methods and ignore the axis argument.
        combinedChart.axisLeft.setValueFormatter { value, axis -> formatLeftAxis(value, axis) }
        combinedChart.axisRight.setValueFormatter { value, axis -> formatRightAxis(value, axis) }

        // 初始化手势控制器
        initChartGesture()
    }
}
