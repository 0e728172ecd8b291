/*
 * Draws intraday main-capital net-flow lines and overlays the minute line of one selected market
 * index on a right-hand axis. Capital data arrives through the view model's fundMinData LiveData
 * and is split by code into three per-series LiveData. Each of those redraws its own line and the
 * legend. Index data comes from four StockChart helpers, which call back through
 * ChartDataCallback, and from the cyreNexCache LiveData. The chosen index is kept in
 * MarketIndexCategories' selector and changed through an options picker. When mSelectTime is
 * today, a Timer refetches capital data every 30 seconds between onStart and onStop; for any other
 * day one fetch is made and helper-driven index refreshes are skipped.
 */
package com.soltetec.jupiter.module.peldatec

import com.soltetec.jupiter.R
import extensions.getColorCompat
import android.graphics.Color
import app.chart.axis.ColoredYAxisRenderer
import app.base.onCallback
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import app.util.AmountFormatter
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.soltetec.jupiter.databinding.FragmentCapitalMinAndHistoryBinding
import com.soltetec.newstar.module.quote.quote.cyrenex.data.CyreNexIndexCacheData
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.JalveVanActivity
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.CapitalBean
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.MainCapitalEvent
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.QuoteDataWithExtras
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.viewmodel.MainCapitalViewModel
import com.sina.ggt.httpprovider.data.mainfund.FundMinItemInfoList
import app.config2.AppInfo
import app.event.NetworkConnectEvent
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import chart5.IndexType
import chart5.IndexLabelProvider
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import app.support.numbers.getColorCompat
import ktx.gone
import app.support.numbers.orZero
import app.support.numbers.runOnMainThread
import ktx.visible
import quote.marketindex.MarketIndexCategories
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import quote.text.StockFormats
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import chart3.ChartDataCallback
import chart3.StockChart
import util.display.NumberFormatUtils
import app.format2.TimeUtils
import quote.getTradeDayMillis
import app.quote5.isCodeAllOnes
import app.quote5.isCodeAllTwos
import app.quote5.isToday
import app.picker.ConfirmPickerBuilder
import app.picker.LegendData
import app.picker.PickerCallback

/**
 * 功能：主力资金分时叠加图
 *
 */
class MainCapitalMinAndHistoryFragment : BaseMVVMFragment<MainCapitalViewModel, FragmentCapitalMinAndHistoryBinding>(), ChartDataCallback {

    /**
     * One StockChart per index, created in initHelpers. The fragment is registered on each as a
     * data listener in addLineListeners and removed again in onDestroyView.
     */
    private var hs300Helper: StockChart? = null
    private var shHelper: StockChart? = null
    private var szHelper: StockChart? = null
    private var cybHelper: StockChart? = null

    /**
     * Category of each index, filled in initHelpers. getSelectedCategoryInfo maps the selector
     * name to one of these, and drawCategoryQuoteLines drops quotes whose category differs from
     * that result.
     */
    private var hs300Info: CategoryInfo? = null
    private var shInfo: CategoryInfo? = null
    private var szInfo: CategoryInfo? = null
    private var cybInfo: CategoryInfo? = null
    /**
     * At most one timer is alive, because startFetchTimer cancels the previous one before
     * scheduling another.
     */
    private var fetchTimer: Timer? = null //轮询主力资金分时数据
    /**
     * Legend checkbox state. While false, drawLineSet removes the series at capitalBeans index 2
     * (sz) or 1 (sh), so both lines stay hidden until checked.
     */
    var szSelected = false
    var shSelected = false
    /**
     * Picker position; showIndexPicker resyncs it from the selector name before showing, and the
     * picker listener overwrites it on confirm.
     */
    private var selectedIndex = 1 //指数选择器当前选中位置

    override fun initViews() {
        viewBinding.run {
            textTips.gone()
            titleView.setTitleTextSize(18f)
            titleView.setSeeMoreText("更多", true)
            titleView.setMoreAction {
                // The more action opens JalveVanActivity with the arguments 2 and "other".
                JalveVanActivity.start(requireContext(), 2, "other")
            }
            // Axes and gestures are configured before the legend is built, so later draws find the
            // custom renderers already installed.
            initChartAxes()
            initLegendListeners()
        }
    }

