/*
 * Draws minute-by-minute fund-flow lines on one chart and can overlay one market index on the
 * right axis, with a legend showing the latest values. A timer, started in onStart and cancelled
 * in onStop, asks the view model for fund data every 30 seconds. The fundMinData observer routes
 * each series into one of three values by its code, and each of those observers draws its series
 * through loadMinData. Drawing a fund line then calls drawAllIndexCharts, which reads the index
 * data cached by four StockChart controllers and draws only the selected index, aligned to the
 * fund timestamps. Datasets in the chart are found by label, so each line name must be unique.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.ui

import android.graphics.Color
import app.base.onCallback
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import app.chart.axis.ColoredYAxisRenderer
import app.config2.AppInfo
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.picker.ConfirmPickerBuilder
import app.picker.PickerCallback
import app.support.numbers.getColorCompat
import app.support.numbers.runOnMainThread
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import chart.LegendData
import chart3.ChartDataCallback
import chart3.StockChart
import chart5.IndexLabelProvider
import chart5.IndexType
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentCapitalMinBinding
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.CapitalBean
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.MainCapitalEvent
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.QuoteDataWithExtras
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.viewmodel.MainCapitalViewModel
import com.sina.ggt.httpprovider.data.mainfund.FundMinItemInfoList
import quote.marketindex.MarketIndexCategories
import quote.plate.QuoteHelper
import quote.text.StockFormats
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask

/**
 * 主力资金分时 Fragment
 * 实现 ChartDataCallback 接收 StockChart 的指数分时数据
 */
