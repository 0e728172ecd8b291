/*
 * Draws the northbound capital intraday flow chart and can lay one selected market index over it
 * on the right axis. Flow lists arrive from the view model's todayListData. The list is polled
 * every 30 seconds when the selected day is today and fetched once otherwise, then passes through
 * renderCapitalMinData, updateCapitalMinData, updateChart and buildLineData. Index quotes come
 * either from four shared quote helpers through onQuoteData or from the view model's
 * indexCacheData through cacheIndexData. Both store them in per-index maps keyed by the first
 * bar's time in seconds, then redraw the last flow list. The selected index lives in the global
 * ChartSettings.state; onResume starts polling and reloads, onPause stops polling, and
 * onDestroyView releases the helpers, the timer and the EventBus subscription.
 */
package com.soltetec.newstar.module.peldatec

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import app.config2.AppInfo as AppContext
import com.nortevio.stock.chartmeta.charts.cyrenex.CyreNexSeries as CapitalLineType
import quote.marketindex.MarketIndexCategories as IndexCategories
import app.chart3.ChartGestureController as ChartGestureHandler
import app.chart3.ChartInteractionListener as OnHighlightListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.CyreNexTodayResp
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import app.chart.axis.ColoredYAxisRenderer
import app.util.AmountFormatter
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentCapitalMinAndHistoryBinding
import com.soltetec.newstar.module.quote.quote.cyrenex.data.CyreNexIndexCacheData
import com.soltetec.newstar.module.quote.quote.cyrenex.dialog.NormalSelectionDialog
import com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel.CyreNexTodayEViewModel
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.JalveVanActivity
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.NorthCapitalEvent
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.QuoteDataWithExtras
import app.event.NetworkConnectEvent
import delegate.ArgumentDelegates
import app.navigation.EventBusHelper
import quote.text.StockFormats
import java.util.ArrayList
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.fixedRateTimer
import app.picker.LegendData as LegendItem
import chart5.ChartSettings
import chart5.IndexType as NorthIndexType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.display.NumberFormatUtils
import chart3.StockChart as IndexQuoteHelper
import chart3.ChartDataCallback as QuoteDataListener
import app.cyrenex.OptionSelectListener as OnSelectionListener
import app.cyrenex.FilterOption as SelectionItem
import app.common2.MarketIndex as IndexStock
import app.quote5.isToday
import commonutils.ViewUtils
import app.support.numbers.setInvisible
import commonutils.DoubleUtils
import utils.ResourceUtils
import commonutils.ThreadUtils

/**
 * Description:大盘情绪北向资金图表
 */