    override fun initViewModel() {
        // Registers this fragment with EventBus so onNetworkConnectEvent receives events;
        // unregistered in onDestroyView.
        registerSubscriber()
        // Helpers and their CategoryInfo must exist before the observers below run, because the
        // index drawing path compares against these infos.
        initHelpers()
        observeModelLiveData({ fundMinData }) { resource ->
            resource.onCallback {
                onSuccess {
                    // A null or empty result changes nothing and skips requestIndexData. Otherwise
                    // beans are sorted by code, and each known code pushes its info into its own
                    // LiveData, which fires the observers below. Beans with other codes are
                    // ignored.
                    resource.data?.takeIf { minBeans -> minBeans.isNotEmpty() }?.let { minBeans ->
                        minBeans.sortedBy { it.code }.forEach { bean ->
                            when (bean.code) {
                                "000000" -> viewModel.marketFundInfo.value = bean.info
                                "111111" -> viewModel.shFundInfo.value = bean.info
                                "222222" -> viewModel.szFundInfo.value = bean.info
                            }
                        }
                        // Runs after the dispatch, so in history mode the index request starts
                        // once capital data is in place.
                        requestIndexData()
                    }
                }
            }
        }

        observeModelLiveData({ marketFundInfo }) {
            // Each observer redraws one series and assumes the view model holds a CapitalBean for
            // that code.
            updateCapitalMinData(it, viewModel.findCapitalBean("000000")!!)
        }
        observeModelLiveData({ shFundInfo }) {
            updateCapitalMinData(it, viewModel.findCapitalBean("111111")!!)
        }
        observeModelLiveData({ szFundInfo }) {
            updateCapitalMinData(it, viewModel.findCapitalBean("222222")!!)
        }

        observeModelLiveData({ cyreNexCache }) { cache ->
            runOnMainThread {
                updateCyreNexData(cache)
            }
        }
    }

    //非实时时，请求资金和指数数据
    private fun requestIndexData() {
        // Only for a past day: index minute data is subscribed through the view model, using the
        // selector's market and symbol, or empty strings when no selector is set. For today the
        // helpers and the timer supply the data instead.
        if (!mSelectTime.isToday()) {
            bindViewModel {
                subscribeMinData(MarketIndexCategories.getIndexSelector()?.market.orEmpty(), MarketIndexCategories.getIndexSelector()?.symbol.orEmpty(), mSelectTime)
            }
        }
    }

    private fun updateCapitalMinData(capitalMinItemInfoList: FundMinItemInfoList?, capital: CapitalBean) {
        bindViewModel {
            // The empty state depends on the "000000" series (marketFundInfo), not on the list
            // passed in. So while that series is empty, the chart stays hidden even if another
            // series has data.
            if (marketFundInfo.value.isNullOrEmpty()) {
                viewBinding.emptyChart.visible()
                viewBinding.emptyChart.setXLabelsEnable(true)
                viewBinding.chart.gone()
                clearLegendSelections()
            } else {
                viewBinding.emptyChart.gone()
                viewBinding.chart.visible()
                if (!capitalMinItemInfoList.isNullOrEmpty()) {
                    legendItems.forEach { legendData ->
                        if (legendData.legendName == capital.name) {
                            // The legend shows the net flow of the last minute. For a list of
                            // three minutes, that is item 2's netFlow. An empty list leaves both
                            // the legend and the line untouched.
                            legendData.value = capitalMinItemInfoList[capitalMinItemInfoList.size - 1].netFlow
                        }
                    }
                    updateLegendData(legendItems)
                    drawCapitalMinLine(capitalMinItemInfoList, capital)
                }
            }
        }
    }

    /**
     * Does nothing unless the cache has quotes and the selector maps to one of the four
     * categories. A selector named 不显示, or any unknown name, gives null and skips.
     */
    private fun updateCyreNexData(data: CyreNexIndexCacheData?) {
        if (data != null && !data.quoteList.isNullOrEmpty()) {
            getSelectedCategoryInfo()?.let { info ->
                updateIndexQuote(data.quoteList, data.preClose, info)
            }
        }
    }