class MainCapitalMinFragment : BaseMVVMFragment<MainCapitalViewModel, FragmentCapitalMinBinding>(),
    ChartDataCallback {

    // ==================== 指数分时控制器 ====================

    private var hs300Controller: StockChart? = null
    private var shIndexController: StockChart? = null
    private var szIndexController: StockChart? = null
    private var gemIndexController: StockChart? = null

    /**
     * These infos are compared by reference in drawQuoteAndLegend through getCurrentIndexInfo, so
     * the same objects must be passed to StockChart.getInstance and to drawQuoteChart.
     */
    private var hs300Info: CategoryInfo? = null
    private var shIndexInfo: CategoryInfo? = null
    private var szIndexInfo: CategoryInfo? = null
    private var gemIndexInfo: CategoryInfo? = null

    // ==================== 定时刷新 ====================

    private var refreshTimer: Timer? = null

    // ==================== 图表交互 ====================

    private val gestureListener = ChartGestureController()
    /**
     * Built in observeViewModel with one entry per capital bean; loadMinData and resetLegendData
     * change the value of each LegendData in place, and updateLegend pushes the list to the legend
     * view.
     */
    var legendItems: List<LegendData> = mutableListOf()
    /**
     * Picker position; it starts at 1, showIndexPicker moves it to the entry matching the current
     * selector, and confirming an option overwrites it.
     */
    private var selectedIndex = 1

    /**
     * Built lazily on first show. The chosen position is read back as
     * IndexType.values()[options1], so the labels from IndexLabelProvider.getIndexLabels() are
     * taken to be in the same order as that enum.
     */
    private val pvOptionView: OptionsPickerView<Any> by lazy {
        ConfirmPickerBuilder(requireContext(), OnOptionsSelectListener { options1, _, _, _ ->
            val indexType = IndexType.values()[options1].label
            viewModel.selectIndex(indexType)
            updateLegendTitle()
            selectedIndex = options1

            // NONE removes every index line at once; any other choice asks only that index's
            // controller to reload avg/QFQ data, and the redraw happens when the result arrives in
            // onQuoteData.
            when (indexType) {
                IndexType.NONE.label -> {
                    clearIndexLines()
                }
                IndexType.HS300.label -> {
                    hs300Controller?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                }
                IndexType.SZZS.label -> {
                    shIndexController?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                }
                IndexType.SZCZ.label -> {
                    szIndexController?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                }
                IndexType.CYBZ.label -> {
                    gemIndexController?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                }
            }
        }, object : PickerCallback {
            override fun confirm() {
                // returnData delivers the current picker position to the OnOptionsSelectListener
                // above before the dialog closes; cancel only closes it, so the selection stays as
                // it was.
                pvOptionView.returnData()
                pvOptionView.dismiss()
            }

            override fun cancel() {
                pvOptionView.dismiss()
            }
        }).build<Any>().apply {
            setPicker(IndexLabelProvider.getIndexLabels())
        }
    }

    companion object {
        fun newInstance(): MainCapitalMinFragment {
            return MainCapitalMinFragment()
        }
    }

    /**
     * The chart renderers and gesture handling are set up before observeViewModel fills the
     * legend, and the tip text starts hidden.
     */
    override fun initViews() {
        viewBinding.textTips.setGone()
        initChart()
        observeViewModel()
    }

    override fun initViewModel() {
        // Registers for EventBus events handled by onNetworkConnectEvent. The controllers are
        // created before any observer is attached, so later draws and reloads find them in place.
        registerSubscriber(this)
        initIndexControllers()
        obs({ fundMinData }) { resource ->
            resource.onCallback {
                setSuccessCallback {
                    val fundMinList = resource.data
                    // A null or empty response returns early and keeps the three previous series,
                    // so the chart keeps its last lines.
                    if (fundMinList.isNullOrEmpty()) {
                        return@setSuccessCallback
                    }
                    // Sorting by code sets the three values in ascending code order, so "000000"
                    // is set first and its observer fires before the other two. Codes other than
                    // these three are ignored.
                    for (item in fundMinList.sortedBy { it.code }) {
                        when (item.code) {
                            "000000" -> viewModel.marketFundInfo.value = item.info
                            "111111" -> viewModel.shFundInfo.value = item.info
                            "222222" -> viewModel.szFundInfo.value = item.info
                        }
                    }
                }
            }
        }

        // Each observer looks up the CapitalBean for its code and requires one to exist (!!)
        // before drawing that series.
        obs({ marketFundInfo }) {
            val bean = viewModel.findCapitalBean("000000")
            loadMinData(it, bean!!)
        }

        obs({ shFundInfo }) {
            val bean = viewModel.findCapitalBean("111111")
            loadMinData(it, bean!!)
        }

        obs({ szFundInfo }) {
            val bean = viewModel.findCapitalBean("222222")
            loadMinData(it, bean!!)
        }
    }

    /**
     * Teardown order: stop controller callbacks first, then the timer, then EventBus delivery, all
     * before the base class destroys the view.
     */
    override fun onDestroyView() {
        removeControllerListeners()
        stopRefreshTimer()
        unregisterSubscriber(this)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // startRefreshTimer cancels any earlier timer first, so calling onStart again never leaves
        // two timers running.
        startRefreshTimer()
    }

    override fun onPause() {
        super.onPause()
        // Each controller's loader is reset while paused. onResume clears the loader flag and
        // immediately reloads the selected index.
        pauseControllers()
    }

    override fun onResume() {
        super.onResume()
        updateLegendTitle()
        resumeControllers()
        refreshCurrentIndex()
    }

    override fun onStop() {
        super.onStop()
        stopRefreshTimer()
    }

    /**
     * 网络连接事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // After a reconnect, fund data and the selected index are both fetched at once instead of
        // waiting for the next 30-second tick.
        viewModel.fetchFundMinData()
        refreshCurrentIndex()
    }

    // ==================== 初始化 ====================

    private fun initChart() {
        // 替换为支持颜色的左轴渲染器
        viewBinding.chart.rendererLeftYAxis = ColoredYAxisRenderer(
            viewBinding.chart.viewPortHandler,
            viewBinding.chart.axisLeft,
            viewBinding.chart.getTransformer(YAxis.AxisDependency.LEFT)
        ).apply {
            // Label colouring is enabled on the left axis, with a fixed baseline in zeroValue. The
            // right axis gets its baseline later, per draw, in drawQuoteAndLegend.
            colorLabelsEnabled = true
            zeroColorEnabled = false
            zeroValue = 0.00001
        }

        // 替换为支持颜色的右轴渲染器
        viewBinding.chart.rendererRightYAxis = ColoredYAxisRenderer(
            viewBinding.chart.viewPortHandler,
            viewBinding.chart.axisRight,
            viewBinding.chart.getTransformer(YAxis.AxisDependency.RIGHT)
        ).apply {
            colorLabelsEnabled = true
            zeroColorEnabled = false
        }

        // Fund-flow labels pass through formatAxisValue, so NaN or infinite values print as an
        // empty label.
        viewBinding.chart.axisLeft.apply {
            setValueFormatter { value, _ ->
                formatAxisValue(value.toDouble())
            }
        }

        viewBinding.chart.axisRight.apply {
            // The right axis starts hidden. drawQuoteAndLegend turns it on when an index line is
            // drawn, and removeLines or an empty quote list turns it off again. Prices are shown
            // with two decimals.
            isEnabled = false
            setValueFormatter { value, _ ->
                val price = value.toDouble()
                if (price.isNaN() || price.isInfinite()) "" else StockFormats.formatNumber(price, false, 2)
            }
        }

        initChartGesture()
    }

    /**
     * Every controller is fixed to LineType.avg and FQType.QFQ. These match the arguments of each
     * loadData and getLoadedData call here and the only pair onLineChanged reacts to. Listeners
     * are added last, once all four controllers exist.
     */
    private fun initIndexControllers() {
        hs300Info = MarketIndexCategories.getHs300Category()
        shIndexInfo = MarketIndexCategories.getShanghaiCategory()
        szIndexInfo = MarketIndexCategories.getShenzhenCategory()
        gemIndexInfo = MarketIndexCategories.getChiNextCategory()

        hs300Controller = StockChart.getInstance(hs300Info, MainCapitalMinFragment::class.java.simpleName)
        shIndexController = StockChart.getInstance(shIndexInfo, MainCapitalMinFragment::class.java.simpleName)
        szIndexController = StockChart.getInstance(szIndexInfo, MainCapitalMinFragment::class.java.simpleName)
        gemIndexController = StockChart.getInstance(gemIndexInfo, MainCapitalMinFragment::class.java.simpleName)

        hs300Controller?.setLineType(LineType.avg)
        shIndexController?.setLineType(LineType.avg)
        szIndexController?.setLineType(LineType.avg)
        gemIndexController?.setLineType(LineType.avg)

        hs300Controller?.setFqType(FQType.QFQ)
        shIndexController?.setFqType(FQType.QFQ)
        szIndexController?.setFqType(FQType.QFQ)
        gemIndexController?.setFqType(FQType.QFQ)

        addControllerListeners()
    }

    private fun addControllerListeners() {
        hs300Controller?.addDataListener(this)
        shIndexController?.addDataListener(this)
        szIndexController?.addDataListener(this)
        gemIndexController?.addDataListener(this)
    }

    private fun observeViewModel() {
        viewBinding.capitalLegendView.setIndexSelectorClick {
            showIndexPicker()
        }

        // One legend entry per capital bean. Its colour comes from capitalColors keyed by the
        // bean's code, and resource id 0 is used when that code has no colour. The list is then
        // pushed to the view and the title is set.
        bindViewModel {
            val legends = mutableListOf<LegendData>()
            capitalBeans.forEach {
                legends += LegendData(it.name, AppInfo.getApplication().getColorCompat(capitalColors[it.code] ?: 0), null)
            }
            legendItems = legends.toList()
        }
        updateLegend(legendItems)
        updateLegendTitle()
    }

    // ==================== 交互 ====================

    private fun initChartGesture() {
        // Highlighting stays visible (autoHide false). A long press stops chart scrolling, and any
        // highlight change turns scrolling back on.
        viewBinding.chart.onChartGestureListener = gestureListener
        gestureListener.enabled = true
        gestureListener.autoHide = false

        gestureListener.setInteractionListener(object : ChartInteractionListener {
            override fun onHighlightChanged(hasHighlight: Boolean) {
                viewBinding.chart.enableScroll()
            }

            override fun onLongPressStart() {
                viewBinding.chart.disableScroll()
            }
        })
    }

    private fun showIndexPicker() {
        // Moves selectedIndex to the item whose label equals the current selector's name. If none
        // matches, the previous position is kept.
        viewModel.indexItems.forEachIndexed { index, item ->
            if (item.label == MarketIndexCategories.getIndexSelector()?.name) {
                selectedIndex = index
            }
        }
        pvOptionView.setSelectOptions(selectedIndex)
        pvOptionView.show()
    }

    // ==================== 工具方法 ====================

    private fun getCurrentIndexInfo(): CategoryInfo? {
        // Maps the selector name to its CategoryInfo. Null, "不显示" and any other name give null, so
        // drawQuoteAndLegend then skips every index series.
        return when (MarketIndexCategories.getIndexSelector()?.name) {
            "沪深300" -> hs300Info
            "上证指数" -> shIndexInfo
            "深证成指" -> szIndexInfo
            "创业板指" -> gemIndexInfo
            else -> null
        }
    }

    private fun refreshCurrentIndex() {
        // Reloads only the selected index; any other selector name, or none, leaves all
        // controllers untouched.
        when (MarketIndexCategories.getIndexSelector()?.name) {
            "沪深300" -> hs300Controller?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            "上证指数" -> shIndexController?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            "深证成指" -> szIndexController?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            "创业板指" -> gemIndexController?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
        }
    }

    // ==================== ChartDataCallback 接口 ====================

    override fun onQueryChanged(market: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
        // 不需要处理
    }

    override fun onQuoteData(quoteData: List<QuoteData>?, market: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
        // The payload is ignored. Every controller's cached data is redrawn instead, and nothing
        // happens once the fragment is no longer added.
        if (!isAdded) return
        drawAllIndexCharts()
    }

    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        // Reloads only when the change is to the avg/QFQ pair this fragment uses.
        if (LineType.avg == lineType && FQType.QFQ == fqType) {
            refreshCurrentIndex()
        }
    }

    override fun isLoading(): Boolean = false

    // ==================== 定时刷新 ====================

    private fun startRefreshTimer() {
        stopRefreshTimer()
        // TimerTask.run executes on the Timer's own thread. The first fetch starts immediately
        // (delay 0) and then repeats every 30,000 ms until cancel.
        refreshTimer = Timer("fetchMainFundMinData").apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    viewModel.fetchFundMinData()
                }
            }, 0, 30 * 1000L)
        }
    }

    private fun stopRefreshTimer() {
        // Clearing the reference makes a second stop a no-op and lets startRefreshTimer create a
        // fresh Timer, since a cancelled one cannot be rescheduled.
        refreshTimer?.cancel()
        refreshTimer = null
    }

    private fun pauseControllers() {
        hs300Controller?.resetLoader()
        shIndexController?.resetLoader()
        szIndexController?.resetLoader()
        gemIndexController?.resetLoader()
    }

    private fun resumeControllers() {
        hs300Controller?.setLoaderFlag(false)
        shIndexController?.setLoaderFlag(false)
        szIndexController?.setLoaderFlag(false)
        gemIndexController?.setLoaderFlag(false)
    }

    // ==================== 核心渲染方法 ====================

    /**
     * 更新图例
     */
    private fun updateLegend(legends: List<LegendData>) {
        // Also posts a sticky MainCapitalEvent carrying the legend value whose name matches the
        // "000000" bean's name, or null when none matches, so subscribers that register later
        // still get the last value.
        viewBinding.capitalLegendView.setLegendDatas(legends)
        val capitalBean = viewModel.findCapitalBean("000000")
        EventBus.getDefault().postSticky(
            MainCapitalEvent(legends.find { it.legendName == capitalBean?.name }?.value)
        )
    }

    /**
     * 加载分时数据
     */
    private fun loadMinData(items: FundMinItemInfoList?, capitalBean: CapitalBean) {
        // The empty state depends on marketFundInfo, not on items. For example, if shFundInfo
        // holds 240 points while marketFundInfo is empty, the empty chart is shown and all legend
        // values are cleared. Otherwise a non-empty series writes its last netFlow into the
        // matching legend entry and then draws its line.
        bindViewModel {
            if (marketFundInfo.value.isNullOrEmpty()) {
                // 空状态
                viewBinding.emptyChart.setVisible()
                viewBinding.emptyChart.setXLabelsEnable(true)
                viewBinding.chart.setGone()
                resetLegendData()
            } else {
                viewBinding.emptyChart.setGone()
                viewBinding.chart.setVisible()

                items?.run {
                    if (isNotEmpty()) {
                        // 更新图例
                        legendItems.forEach { legend ->
                            if (legend.legendName == capitalBean.name) {
                                legend.value = last().netFlow
                            }
                        }
                        updateLegend(legendItems)
                        drawFundFlowLines(this, capitalBean)
                    }
                }
            }
        }
    }

    /**
     * 绘制所有指数图表
     */
    private fun drawAllIndexCharts() {
        // Reads the cached data and previous close from all four controllers. Each non-empty
        // series is posted to the main thread, and drawQuoteAndLegend drops every one but the
        // selected index, so at most one index line survives a pass.
        val hs300Data = hs300Controller?.getLoadedData(LineType.avg, FQType.QFQ)
        val shIndexData = shIndexController?.getLoadedData(LineType.avg, FQType.QFQ)
        val szIndexData = szIndexController?.getLoadedData(LineType.avg, FQType.QFQ)
        val gemIndexData = gemIndexController?.getLoadedData(LineType.avg, FQType.QFQ)
        val hs300PreClose = hs300Controller?.getCategoryInfo(LineType.avg)?.preClose
        val shIndexPreClose = shIndexController?.getCategoryInfo(LineType.avg)?.preClose
        val szIndexPreClose = szIndexController?.getCategoryInfo(LineType.avg)?.preClose
        val gemIndexPreClose = gemIndexController?.getCategoryInfo(LineType.avg)?.preClose

        hs300Data?.takeIf { it.isNotEmpty() }?.run {
            hs300Info?.let { info ->
                runOnMainThread { drawQuoteChart(this, hs300PreClose, info) }
            }
        }
        shIndexData?.takeIf { it.isNotEmpty() }?.run {
            shIndexInfo?.let { info ->
                runOnMainThread { drawQuoteChart(this, shIndexPreClose, info) }
            }
        }
        szIndexData?.takeIf { it.isNotEmpty() }?.run {
            szIndexInfo?.let { info ->
                runOnMainThread { drawQuoteChart(this, szIndexPreClose, info) }
            }
        }
        gemIndexData?.takeIf { it.isNotEmpty() }?.run {
            gemIndexInfo?.let { info ->
                runOnMainThread { drawQuoteChart(this, gemIndexPreClose, info) }
            }
        }
    }

    /**
     * 绘制行情图表
     */
    private fun drawQuoteChart(items: List<QuoteData>?, preClose: Float?, categoryInfo: CategoryInfo) {
        // Uses the same marketFundInfo empty check as loadMinData, so the index line and the fund
        // lines share one empty state.
        bindViewModel {
            if (marketFundInfo.value.isNullOrEmpty()) {
                viewBinding.emptyChart.setVisible()
                viewBinding.emptyChart.setXLabelsEnable(true)
                viewBinding.chart.setGone()
                resetLegendData()
            } else {
                viewBinding.emptyChart.setGone()
                viewBinding.chart.setVisible()
                drawQuoteAndLegend(items, preClose, marketFundInfo.value, categoryInfo)
            }
        }
    }

    /**
     * 绘制行情和图例
     */
    private fun drawQuoteAndLegend(
        items: List<QuoteData>?,
        preClose: Float?,
        fundItems: FundMinItemInfoList?,
        categoryInfo: CategoryInfo
    ) {
        if (items.isNullOrEmpty()) {
            // Hides the right axis only if it is showing, to avoid redrawing for nothing.
            if (viewBinding.chart.axisRight.isEnabled) {
                viewBinding.chart.axisRight.isEnabled = false
                viewBinding.chart.invalidate()
            }
            return
        }

        // With no selector, or "不显示", every index line is removed, even if other data arrives.
        if (MarketIndexCategories.getIndexSelector() == null || MarketIndexCategories.getIndexSelector()!!.name == "不显示") {
            clearIndexLines()
            return
        }

        // A series for an index other than the selected one is dropped, leaving the current line
        // in place.
        if (getCurrentIndexInfo() != categoryInfo) {
            return
        }

        // 对齐资金流时间
        val quoteItems = if (fundItems != null) {
            // Produces one quote per fund point by matching the fund minTime to the quote's
            // tradeDate millis, so both lines share x positions. For fund times t0, t1, t2 with
            // quotes only at t0 and t1, the entries become x=0,1,2 with y = close, close, NaN.
            fundItems.map { fundItem ->
                items.find { quote -> fundItem.minTime == quote.tradeDate?.millis }
            }
        } else {
            items.toList()
        }

        val entries = ArrayList<Entry>(quoteItems.size)
        quoteItems.forEachIndexed { i, it ->
            entries.add(Entry(i.toFloat(), it?.close ?: Float.NaN, QuoteDataWithExtras(it, preClose)))
        }

        val indexName = MarketIndexCategories.getIndexSelector()?.name ?: ""
        // Old index lines are removed first so only one index dataset exists. Removal hides the
        // right axis, so the axis is enabled again right after.
        clearIndexLines()
        viewBinding.chart.axisRight.isEnabled = true
        // 更新 ColoredYAxisRenderer 的基准值
        val rightRenderer = viewBinding.chart.rendererRightYAxis
        if (rightRenderer is ColoredYAxisRenderer) {
            // The previous close becomes the right-axis baseline, or 0.0 when it is unknown.
            rightRenderer.zeroValue = preClose?.toDouble() ?: 0.0
        }
        addOrUpdateLine(entries, indexName, AppInfo.getApplication().getColorCompat(com.soltetec.common.data.R.color.color_666666), YAxis.AxisDependency.RIGHT, highlightEnable = false)

        if (quoteItems.isNotEmpty()) {
            val quoteData = quoteItems.last()
            val value = StockFormats.formatNumber(quoteData?.close?.toDouble().toDoubleOrZero(), false, 2)
            val delta = if (preClose != null && quoteData != null) {
                (quoteData.close - preClose)
            } else {
                0f
            }
            val color = QuoteHelper.getChangeColor(AppInfo.getApplication(), delta.toDouble())
            viewBinding.capitalLegendView.setValueWithColor(value, color)
        }
    }

    /**
     * 绘制资金流线
     */
    private fun drawFundFlowLines(items: FundMinItemInfoList, capitalBean: CapitalBean) {
        // Each point has x = its position and y = netFlow, or NaN when missing, and keeps the item
        // as entry data. The index overlay is redrawn afterwards so it lines up with the new fund
        // timestamps.
        if (items.isEmpty()) {
            return
        }

        val res = ArrayList<Entry>(items.size).apply {
            items.forEachIndexed { i, it ->
                add(Entry(i.toFloat(), it.netFlow ?: Float.NaN, it))
            }
        }
        addOrUpdateLine(res, capitalBean.name ?: "", AppInfo.getApplication().getColorCompat(viewModel.capitalColors[capitalBean.code] ?: 0))

        drawAllIndexCharts()
    }

    /**
     * 添加或更新图表线
     */
    private fun addOrUpdateLine(res: List<Entry>, name: String, color: Int, axisDependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT, highlightEnable: Boolean = true) {
        // Lines are found by label. With no chart data a new LineData is created. An existing
        // dataset with that label gets its values replaced, and an unknown label adds a new
        // dataset. A single-entry set is drawn as a 1px dot, since one point makes no visible
        // line. Assigning lineData again makes the chart take the change.
        var lineData: LineData? = viewBinding.chart.data
        if (lineData == null) {
            lineData = LineData().apply {
                addDataSet(createLineDataSet(res, name, color, axisDependency, highlightEnable))
            }
            viewBinding.chart.lineData = lineData
        } else {
            var lineDataSet =
                lineData.getDataSetByLabel(name, false) as LineDataSet?
            if (lineDataSet != null) {
                lineDataSet.values = res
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
                lineData.addDataSet(createLineDataSet(res, name, color, axisDependency, highlightEnable))
            }

            lineData.notifyDataChanged()
            viewBinding.chart.lineData = lineData
        }
    }

    /**
     * 创建 LineDataSet
     */
    private fun createLineDataSet(dataList: List<Entry>, name: String, color: Int, axisDependency: YAxis.AxisDependency, highlightEnable: Boolean): LineDataSet {
        // Lines are 1px wide with no value labels, and the highlight draws only a thin vertical
        // line. highlightEnable is false for the index line, so touches highlight only fund-flow
        // points.
        return LineDataSet(dataList, name).apply {
            this.color = color
            if (entryCount == 1) {
                setDrawCircles(true)
                setDrawCircleHole(false)
                setCircleColor(color)
                setCircleRadius(1f)
            } else {
                setDrawCircles(false)
            }
            lineWidth = 1f
            setDrawValues(false)
            this.axisDependency = axisDependency
            setEnableHighlightLabel(false)
            setDrawHorizontalHighlightIndicator(false)
            highlightLineWidth = 0.5f
            highLightColor = Color.parseColor("#FF999999")
            isHighlightEnabled = highlightEnable
        }
    }

    /**
     * 重置图例数据
     */
    private fun resetLegendData() {
        // Clears each legend value in place, then refreshes the legend, the sticky event and the
        // title.
        legendItems.forEach { it.value = null }
        updateLegend(legendItems)
        updateLegendTitle()
    }

    /**
     * 清除指数线
     */
    private fun clearIndexLines() {
        // Removes the datasets whose labels equal the name of any index selector that has a
        // non-empty symbol.
        val lines = viewModel.indexSelectors.filter { !it.symbol.isNullOrEmpty() }.map { it.name!! }
        removeLines(lines)
    }

    /**
     * 移除指定线
     */
    private fun removeLines(names: List<String>?) {
        // When the chart has data, the right axis is hidden and the chart redrawn even if names is
        // null; with no chart data nothing happens.
        val lineData = viewBinding.chart.data
        lineData?.run {
            if (names != null) {
                for (name in names) {
                    removeDataSet(getDataSetByLabel(name, false) as ILineDataSet?)
                }
            }
            viewBinding.chart.axisRight.isEnabled = false
            notifyDataChanged()
            viewBinding.chart.notifyDataSetChanged()
            viewBinding.chart.invalidate()
        }
    }

    /**
     * 更新图例标题
     */
    private fun updateLegendTitle() {
        // Defaults the selector to "沪深300" when none is set, so the non-null assertion below holds
        // only if selectIndex stores a selector.
        if (MarketIndexCategories.getIndexSelector() == null) {
            viewModel.selectIndex("沪深300")
        }

        if (MarketIndexCategories.getIndexSelector()!!.name == "不显示") {
            // "不显示" shows a prompt with an empty value. Any other index shows its name and the "-
            // -" placeholder until drawQuoteAndLegend writes the real close.
            viewBinding.capitalLegendView.setStatusText("选择指数")
            viewBinding.capitalLegendView.setValueWithColor("", AppInfo.getApplication().getColorCompat(R.color.color_cdcede))
        } else {
            viewBinding.capitalLegendView.setStatusText(MarketIndexCategories.getIndexSelector()?.name)
            viewBinding.capitalLegendView.setValueWithColor("- -", AppInfo.getApplication().getColorCompat(R.color.color_cdcede))
        }
    }

    /**
     * 移除控制器监听
     */
    private fun removeControllerListeners() {
        hs300Controller?.removeDataListener(this)
        shIndexController?.removeDataListener(this)
        szIndexController?.removeDataListener(this)
        gemIndexController?.removeDataListener(this)
    }

    // ==================== 格式化工具 ====================

    /**
     * 格式化轴值
     */
    private fun formatAxisValue(value: Double): String {
        // Returns an empty label for NaN or infinite values, for example from the NaN gaps left by
        // unmatched minutes.
        if (value.isNaN() || value.isInfinite()) return ""
        return FormatUtils.formatNumber(value)
    }

    /**
     * 格式化轴百分比
     */
    private fun formatAxisPercent(value: Double): String {
        if (value.isNaN() || value.isInfinite()) return ""
        return FormatUtils.formatPercent(value)
    }
}