class NorthCapitalMinAndHistoryFragment :  BaseMVVMFragment<CyreNexTodayEViewModel, FragmentCapitalMinAndHistoryBinding>(), QuoteDataListener
    {

    // Set by the Shenzhen legend selector (showSgt) and the Shanghai one (showHgt); buildLineData
    // drops the matching data set while its flag is false, so both extra lines start hidden.
    private var showSgt = false
    private var showHgt = false
    // When false, initHelpers creates no helpers or categories, so listener registration, reloads
    // and the selected-category lookup all do nothing and only the flow lines are drawn.
    private var isNeedLoadIndex: Boolean by ArgumentDelegates.argument()
    // Selected day in epoch milliseconds; isToday() on it chooses between polling and a single
    // fetch, and gates every index reload, loader reset and loader flag change.
    private var mSelectTime: Long by ArgumentDelegates.argument()

    // Last non-empty flow list that was rendered; kept so that index data arriving later can
    // redraw the chart without a new fetch.
    private var capitalMinDatas: List<CyreNexTodayResp>? = null

    // Shared quote helpers obtained by category and this class's simple name; they stay null
    // unless isNeedLoadIndex was true when initViewModel ran.
    private var hs300Helper: IndexQuoteHelper? = null
    private var szzsHelper: IndexQuoteHelper? = null
    private var szczHelper: IndexQuoteHelper? = null
    private var cybHelper: IndexQuoteHelper? = null

    // getSelectedCategory returns one of these; updateChart uses its code to pick a cache, and its
    // market and code to request missing index data.
    private var hs300Category: CategoryInfo? = null
    private var szzsCategory: CategoryInfo? = null
    private var szczCategory: CategoryInfo? = null
    private var cybCategory: CategoryInfo? = null

    // startPolling cancels any earlier timer before it creates a new one, so at most one timer is
    // running.
    private var pollTimer: Timer ?= null

    // 按交易日缓存指数数据
    private val hs300IndexCache = ConcurrentHashMap<Long, CyreNexIndexCacheData>()
    // Keys are the first bar's trade time in whole seconds, looked up with list[0].minTime / 1000
    // in updateChart; a first bar at 86_400_000 ms is stored under 86_400. The maps are concurrent
    // because onQuoteData may write them off the main thread while rendering reads them.
    private val shIndexCache = ConcurrentHashMap<Long, CyreNexIndexCacheData>()
    private val szIndexCache = ConcurrentHashMap<Long, CyreNexIndexCacheData>()
    private val cybIndexCache = ConcurrentHashMap<Long, CyreNexIndexCacheData>()

    // One gesture handler is used for the chart's whole lifetime and is configured in
    // initChartGesture.
    private val chartGestureListener = ChartGestureHandler()
    // After the first legend update this holds three items in the order north, Shanghai, Shenzhen;
    // later updates write values by those indices.
    private val legendItems = ArrayList<LegendItem>()
        companion object {
            // Both values go through argument delegates and are set on the new instance before it
            // is attached; needLoadIndex defaults to true.
            fun newInstance(needLoadIndex: Boolean = true, selectTime: Long): NorthCapitalMinAndHistoryFragment {
                val fragment = NorthCapitalMinAndHistoryFragment()
                fragment.isNeedLoadIndex = needLoadIndex
                fragment.mSelectTime = selectTime
                return fragment
            }
        }
    // The renderers and axis formatters are installed before any data arrives. The legend setup at
    // the end posts an initial event built from an empty response, so the legend shows before the
    // first fetch.
    override fun initViews() {
        initChartRenderers()
        viewBinding.titleView.setTitle("北向资金")
        viewBinding.titleView.setTitleTextSize(18f)
        viewBinding.titleView.setMoreAction {
            JalveVanActivity.start(requireContext(), 1, "other")
        }
        viewBinding.textTips.setInvisible()
        initLegendListeners()
    }

    private fun initChartRenderers() = with(viewBinding) {
        // 左侧
        val leftRenderer = ColoredYAxisRenderer(chart.viewPortHandler, chart.axisLeft, chart.getTransformer(YAxis.AxisDependency.LEFT))
        // colorLabelsEnabled and zeroValue are properties of ColoredYAxisRenderer. The left
        // renderer keeps this fixed zeroValue, while buildLineData resets the right renderer's
        // zeroValue to the index's previous close.
        leftRenderer.apply {
            colorLabelsEnabled = true
            zeroValue = 0.00001
        }
        chart.rendererLeftYAxis = leftRenderer

        // 右侧
        val rightRenderer =
            ColoredYAxisRenderer(chart.viewPortHandler, chart.axisRight, chart.getTransformer(YAxis.AxisDependency.RIGHT))
        rightRenderer.apply {
            colorLabelsEnabled = true
        }
        chart.rendererRightYAxis = rightRenderer
        // Both formatters return an empty label for NaN or infinite values. The left axis, which
        // holds the flows, uses the amount formatter; the right axis, which holds the index, uses
        // two decimals.
        chart.axisLeft.setValueFormatter { value, axis -> formatLeftAxisValue(value, axis) }
        chart.axisRight.setValueFormatter { value, axis -> formatRightAxisValue(value, axis) }

        initChartGesture()
    }

    private fun formatLeftAxisValue(value: Float, axis: AxisBase?): String {
        return if (value.isNaN() || value.isInfinite()) "" else AmountFormatter.formatAmount(value.toDouble())
    }

    private fun formatRightAxisValue(value: Float, axis: AxisBase?): String {
        return if (value.isNaN() || value.isInfinite()) "" else AmountFormatter.formatTwoDecimals(value.toDouble())
    }

    private fun initChartGesture() = with(viewBinding) {
        // A long press highlights and a tap does not. Scrolling is turned off when a long press
        // starts, so the chart does not scroll during the press, and turned back on when the
        // highlight changes.
        chart.setOnChartGestureListener(chartGestureListener)
        chartGestureListener.setHighlightOnLongPress(true)
        chartGestureListener.setHighlightOnTap(false)
        chartGestureListener.setInteractionListener(object : OnHighlightListener {
            override fun onHighlightChanged(isRight: Boolean) {
                chart.enableScroll()
            }

            override fun onLongPressStart() {
                chart.disableScroll()
            }
        })
    }

    // The EventBus registration lets onNetworkConnectEvent receive events and is undone in
    // onDestroyView. Both observers end in the same render path: a new flow list renders directly,
    // and new index data is cached and then redraws the stored list.
    override fun initViewModel() {
        EventBusHelper.register(this)
        initHelpers()
        // 观察分时图数据
        obs({ todayListData }) {
            renderCapitalMinData(it)
        }
        //  指数数据
        obs({ indexCacheData }) {
            cacheIndexData(it)
        }

    }

    /**
     * 初始化指数行情
     * */
    private fun initHelpers() {
        // The four helpers are set to the average line with forward adjustment. onQuoteData reads
        // back this same pair and onLineChanged reacts to it; listeners are added last.
        if (isNeedLoadIndex) {
            hs300Category = IndexCategories.getHs300Category()
            szzsCategory = IndexCategories.getShanghaiCategory()
            szczCategory = IndexCategories.getShenzhenCategory()
            cybCategory = IndexCategories.getChiNextCategory()

            // hs300指数
            hs300Helper = IndexQuoteHelper.getInstance(hs300Category, this::class.java.simpleName)
            // 上证指数
            szzsHelper = IndexQuoteHelper.getInstance(szzsCategory, this::class.java.simpleName)
            // 深证成指
            szczHelper = IndexQuoteHelper.getInstance(szczCategory, this::class.java.simpleName)
            // 创业板指数
            cybHelper = IndexQuoteHelper.getInstance(cybCategory, this::class.java.simpleName)

            // 设置显示均价线
            hs300Helper?.setLineType(LineType.avg)
            szzsHelper?.setLineType(LineType.avg)
            szczHelper?.setLineType(LineType.avg)
            cybHelper?.setLineType(LineType.avg)

            // 设置前复权
            hs300Helper?.setFqType(FQType.QFQ)
            szzsHelper?.setFqType(FQType.QFQ)
            szczHelper?.setFqType(FQType.QFQ)
            cybHelper?.setFqType(FQType.QFQ)
            registerHelperListeners()
        }
    }

    /**
     * 注册指数行情监听
     * */
    private fun registerHelperListeners() {
        // Adds this fragment as a data listener on each shared helper. unregisterHelperListeners
        // in onDestroyView removes it, so the helpers stop calling into a destroyed view.
        if (isNeedLoadIndex) {
            hs300Helper?.addDataListener(this)
            szzsHelper?.addDataListener(this)
            szczHelper?.addDataListener(this)
            cybHelper?.addDataListener(this)
        }
    }

    private fun unregisterHelperListeners() {
        if (isNeedLoadIndex) {
            hs300Helper?.removeDataListener(this)
            szzsHelper?.removeDataListener(this)
            szczHelper?.removeDataListener(this)
            cybHelper?.removeDataListener(this)
        }
    }

    override fun isLoading(): Boolean = false

    // The callback's arguments are not read. Whichever helper fires, the loaded average/QFQ data
    // of all four helpers is read and cached again, so a call for one index also refreshes the
    // other caches. The isAdded check stops all work once the fragment is detached.
    override fun onQuoteData(quoteDataList: List<QuoteData>?, m: String?, lineType: LineType?, s: QueryType?, fqType: FQType?) {
        if (!isAdded) return
        
        // 更新缓存
        val qHs300 = hs300Helper?.getLoadedData(LineType.avg, FQType.QFQ)
        val qSzzs = szzsHelper?.getLoadedData(LineType.avg, FQType.QFQ)
        val qSzcz = szczHelper?.getLoadedData(LineType.avg, FQType.QFQ)
        val qCyb = cybHelper?.getLoadedData(LineType.avg, FQType.QFQ)
        
        // Each block needs a non-empty list, a category (which exists only when indices are
        // loaded) and a first bar time. The key is that time in seconds, the same key that
        // cacheIndexData and updateChart use.
        if (!qHs300.isNullOrEmpty() && hs300Category != null && qHs300[0].tradeDate != null) {
            val day = qHs300[0].tradeDate.millis
            val preClose = hs300Helper?.getCategoryInfo(LineType.avg)?.preClose
            val cached = CyreNexIndexCacheData(day, preClose, qHs300)
            if (qHs300[0].tradeDate != null) hs300IndexCache[qHs300[0].tradeDate.millis / 1000] = cached
        }
        if (!qSzzs.isNullOrEmpty() && szzsCategory != null && qSzzs[0].tradeDate != null) {
            val day = qSzzs[0].tradeDate.millis
            val preClose = szzsHelper?.getCategoryInfo(LineType.avg)?.preClose
            val cached = CyreNexIndexCacheData(day, preClose, qSzzs)
            if (qSzzs[0].tradeDate != null) shIndexCache[qSzzs[0].tradeDate.millis / 1000] = cached
        }
        if (!qSzcz.isNullOrEmpty() && szczCategory != null && qSzcz[0].tradeDate != null) {
            val day = qSzcz[0].tradeDate.millis
            val preClose = szczHelper?.getCategoryInfo(LineType.avg)?.preClose
            val cached = CyreNexIndexCacheData(day, preClose, qSzcz)
            if (qSzcz[0].tradeDate != null) szIndexCache[qSzcz[0].tradeDate.millis / 1000] = cached
        }
        if (!qCyb.isNullOrEmpty() && cybCategory != null && qCyb[0].tradeDate != null) {
            val day = qCyb[0].tradeDate.millis
            val preClose = cybHelper?.getCategoryInfo(LineType.avg)?.preClose
            val cached = CyreNexIndexCacheData(day, preClose, qCyb)
            if (qCyb[0].tradeDate != null) cybIndexCache[qCyb[0].tradeDate.millis / 1000] = cached
        }
        
        // 重新渲染图表
        ThreadUtils.runOnUiThread { renderCapitalMinData(capitalMinDatas) }
    }

    override fun onQueryChanged(symbol: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
        // nothing
    }

    // A reload is triggered only by the average line with forward adjustment, the pair every
    // helper is configured with.
    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        if (lineType ==  LineType.avg && fqType == FQType.QFQ) {
            refreshSelectedChart()
        }
    }

    /**
     * 当前选择指数对应的分类
     * */
    private fun getSelectedCategory(): CategoryInfo? {
        // Returns null for NONE, and always returns null when isNeedLoadIndex was false, because
        // the categories are then never set.
        return when (ChartSettings.state) {
            NorthIndexType.HS300 -> hs300Category
            NorthIndexType.SZZS -> szzsCategory
            NorthIndexType.SZCZ -> szczCategory
            NorthIndexType.CYBZ -> cybCategory
            else -> null
        }
    }

    /**
     * 刷新当前选择指数图表
     * */
    private fun refreshSelectedChart() {
        // 仅交易日刷新
        if (!mSelectTime.isToday()) return
        // 不需要加载指数，直接返回
        if (!isNeedLoadIndex) return
        // Only the selected index is reloaded, and its data comes back through onQuoteData; a NONE
        // selection matches no branch and loads nothing.
        val selected = ChartSettings.state
        when (selected.tag) {
            NorthIndexType.HS300.tag -> hs300Helper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            NorthIndexType.SZZS.tag -> szzsHelper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            NorthIndexType.SZCZ.tag -> szczHelper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            NorthIndexType.CYBZ.tag -> cybHelper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
        }
    }


    // 启动拉取：交易日定时轮询，否则只拉取一次
    fun startPolling() {
        // 若当前为交易日，则定时轮询数据（30秒一次）
        if (mSelectTime.isToday()) {
            stopPolling()
            // The timer fires at once (0 ms delay) and then every 30_000 ms on a non-daemon timer
            // thread, so loadDayMinFlow runs on that thread and not on the main thread.
            pollTimer = fixedRateTimer("fetchCyreNexMinData", false, 0L, 30_000L) {
                viewModel.loadDayMinFlow(mSelectTime)
            }
        } else {
            // 非交易日只拉取一次
            stopPolling()
            // Any running timer is cancelled first, so switching from today to a past day ends the
            // polling before the single fetch.
            viewModel.loadDayMinFlow(mSelectTime)
        }
    }

    fun stopPolling() {
        // Calling this with no timer does nothing; clearing the field means a second call has
        // nothing left to cancel.
        pollTimer?.cancel()
        pollTimer = null
    }

    // Takes the day picked on the market page; restarting applies it (polling on the current day, one fetch otherwise).
    fun setSelectTimeAndRefresh(selectTime: Long) {
        // The new day also changes every later isToday() check, such as whether onPause resets the
        // helper loaders.
        mSelectTime = selectTime
        startPolling()
    }


    // Loader resets happen only for the current day, the only case in which refreshSelectedChart
    // loads index data.
    private fun pauseHelpers() {
        if (!mSelectTime.isToday()) return
        if (isNeedLoadIndex) {
            hs300Helper?.resetLoader()
            szzsHelper?.resetLoader()
            szczHelper?.resetLoader()
            cybHelper?.resetLoader()
        }
    }

    // onResume calls this before refreshSelectedChart, so the loader flags are cleared before the
    // reload is requested.
    private fun resumeHelpers(){
        if (!mSelectTime.isToday()) return
        if (isNeedLoadIndex) {
            hs300Helper?.setLoaderFlag(false)
            szzsHelper?.setLoaderFlag(false)
            szczHelper?.setLoaderFlag(false)
            cybHelper?.setLoaderFlag(false)
        }
    }

    // The helper listeners, the timer and the EventBus subscription are all released before super
    // runs, because each of them could otherwise reach viewBinding after the view is gone.
    override fun onDestroyView() {
        unregisterHelperListeners()
        stopPolling()
        EventBusHelper.unregister(this)
        super.onDestroyView()
    }

    // Polling stops whenever the fragment leaves the foreground, and onResume starts it again.
    override fun onPause() {
        super.onPause()
        stopPolling()
        pauseHelpers()
    }

    // Polling restarts, the title falls back to its placeholder value, the loader flags are
    // cleared, and the selected index reloads from ChartSettings.state.
    override fun onResume() {
        super.onResume()
        startPolling()
        refreshTitle()
        resumeHelpers()
        refreshSelectedChart()
    }

    // 网络连接恢复时重新加载数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // 重新获取当日北向资金分时数据与图表数据
        viewModel.loadDayMinFlow(mSelectTime)
        // This reloads the index only for the current day and only when isNeedLoadIndex is true.
        refreshSelectedChart()
    }

    // Null or empty input clears the stored list if it is a mutable list, shows the empty chart,
    // resets the legend from a blank response and resets the title; otherwise the real chart is
    // shown and the list is passed on.
    private fun renderCapitalMinData(list: List<CyreNexTodayResp>?) {
        if (list.isNullOrEmpty()) {
            (capitalMinDatas as? MutableList<CyreNexTodayResp>)?.clear()
            ViewUtils.visible(viewBinding.emptyChart) //展示空数据
            viewBinding.emptyChart.setXLabelsEnable(true)
            ViewUtils.gone(viewBinding.chart) //隐藏图表
            updateLegendAndPostEvent(CyreNexTodayResp())
            refreshTitle()
        } else {
            ViewUtils.gone(viewBinding.emptyChart) //隐藏空数据
            ViewUtils.visible(viewBinding.chart) //展示图表
            updateCapitalMinData(list)
        }

    }


    private fun initLegendListeners() {
        viewBinding.legendView.setIndexSelectorClickListener {
            showIndexSelector(requireActivity())
        }
        // A selector click only stores its flag and asks the view model to refresh its list; the
        // new flags take effect the next time buildLineData runs.
        viewBinding.legendView.itemSelectorSHClick = { checked: Boolean, code: String -> showHgt = checked; bindViewModel { refreshTodayList() } }
        viewBinding.legendView.itemSelectorSZClick = { checked: Boolean, code: String ->  showSgt = checked; bindViewModel { refreshTodayList() } }
        updateLegendAndPostEvent(CyreNexTodayResp())
        refreshTitle()
    }

    /**
     * 重置标题
     */
    private fun refreshTitle() = with(viewBinding) {
        // With no index, the subtitle asks for a choice and the value is blank. Otherwise the
        // subtitle shows the index label with a dash placeholder until buildLineData writes the
        // last close.
        if (ChartSettings.state == NorthIndexType.NONE) {
            legendView.setSubtitle("选择指数")
            legendView.setValueText("", ResourceUtils.getColor(AppContext.getContext(), R.color.color_FF999999))
        } else {
            legendView.setSubtitle(ChartSettings.state.label)
            legendView.setValueText("- -", ResourceUtils.getColor(AppContext.getContext(), R.color.color_FF999999))
        }
    }


    private fun showIndexSelector(activity: FragmentActivity) {
        // Position of the current selection in the dialog; it stays 0 when no item's value equals
        // the current tag.
        var selectedPosition = 0
        ChartSettings.indexItems.forEachIndexed { index, item ->
            if (ChartSettings.state.tag == item.value) {
                selectedPosition = index
            }
        }
        NormalSelectionDialog.show(activity.supportFragmentManager, ChartSettings.indexItems.toMutableList(),
                selectedPosition, object : OnSelectionListener {
            override fun onItemSelected(index: Int, item: SelectionItem?) {
                item?.run {
                    // Each index branch stores the choice globally, resets the title and loads
                    // that index, and the chart redraws when the data returns. NONE instead
                    // redraws at once without an index line.
                    when (value) {
                        NorthIndexType.HS300.tag -> {
                            ChartSettings.state = NorthIndexType.HS300
                            refreshTitle()
                            hs300Helper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                        }
                        NorthIndexType.SZZS.tag -> {
                            ChartSettings.state = NorthIndexType.SZZS
                            refreshTitle()
                            szzsHelper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                        }
                        NorthIndexType.SZCZ.tag -> {
                            ChartSettings.state = NorthIndexType.SZCZ
                            refreshTitle()
                            szczHelper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                        }
                        NorthIndexType.CYBZ.tag -> {
                            ChartSettings.state = NorthIndexType.CYBZ
                            refreshTitle()
                            cybHelper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                        }
                        NorthIndexType.NONE.tag -> {
                            ChartSettings.state = NorthIndexType.NONE
                            refreshTitle()
                            renderCapitalMinData(capitalMinDatas)
                        }
                    }
                }
            }

            override fun onClear() {
            }

            override fun onDismiss() {
            }
        }, "选择指数")
    }
    // The last element carries the latest values for the legend and the posted event; for a
    // 240-minute list that is element 239.
    private fun updateCapitalMinData(list: List<CyreNexTodayResp>?) {
        list ?: return
        if (list.isEmpty()) {
            return
        }
        this.capitalMinDatas = list
        updateLegendAndPostEvent(list[list.size - 1])
        updateChart(list)
    }

   // The three legend items are built once, and afterwards only their values change. The sticky
   // event carries the north flow and the view model's current trade day, so a subscriber that
   // registers later still receives the latest one.
   private fun updateLegendAndPostEvent(resp: CyreNexTodayResp) {
       if (legendItems.isEmpty()) {
           legendItems += LegendItem(
               "北向资金",
               ResourceUtils.getColor(AppContext.getContext(), R.color.color_00cc87),
               resp.northNetFlow
           )

           val mColor = ResourceUtils.getColor(AppContext.getContext(), R.color.color_cc0033)
           legendItems += LegendItem("沪股通",  mColor, resp.sh2hkNetFlow, true, drawableId = R.drawable.ic_chart_red_point, code = "111111")

           val mColor1 = ResourceUtils.getColor(AppContext.getContext(), R.color.color_008aff)
           legendItems += LegendItem("深股通", mColor1, resp.sz2hkNetFlow, true, drawableId = R.drawable.ic_chart_blue_point,code = "222222")
       } else {
           // 更新数值，避免重复创建
           legendItems[0].value = resp.northNetFlow
           legendItems[1].value = resp.sh2hkNetFlow
           legendItems[2].value = resp.sz2hkNetFlow
       }

        this.viewBinding.legendView.setLegendDatas(legendItems)
        val event = NorthCapitalEvent(resp.northNetFlow, viewModel.tradeDayData.value)
        EventBus.getDefault().postSticky(event)
    }

  // The result is one of three cases: flow lines only (no index loading or no selection), flow
  // lines plus a request for index data that is not cached, or flow lines with the cached index
  // line.
  private fun updateChart(list: List<CyreNexTodayResp>?) {
        if (list.isNullOrEmpty()) return
        
        val lineData = if (!isNeedLoadIndex) {
            // 不加载指数时仅展示北向资金图表
            buildLineData(list, null)
        } else {
            // 根据当前选择的指数，取对应的缓存数据
            val selected = getSelectedCategory()
            if (selected == null) {
                buildLineData(list, null)
            } else {
                val start = list[0].minTime
                // The lookup key is the first minute's time in seconds; a null minTime looks up
                // key 0, the same key that cacheIndexData uses when a bar has no time.
                val startDay = (start ?: 0L) / 1000
                val cached = when (selected.code) {
                    IndexStock.HS300.stockCode -> hs300IndexCache[startDay]
                    IndexStock.SH.stockCode -> shIndexCache[startDay]
                    IndexStock.SZ.stockCode -> szIndexCache[startDay]
                    IndexStock.CYB.stockCode -> cybIndexCache[startDay]
                    else -> null
                }
                if (cached == null) {
                    // 缓存中没有指数数据时请求，先只展示北向资金图表
                    bindViewModel { loadIndexData(selected.market, selected.code, list[0].minTime) }
                    buildLineData(list, null)
                } else {
                    val preClose = cached.preClose
                    val quotes = cached.quoteList
                    // 按分钟时间戳匹配指数行情
                    val matchedQuotes:MutableList<QuoteData?>? = ArrayList()
                    // Index quotes are matched to flow minutes by exact millisecond time, and a
                    // minute with no quote gets null, which is drawn as NaN. For example, minutes
                    // at 60_000 and 120_000 with a quote only at 60_000 give [quote, null].
                    for (cr in list) {
                        val matched = quotes?.firstOrNull { cr.minTime == it.tradeDate?.millis }
                        matchedQuotes?.add(matched)
                    }
                    buildLineData(list, matchedQuotes, preClose)
                }
            }
        }

        viewBinding.chart.setLineData(lineData)
    }

    // Null or empty data is ignored. An unknown code stores nothing, but the chart is still
    // redrawn.
    private fun cacheIndexData(data: CyreNexIndexCacheData?) {
        val cached = data ?: return
        if (cached.quoteList.isNullOrEmpty()) return
        
       // Keyed by the first bar's time in seconds, the form updateChart looks up; a missing time is
       // stored under key 0.
       val key = cached.quoteList?.firstOrNull()?.tradeDate?.millis?.div(1000) ?: 0L
        when (cached.code) {
            IndexStock.HS300.stockCode -> hs300IndexCache[key] = cached
            IndexStock.SH.stockCode -> shIndexCache[key] = cached
            IndexStock.SZ.stockCode -> szIndexCache[key] = cached
            IndexStock.CYB.stockCode -> cybIndexCache[key] = cached
        }
        
        // 重新渲染
        renderCapitalMinData(capitalMinDatas)
    }

    // X is the list position, not time, so the index line lines up only because updateChart gives
    // quoteDatas one slot per flow minute; null flow values become NaN gaps.
    private fun buildLineData(list: List<CyreNexTodayResp>, quoteDatas: List<QuoteData?>?, preClose: Float? = null) : LineData {
        val d = LineData()
        val normalEntries = ArrayList<Entry>()
        val shEntries = ArrayList<Entry>()
        val szEntries = ArrayList<Entry>()
        list.forEachIndexed { index, resp ->
            normalEntries += Entry(index.toFloat(), resp.northNetFlow ?: Float.NaN, resp)
            shEntries += Entry(index.toFloat(), resp.sh2hkNetFlow ?: Float.NaN, resp)
            szEntries += Entry(index.toFloat(), resp.sz2hkNetFlow ?: Float.NaN, resp)
        }

        val normalSet = createLineDataSet(normalEntries, CapitalLineType.BXZJ.cName, CapitalLineType.BXZJ.colorRes)
        val hgtSet = createLineDataSet(shEntries, CapitalLineType.HGT.cName, CapitalLineType.HGT.colorRes)
        val sgtSet = createLineDataSet(szEntries, CapitalLineType.SGT.cName, CapitalLineType.SGT.colorRes)
        d.addDataSet(normalSet)
        d.addDataSet(hgtSet)
        d.addDataSet(sgtSet)
        // The index line goes on the right axis with highlighting off, and each entry carries its
        // quote and the previous close as its data object.
        if (quoteDatas != null) {
            val entries = ArrayList<Entry>()
            quoteDatas.forEachIndexed { index, quoteData ->
                entries += Entry(index.toFloat(), quoteData?.close ?: Float.NaN, QuoteDataWithExtras(quoteData,preClose))
            }
                val dataSet = createLineDataSet(entries, ChartSettings.state.label, ResourceUtils.getColor(requireContext(), R.color.color_2c90fd), YAxis.AxisDependency.RIGHT, highlightEnabled = false)
                d.addDataSet(dataSet)
            if (quoteDatas.isNotEmpty()) {
                // 更新指数数值
                val last = quoteDatas[quoteDatas.size - 1]
                val closeText = StockFormats.formatNumber(DoubleUtils.orZero(last?.close?.toDouble()), false, 2)
                // The change is the last close minus the previous close, or 0 when either is
                // missing; a close of 3000.5 against 2990 gives 10.5, and its sign picks the value
                // colour.
                val  change = if (preClose == null || last == null) 0f else last.close - preClose
                val text = NumberFormatUtils.getChangeColor(AppContext.getContext(), change.toDouble())
                with(viewBinding) {
                    legendView.setValueText(closeText,text)
                    // 更新基准值
                    val rightRenderer = chart.rendererRightYAxis
                    if (rightRenderer is ColoredYAxisRenderer) {
                        rightRenderer.zeroValue = preClose?.toDouble() ?: 0.0
                    }
                }
            }
        }
        // The right axis is shown only when an index line was built.
        viewBinding.chart.axisRight.setEnabled(quoteDatas != null)
        // 处理显示逻辑
        if (!showSgt) {
            // All three flow series are always built and then removed while hidden, so the two
            // flags decide visibility on every rebuild.
            d.removeDataSet(sgtSet)
        }
        if (!showHgt) {
            d.removeDataSet(hgtSet)
        }

        return d
    }

    /**
     * 创建折线数据集
     * @param list 数据列表
     * @param label 图例标题
     * @param color 线条颜色
     * @param axisDependency 坐标轴位置
     * @param highlightEnabled 是否启用高亮
     */
    private fun createLineDataSet(list: List<Entry>, label: String, @ColorInt color: Int, axisDependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT, highlightEnabled: Boolean = true): LineDataSet {
        // With one entry there is no segment to draw, so a small circle in the line colour marks
        // the point; longer series draw no circles. Value labels and the horizontal highlight line
        // are off, and the highlight uses a thin grey vertical line.
        val set = LineDataSet(list, label)
        set.color = color
        if (set.entryCount == 1) {
            set.setDrawCircles(true)
            set.setDrawCircleHole(false)
            set.setCircleColor(color)
            set.circleRadius = 1.0f
        } else {
            set.setDrawCircles(false)
        }
        set.lineWidth = 1.0f
        set.setDrawValues(false)
        set.axisDependency = axisDependency
        set.setEnableHighlightLabel(false)
        set.setDrawHorizontalHighlightIndicator(false)
        set.highlightLineWidth = 0.5f
        set.setHighLightColor(Color.parseColor("#FF999999"))
        set.setHighlightEnabled(highlightEnabled)
        return set
    }
}