    /**
     * Applies the same empty rule as updateCapitalMinData. marketFundInfo is passed on as the time
     * base that index points are aligned to.
     */
    private fun updateIndexQuote(quoteDataList: List<QuoteData>?, preClose: Float?, categoryInfo: CategoryInfo) {
        bindViewModel {
            val value = marketFundInfo.value
            if (value.isNullOrEmpty()) {
                viewBinding.emptyChart.visible()
                viewBinding.emptyChart.setXLabelsEnable(true)
                viewBinding.chart.gone()
                clearLegendSelections()
            } else {
                viewBinding.emptyChart.gone()
                viewBinding.chart.visible()
                drawCategoryQuoteLines(quoteDataList, preClose, value, categoryInfo)
            }
        }
    }

    private fun initChartAxes() {
        viewBinding.run {
            //设置 轴显示为指定颜色
            chart.rendererLeftYAxis = ColoredYAxisRenderer(chart.viewPortHandler, chart.axisLeft, chart.getTransformer(YAxis.AxisDependency.LEFT)).apply {
                colorLabelsEnabled = true
                zeroColorEnabled = false
                // The left axis uses a fixed threshold of 1e-5. The right axis threshold is set
                // later in drawCategoryQuoteLines to the index's previous close.
                zeroValue = 1e-5
            }
            chart.rendererRightYAxis = ColoredYAxisRenderer(chart.viewPortHandler, chart.axisRight, chart.getTransformer(YAxis.AxisDependency.RIGHT)).apply {
                colorLabelsEnabled = true
                zeroColorEnabled = false
            }

            //处理左侧y轴显示
            chart.axisLeft.setValueFormatter { value, _ ->
                if (!value.isNaN() && !value.isInfinite()) AmountFormatter.formatAmount(value.toDouble()) else ""
            }

            // The right axis stays off until an index line is drawn. drawCategoryQuoteLines turns
            // it on; removeLinesByName and an empty quote list turn it off again.
            chart.axisRight.isEnabled = false
            //右侧指数的格式
            chart.axisRight.setValueFormatter { value, _ ->
                if (!value.isNaN() && !value.isInfinite()) AmountFormatter.formatTwoDecimals(value.toDouble()) else ""
            }

            setupChartGesture()
        }
    }

    private fun initHelpers() {
        hs300Info = MarketIndexCategories.getHs300Category()
        shInfo = MarketIndexCategories.getShanghaiCategory()
        szInfo = MarketIndexCategories.getShenzhenCategory()
        cybInfo = MarketIndexCategories.getChiNextCategory()

        // All four helpers get the same tag, the simple class name, and differ only by category.
        hs300Helper = StockChart.getInstance(hs300Info, MainCapitalMinAndHistoryFragment::class.java.simpleName)
        shHelper = StockChart.getInstance(shInfo, MainCapitalMinAndHistoryFragment::class.java.simpleName)
        szHelper = StockChart.getInstance(szInfo, MainCapitalMinAndHistoryFragment::class.java.simpleName)
        cybHelper = StockChart.getInstance(cybInfo, MainCapitalMinAndHistoryFragment::class.java.simpleName)
        /**
         * 设置线的类型
         */
        hs300Helper?.setLineType(LineType.avg)
        shHelper?.setLineType(LineType.avg)
        szHelper?.setLineType(LineType.avg)
        cybHelper?.setLineType(LineType.avg)
        /**
         * 设置复权类型
         */
        hs300Helper?.setFqType(FQType.QFQ)
        shHelper?.setFqType(FQType.QFQ)
        szHelper?.setFqType(FQType.QFQ)
        cybHelper?.setFqType(FQType.QFQ)
        // Listeners are added only after line type and adjustment type are set.
        addLineListeners()
    }

    private fun initLegendListeners() {
        viewBinding.run {
            legendAndHistoryView.setIndexSelectorClickListener {
                showIndexPicker()
            }
            // Checkbox clicks store the new state first, so the redraw triggered by
            // dispatchFundInfo sees it in drawLineSet.
            legendAndHistoryView.itemSelectorSHClick = { selected, code ->
                shSelected = selected
                bindViewModel { dispatchFundInfo(code) }
            }
            legendAndHistoryView.itemSelectorSZClick = { selected, code ->
                szSelected = selected
                bindViewModel { dispatchFundInfo(code) }
            }
            bindViewModel {
                // Builds one legend entry per capital bean. The color comes from capitalColors by
                // code, with 0 when missing, and the value stays null until data arrives. The
                // checkbox is shown only for codes that are isCodeAllOnes or isCodeAllTwos, and
                // only the former uses the sh drawable.
                legendItems = capitalBeans
                        .map {
                            LegendData(
                                    legendName = it.name,
                                    legendColor = getColorCompat(AppInfo.getContext(), capitalColors[it.code] ?: 0),
                                    value = null,
                                    showCheck = it.code!!.isCodeAllOnes || it.code!!.isCodeAllTwos,
                                    code = it.code,
                                    drawableId = if (it.code!!.isCodeAllOnes) R.drawable.ggt_checkbox_flow_sh else R.drawable.ggt_checkbox_flow
                            )
                        }.toMutableList()
            }
        }
        // Pushes the empty legend and posts the sticky event before any data arrives.
        updateLegendData(legendItems)
        refreshLegendTitle()
    }

    /**
     * Long press shows the highlight and a tap does not. Scrolling is disabled during a long press
     * and re-enabled when the highlight changes.
     */
    private val chartGestureListener = ChartGestureController()
    private fun setupChartGesture() {
        viewBinding.chart.setOnChartGestureListener(chartGestureListener)
        chartGestureListener.setHighlightOnLongPress(true)
        chartGestureListener.setHighlightOnTap(false)
        chartGestureListener.setInteractionListener(object : ChartInteractionListener {
            override fun onLongPressStart() {
                viewBinding.chart.disableScroll()
            }

            override fun onHighlightChanged(isCross: Boolean) {
                viewBinding.chart.enableScroll()
            }
        })
    }

    /**
     * Built lazily on the first showIndexPicker and reused afterwards.
     */
    private val pvOptionView: OptionsPickerView<Any> by lazy {
        val listener = OnOptionsSelectListener { index, _, _, _ ->
            selectedIndex = index
            // The picker position indexes IndexType.values(), so the labels from
            // IndexLabelProvider must be in the same order as IndexType's constants.
            val type = IndexType.values()[index].label
            viewModel.selectIndex(type)
            refreshLegendTitle()
            // NONE removes the index lines. Each other type reloads its helper and restarts the
            // timer, whose immediate fetch re-runs the capital-to-index redraw chain. An unmatched
            // label only refreshes the title.
            if (type == IndexType.NONE.label) {
                refreshIndexLines()
            } else if (type == IndexType.HS300.label) {
                hs300Helper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                startFetchTimer()
            } else if (type == IndexType.SZZS.label) {
                shHelper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                startFetchTimer()
            } else if (type == IndexType.SZCZ.label) {
                szHelper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                startFetchTimer()
            } else if (type == IndexType.CYBZ.label) {
                cybHelper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
                startFetchTimer()
            }
        }
        val callback = object : PickerCallback {
            override fun confirm() {
                // returnData fires the select listener above before the picker closes; cancel only
                // closes it.
                pvOptionView.returnData()
                pvOptionView.dismiss()
            }

            override fun cancel() {
                pvOptionView.dismiss()
            }
        }
        ConfirmPickerBuilder(requireContext(), listener, callback).build<Any>()
    }

    /**
     * Rebuilt in initLegendListeners. Its values are mutated in place by updateCapitalMinData and
     * clearLegendSelections.
     */
    var legendItems: List<LegendData> = ArrayList()

    private fun showIndexPicker() {
        // Finds the position whose label equals the selector name. If none matches, the previous
        // selectedIndex is kept. These positions come from indexItems but are applied to
        // IndexLabelProvider's labels, so both lists are expected to share one order.
        viewModel.indexItems.forEachIndexed { index, option ->
            if (option.label == MarketIndexCategories.getIndexSelector()?.name) {
                selectedIndex = index
            }
        }
        pvOptionView.run {
            setSelectOptions(selectedIndex)
            setPicker(IndexLabelProvider.getIndexLabels())
            show()
        }
    }

    private fun updateLegendData(legendList: List<LegendData>) {
        viewBinding.legendAndHistoryView.setLegendDatas(legendList)
        val bean = viewModel.findCapitalBean("000000")
        // Posts the legend value of the "000000" bean, or null when it is missing or has no value
        // yet. Being sticky, the event also reaches subscribers that register later.
        EventBus.getDefault().postSticky(MainCapitalEvent(legendList.find { it.legendName == bean?.name }?.value))
    }

    private fun drawLineSet(entries: List<Entry>, name: String, color: Int, axisDependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT, enableHighlight: Boolean = true) {
        viewBinding.chart.data?.run {
            // An existing set with the same label is updated in place. Otherwise a new set is
            // created, so each label yields at most one line.
            var lineDataSet = getDataSetByLabel(name, false) as LineDataSet?
            if (lineDataSet != null) {
                lineDataSet.run {
                    setValues(entries)
                    // A single point cannot form a line, so it is drawn as a solid dot of radius 1
                    // in the line color.
                    if (entryCount == 1) {
                        setDrawCircles(true)
                        setDrawCircleHole(false)//,true 表示中空, size = 1 时，显示为实心点
                        setCircleColor(color)
                        circleRadius = 1f
                    } else {
                        setDrawCircles(false)
                    }
                }
                lineDataSet.notifyDataSetChanged()
            } else {
                lineDataSet = createLineDataSet(entries, name, color, axisDependency, enableHighlight)
                addDataSet(lineDataSet)
            }
            // Sh and sz series are dropped right after update or add while their checkbox is off.
            // They therefore reappear only when a later draw runs with the checkbox on.
            if (name == viewModel.capitalBeans[1].name && !shSelected) {
                removeDataSet(lineDataSet)
            }
            if (name == viewModel.capitalBeans[2].name && !szSelected) {
                removeDataSet(lineDataSet)
            }
            bindViewModel {
                val lineDataSets = arrayListOf<String>()
                capitalBeans.forEach {
                    lineDataSets.add(it.name ?: "")
                }
                lineDataSets.add(indexSelectors[1].name ?: "")
            }

            // Recalculates bounds after the set changes, then hands the data back to the chart to
            // redraw.
            notifyDataChanged()
            viewBinding.chart.setLineData(this)
        } ?: run {
            // With no chart data yet, a fresh LineData holding only this set is installed.
            val dataSets = LineData().apply {
                addDataSet(createLineDataSet(entries, name, color, axisDependency, enableHighlight))
            }
            viewBinding.chart.setLineData(dataSets)
        }
    }

    /**
     * Shared style for every line: width 1, no value labels, and a 0.5-wide vertical highlight
     * line with no horizontal one. Index lines pass enableHighlight false, so only capital lines
     * react to highlighting.
     */
    private fun createLineDataSet(entries: List<Entry>, name: String, color: Int, axisDependency: YAxis.AxisDependency, enableHighlight: Boolean): LineDataSet {
        return LineDataSet(entries, name).apply {
            setColor(color)//曲线颜色
            if (entryCount == 1) {
                setDrawCircles(true)
                setDrawCircleHole(false)//,true 表示中空, size = 1 时，显示为实心点
                setCircleColor(color)
                circleRadius = 1f
            } else {
                setDrawCircles(false)
            }
            lineWidth = 1f
            setDrawValues(false)
            setAxisDependency(axisDependency)
            setEnableHighlightLabel(false)
            setDrawHorizontalHighlightIndicator(false)//不显示横线
            highlightLineWidth = 0.5f
            highLightColor = Color.parseColor("#FF999999")
            isHighlightEnabled = enableHighlight
        }
    }

    private fun refreshIndexLines() {
        // Index lines are labelled with their selector name. Selectors without a symbol have no
        // line and are skipped, and the !! requires a name on all the rest.
        val lineDataSets = viewModel.indexSelectors
                .filter { !it.symbol.isNullOrEmpty() }
                .map { it.name!! }
        removeLinesByName(lineDataSets)
    }

    private fun removeLinesByName(names: List<String>?) {
        // Does nothing when the chart has no data. Otherwise, after removing the sets, it disables
        // the right axis and redraws even when names is null.
        viewBinding.chart.data?.let { data ->
            names?.forEach {
                data.removeDataSet(data.getDataSetByLabel(it, false))
            }
            viewBinding.chart.axisRight.isEnabled = false
            data.notifyDataChanged()
            viewBinding.chart.notifyDataSetChanged()
            viewBinding.chart.invalidate()
        }
    }

    private fun refreshIndexQuotes() {
        // Only the live day uses helper data; past days are fed through requestIndexData.
        if (!mSelectTime.isToday()) return
        val dataHs300 = hs300Helper?.getLoadedData(LineType.avg, FQType.QFQ)
        val dataSh = shHelper?.getLoadedData(LineType.avg, FQType.QFQ)
        val dataSz = szHelper?.getLoadedData(LineType.avg, FQType.QFQ)
        val dataCybz = cybHelper?.getLoadedData(LineType.avg, FQType.QFQ)
        val preCloseHs300 = hs300Helper?.getCategoryInfo(LineType.avg)?.preClose
        val preCloseSh = shHelper?.getCategoryInfo(LineType.avg)?.preClose
        val preCloseSz = szHelper?.getCategoryInfo(LineType.avg)?.preClose
        val preCloseCybz = cybHelper?.getCategoryInfo(LineType.avg)?.preClose
        // An update is posted for every index with cached data. drawCategoryQuoteLines discards
        // all but the selected category, so only one index line gets drawn.
        if (dataHs300 != null && dataHs300.size > 0 && hs300Info != null) {
            runOnMainThread {
                updateIndexQuote(dataHs300, preCloseHs300, hs300Info!!)
            }
        }
        if (dataSh != null && dataSh.size > 0 && shInfo != null) {
            runOnMainThread {
                updateIndexQuote(dataSh, preCloseSh, shInfo!!)
            }
        }
        if (dataSz != null && dataSz.size > 0 && szInfo != null) {
            runOnMainThread {
                updateIndexQuote(dataSz, preCloseSz, szInfo!!)
            }
        }
        if (dataCybz != null && dataCybz.size > 0 && cybInfo != null) {
            runOnMainThread {
                updateIndexQuote(dataCybz, preCloseCybz, cybInfo!!)
            }
        }
    }

    //按资金分时的时间点绘制所选指数的分时线
    private fun drawCategoryQuoteLines(quoteList: List<QuoteData>?, preClose: Float?, realQuotes: FundMinItemInfoList?, category: CategoryInfo) {
        // With no quotes, the right axis is hidden, and the chart invalidated only if the axis was
        // on.
        if (quoteList.isNullOrEmpty()) {
            viewBinding.run {
                if (chart.axisRight.isEnabled) {
                    chart.axisRight.isEnabled = false
                    chart.invalidate()
                }
            }
            return
        }
        // Without a selector, or with 不显示, any index line is removed and nothing is drawn.
        if (MarketIndexCategories.getIndexSelector() == null || MarketIndexCategories.getIndexSelector()!!.name == "不显示") {
            refreshIndexLines()
            return
        }
        // Stale callbacks for an index that is no longer selected are ignored (compared with
        // equals).
        if (this.getSelectedCategoryInfo() != category) return
        // For each capital minute, the quote whose trade time in millis equals minTime is looked
        // up, or null if none. Example: capital minutes t0, t1, t2 and quotes at t0, t2 give
        // close(t0), NaN, close(t2) at x = 0, 1, 2, so both lines share x positions and the index
        // shows a gap. Each lookup scans the whole quote list. Without realQuotes, the quotes are
        // used in their own order.
        val nullableList: MutableList<QuoteData?> = if (realQuotes != null) {
            ArrayList<QuoteData?>().apply {
                realQuotes.forEach { minBean -> add(quoteList.find { minBean.minTime == it.tradeDate?.millis }) }
            }
        } else {
            quoteList.toMutableList()
        }

        //指数数据
        val entries = nullableList
                .mapIndexed { index, quote ->
                    Entry(
                            index.toFloat(),
                            quote?.close ?: Float.NaN,
                            QuoteDataWithExtras(quote, preClose)//指数的 prevClose 可能为空
                    )

                }

        val indexName = MarketIndexCategories.getIndexSelector()?.name.orEmpty()
        // Clears every index line first, so drawLineSet always creates a fresh set and only one
        // index line exists at a time.
        refreshIndexLines()

        viewBinding.run {
            chart.axisRight.isEnabled = true
            if (chart.rendererRightYAxis is ColoredYAxisRenderer) {
                (chart.rendererRightYAxis as ColoredYAxisRenderer).zeroValue = preClose?.toDouble() ?: 0.0
            }
            drawLineSet(entries, indexName, getColorCompat(AppInfo.getContext(), R.color.text_disabled_gray), YAxis.AxisDependency.RIGHT, false)

            // The legend shows the last aligned close with two decimals, and 0 when that point is
            // null. The color follows close minus preClose, treated as 0 if either is missing.
            // Example: close 3010.5 and preClose 3000 give a change of 10.5.
            if (nullableList.isNotEmpty()) {
                val data = nullableList[nullableList.size - 1]
                val value = StockFormats.formatNumber((data?.close?.toDouble()).orZero(), false, 2)
                val change = if (preClose != null && data?.close != null) data.close - preClose else 0f
                val color = NumberFormatUtils.getChangeColor(AppInfo.getContext(), change.toDouble())
                legendAndHistoryView.setValueText(value, color)
            }
        }
    }

    private fun drawCapitalMinLine(minList: FundMinItemInfoList, bean: CapitalBean) {
        if (minList.isEmpty()) return
        // x is the minute position and y the net flow, with NaN for a missing value so the line
        // breaks. The bean is kept as entry data for highlighting.
        val seriesData = minList.mapIndexed { index, minBean ->
            Entry(index.toFloat(), minBean.netFlow ?: Float.NaN, minBean)
        }
        drawLineSet(seriesData, bean.name ?: "", getColorCompat(AppInfo.getContext(), viewModel.capitalColors[bean.code] ?: 0))
        // Redraws the index line against the capital series' updated timestamps.
        refreshIndexQuotes()
    }

    private fun refreshLegendTitle() {
        viewBinding.run {
            if (MarketIndexCategories.getIndexSelector() == null) {//默认显示 沪深300
                // With no selector, the view model is asked to select 沪深300. The !! below relies
                // on that call setting the selector.
                viewModel.selectIndex("沪深300")
            }
            if (MarketIndexCategories.getIndexSelector()!!.name == "不显示") {
                legendAndHistoryView.setSubtitle("选择指数")
                legendAndHistoryView.setValueText("", getColorCompat(AppInfo.getContext(), R.color.text_neutral_gray))
            } else {
                legendAndHistoryView.setSubtitle(MarketIndexCategories.getIndexSelector()?.name)
                // A "- -" placeholder is shown until drawCategoryQuoteLines writes the real index
                // value.
                legendAndHistoryView.setValueText("- -", getColorCompat(AppInfo.getContext(), R.color.text_neutral_gray))
            }
        }
    }

    private fun getSelectedCategoryInfo(): CategoryInfo? {
        // Maps the selector name to a category; 不显示, unknown names and a missing selector all give
        // null.
        return when (MarketIndexCategories.getIndexSelector()?.name) {
            "上证指数" -> shInfo
            "沪深300" -> hs300Info
            "深证成指" -> szInfo
            "创业板指" -> cybInfo
            else -> null
        }
    }

    private fun refreshSelectedCategory() {
        if (!mSelectTime.isToday()) return//非实时时，不做刷新处理
        // Only the selected index is reloaded. Its result comes back through onQuoteData.
        when (MarketIndexCategories.getIndexSelector()?.name) {
            "上证指数" -> shHelper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            "沪深300" -> hs300Helper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            "深证成指" -> szHelper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
            "创业板指" -> cybHelper?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
        }
    }

    private fun startFetchTimer() {
        // Cancels any running timer first, so repeated calls never stack polling.
        stopFetchTimer()
        if (mSelectTime.isToday()) {
            // Not a daemon timer. The first run is immediate and then repeats every 30000 ms on
            // the timer's thread, not on the main thread.
            val timer = Timer("fetchMainFundMinData", false)
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    viewModel.fetchFundMinData(tradingDay = mSelectTime)
                }

            }, 0, 30 * 1000)//30s
            this.fetchTimer = timer
        } else {
            // A past day needs a single fetch, with no polling.
            viewModel.fetchFundMinData(tradingDay = mSelectTime)
        }
    }

    override fun onStart() {
        super.onStart()
        // Polling runs only between onStart and onStop, where stopFetchTimer ends it.
        startFetchTimer()
    }


    private fun stopFetchTimer() {
        fetchTimer?.cancel()
        fetchTimer = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // After reconnecting, capital data is refetched and the selected index reloaded, the
        // latter only for today.
        viewModel.fetchFundMinData(tradingDay = mSelectTime)
        refreshSelectedCategory()
    }

    private fun setMoreActionVisible(visible: Boolean) {
        viewBinding.titleView.setSeeMoreVisible(visible)
        // Shows or hides both the "more" text and its arrow.
        viewBinding.titleView.setRightPicMoreShow(visible)
    }

    private fun addLineListeners() {
        hs300Helper?.addDataListener(this)
        shHelper?.addDataListener(this)
        szHelper?.addDataListener(this)
        cybHelper?.addDataListener(this)
    }

    private fun removeLineListeners() {
        hs300Helper?.removeDataListener(this)
        shHelper?.removeDataListener(this)
        szHelper?.removeDataListener(this)
        cybHelper?.removeDataListener(this)
    }

    override fun onPause() {
        super.onPause()
        // For today the helpers' loaders are reset while paused; resumeLineUpdates clears their
        // flag again.
        pauseLineUpdates()
    }

    override fun onResume() {
        super.onResume()
        refreshLegendTitle()
        // Clears the loader flag before refreshSelectedCategory, so the reload is issued with the
        // flag off.
        resumeLineUpdates()
        refreshSelectedCategory()
    }

    override fun onStop() {
        super.onStop()
        stopFetchTimer()
    }

    override fun onDestroyView() {
        removeLineListeners()
        stopFetchTimer()
        unregisterSubscriber()
        // The selector is global, so it is cleared here. The next view then starts from the 沪深300
        // default in refreshLegendTitle.
        MarketIndexCategories.setIndexSelector(null)
        super.onDestroyView()
    }

    private fun pauseLineUpdates() {
        if (mSelectTime.isToday()) {
            hs300Helper?.resetLoader()
            shHelper?.resetLoader()
            szHelper?.resetLoader()
            cybHelper?.resetLoader()
        }
    }

    private fun resumeLineUpdates() {
        if (mSelectTime.isToday()) {
            hs300Helper?.setLoaderFlag(false)
            shHelper?.setLoaderFlag(false)
            szHelper?.setLoaderFlag(false)
            cybHelper?.setLoaderFlag(false)
        }
    }

    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        // Only changes to the avg/QFQ configuration used by these helpers trigger a reload.
        if (LineType.avg == lineType && FQType.QFQ == fqType) {
            refreshSelectedCategory()
        }
    }

    override fun onQuoteData(quoteList: MutableList<QuoteData>?, code: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
        // The payload is ignored. refreshIndexQuotes reads each helper's cached data, and the
        // isAdded guard skips callbacks arriving after detachment.
        if (!isAdded) return
        refreshIndexQuotes()
    }

    override fun onQueryChanged(code: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
    }

    /**
     * Always reports not loading.
     */
    override fun isLoading(): Boolean {
        return false
    }

    companion object {

        fun create(selectTime: Long): MainCapitalMinAndHistoryFragment = MainCapitalMinAndHistoryFragment().apply {
            // Stores the trading day in the argument delegate before the fragment is attached.
            this.mSelectTime = selectTime
        }
    }

    /**
     * Selected trading day. isToday on it switches every method between live polling and the
     * one-shot history path.
     */
    private var mSelectTime: Long by requiredArgument()

    private fun clearLegendSelections() {
        // Clears all legend values and republishes them, which posts a null sticky event for the
        // "000000" series, then restores the title.
        legendItems.forEach { legendData -> legendData.value = null }
        updateLegendData(legendItems)
        refreshLegendTitle()
    }

    fun applySelectTimeAndRefresh(time: Long) {
        mSelectTime = time
        // The more action is visible only when the new time falls on the same day as the current
        // trade day. Polling then restarts for the new day.
        val isSameDay = TimeUtils.isSameDay(time, getTradeDayMillis())
        setMoreActionVisible(isSameDay)
        startFetchTimer()
    }

}
