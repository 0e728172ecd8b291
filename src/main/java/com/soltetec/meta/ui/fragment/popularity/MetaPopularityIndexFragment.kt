/*
 * Shows a stock's popularity index against its intraday price change on one chart with two y-axes,
 * above a stock header. Two inputs must both arrive before anything is drawn: the view model's
 * popularity points (items) and the intraday quotes that the StockChart presenter reports through
 * onQuoteData (quoteList). Each arrival calls renderChart, which draws only once both are present.
 * Visibility drives the live parts: becoming visible registers for EventBus stock events,
 * subscribes to trades and loads the intraday line, and becoming invisible undoes these.
 * onStockEvent keeps mStock and the previous close current, and that close is the base for every
 * percentage the chart plots.
 */
package com.soltetec.meta.ui.fragment.popularity

import android.graphics.Color
import android.text.TextUtils
import app.chart.axis.ColoredYAxisRenderer
import resource.ui.onCallbackV2
import chart3.ChartDataCallback
import chart3.StockChart
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.github.mikephil.chartingmeta.components.AxisBase
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.soltetec.base.data.DetailLocation
import com.soltetec.meta.R
import com.soltetec.meta.data.Item
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaPopularityIndexFragmentBinding
import com.soltetec.meta.widget.FloatWindowManager
import common.StockFormatter
import config.ConfigKeys
import app.view.DateUtils2
import app.support.numbers.getColorCompat
import app.support.numbers.runOnMainThread
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.live.ChartOptions
import app.live.StockDataLoader
import app.live.StockHolder2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.soltetec.domainconfig.PageType
import app.service.ServiceHolder
import app.socket.SubscriptionRegistry
import status.isSuspended
import extensions.getColorCompat
import extensions.toDoubleOrZero
import extensions.toLongOrZero

/**
 * Implements ChartDataCallback so the StockChart presenter can push intraday quotes into
 * onQuoteData; of the callbacks, only onQuoteData and isLoading have bodies here.
 */
class MetaPopularityIndexFragment :
        BaseMVVMFragment<MetaPopularityViewModel, MetaPopularityIndexFragmentBinding>(), ChartDataCallback {

    companion object {
        /**
         * Builds the header Stock from the category's name, market and code, so mStock and
         * mCategory describe the same instrument; the diagnosis intent and chat may be null.
         */
        fun newInstance(category: CategoryInfo, diagnosisIntent: String?, zalriTiaChat: ZalriTiaChat?): MetaPopularityIndexFragment {
            return MetaPopularityIndexFragment().apply {
                mCategory = category
                mDiagnosisIntent = diagnosisIntent
                mStock = Stock().also {
                    it.name = category.name
                    it.market = category.market
                    it.symbol = category.code
                }
                mZalriTiaChat = zalriTiaChat
            }
        }

        /**
         * Labels the left axis, which carries the popularity series; a NaN or infinite value gets
         * an empty label instead of a large-number format with two decimals.
         */
        private fun formatPriceAxis(f: Float, axis: AxisBase): String {
            if (f.isNaN() || f.isInfinite()) return ""
            return FormatUtils.formatLargeNumber(f.toDouble(), 2)
        }

        /**
         * Labels the right axis, whose values renderChart has already turned into percentages, so
         * 1.234 is shown as 1.23% after rounding to two decimals.
         */
        private fun formatPercentAxis(f: Float, axis: AxisBase): String {
            if (f.isNaN()) return ""
            val value = NumberFormatUtils.roundToDouble(f.toDouble(), 2)
            return value.toFloat().toString() + "%"
        }
    }

    private var mStock by requiredArgument<Stock>()
    private var mCategory by requiredArgument<CategoryInfo>()
    private var mDiagnosisIntent by optionalArgument<String?>()
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()

    private var presenter: StockChart? = null
    private var leftYAxisRenderer: ColoredYAxisRenderer? = null
    private var rightYAxisRenderer: ColoredYAxisRenderer? = null
    private var quoteSubscription: SubscriptionRegistry? = null
    /**
     * Counts the popularity re-fetches that renderChart triggers when it finds no items; it stops
     * at 3 and is never reset here.
     */
    private var retryCount = 0

    /**
     * Cancels any earlier trade subscription first, so repeated visibility changes don't stack
     * subscriptions.
     */
    private fun subscribeQuote() {
        unsubscribeQuote()
        quoteSubscription = StockDataLoader.requestTrades(mStock)
    }

    private fun unsubscribeQuote() {
        quoteSubscription?.finishAll()
    }

    override fun initViews() {
        // The binding and requireContext calls below need an attached fragment.
        if (!isAdded) return
        
        viewBinding.stockInfo.bindStock(mStock, "diagnose_page", mZalriTiaChat?.intent)
        // The renderers and value formatters are installed before the presenter is created, so the
        // first data that arrives is drawn with the colored, formatted axes.
        initYAxisRenderers()
        initPresenter()
        
        // Opens the popularity index explanation page, whose address template is filled with the
        // diagnosis intent, or an empty string when there is none.
        viewBinding.ivIndexQuestion.setClickListener {
            FloatWindowManager.getInstance().hideFloatWindow()
            ServiceHolder.getPrimaryService()?.openMarketActivity(
                requireContext(),
                String.format(
                    ConfigKeys.getPageDomain(PageType.POPULARITY_INDEX),
                    mDiagnosisIntent ?: ""
                )
            )
        }
        
        // A tap anywhere on the card opens the quote detail screen for this stock and broadcasts
        // the stock as a StockHolder2 event.
        viewBinding.root.setClickListener {
            ServiceHolder.getPrimaryService()?.openQuotationDetailLocationActivity(
                requireContext(),
                mStock,
                DetailLocation(),
                "",
                mZalriTiaChat?.intent,
                true
            )
            EventBus.getDefault().post(
                StockHolder2(mStock)
            )
        }
    }

    /**
     * Mirrors onUserVisible: it stops trades, stops stock events and resets the presenter's
     * loader, so a hidden page gets no updates.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unsubscribeQuote()
        unregisterSubscriber(this)
        presenter?.resetLoader()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        // Registers for StockEvent, then requests trades and loads the intraday (avg, QFQ) line,
        // whose result comes back through onQuoteData.
        registerSubscriber(this)
        subscribeQuote()
        presenter?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
        presenter?.setLoaderFlag(false)
    }

    override fun initViewModel() {
        // Observes popularity results; an empty or null list is ignored and leaves any earlier
        // items and chart in place.
        obs({ popularityLiveData }) {
            it.onCallbackV2 {
                onSuccess { popularity ->
                    if (!popularity.items.isNullOrEmpty()) {
                        items.clear()
                        items.addAll(popularity.items.orEmpty())
                        // The update label uses the time of the last item in the list; a missing
                        // time leaves the label empty.
                        val dateStr = items.lastOrNull()?.time?.let { DateUtils2.formatTime(it.toLongOrZero()) } ?: ""
                        viewBinding.updateTime.text = if (!TextUtils.isEmpty(dateStr)) "$dateStr 更新" else ""
                        renderChart()
                    }
                }
                onError {
                    // On failure a ChartOptions(true) event is posted; renderChart posts
                    // ChartOptions(false) once it has enough data to draw.
                    EventBus.getDefault().post(ChartOptions(true))
                }
            }
        }
    }

    override fun onViewModelReady() {
        // A null market or symbol is sent as an empty string; the result arrives through
        // popularityLiveData.
        viewModel.fetchPopularityIndexData(mStock.market ?: "", mStock.symbol ?: "")
    }
    
    /**
     * quoteList holds the intraday quotes from the presenter and items holds the popularity
     * points; renderChart needs both.
     */
    private val quoteList = mutableListOf<QuoteData>()
    private val items = mutableListOf<Item?>()
    /**
     * Both data paths call this, so whichever input arrives second draws the chart.
     */
    private fun renderChart() {
        if (!isAdded) return
        // With no popularity points it asks for them again, up to three times; once retryCount
        // reaches 3 it only returns.
        if (items.isEmpty()) {
            if (retryCount < 3) {
                onViewModelReady()
                retryCount++
            }
            return
        }
        // A line needs at least two quotes, so with fewer the chart is left untouched.
        if (quoteList.size < 2) return
        EventBus.getDefault().post(ChartOptions(false))
        presenter?.resetLoader()
        var _i = 0
        val popularityList = mutableListOf<Entry>()
        val lineList = mutableListOf<Entry>()
        // The x value is the quote's index, shared by both series, so each popularity point sits
        // above the quote with the same timestamp.
        for (data in quoteList) {
            val i = _i++
            // 时间轴不能超过折线图最后点时间
            val lastPopularityPoint = items.lastOrNull()
            // Stops at the first quote later than the last popularity point, so the price line
            // never runs past the popularity line; the positions after it get only NaN padding
            // below.
            if (lastPopularityPoint?.time != null && data.tradeDate.millis > lastPopularityPoint.time.toLongOrZero()) break
            // 人气指数图
            val item = items.firstOrNull { it?.time == data.tradeDate.millis }
            if (item == null){
                popularityList.add(Entry(i.toFloat(), Float.NaN, null))
            }else{
                popularityList.add(Entry(i.toFloat(), item?.value?.toFloat()?:Float.NaN, item))
            }
            // 分时图
            val rate = normalizeChange(data.close) * 100
            lineList.add(Entry(i.toFloat(), rate, data))
        }
        // 分时图根据最新时间的涨跌，改变颜色
        val lastLine = quoteList[quoteList.size - 1]
        val lineRate = normalizeChange(lastLine.close.toFloatOrZero()) * 100
        val lineColor = when {
            lineRate > 0F -> requireContext().getColorCompat(R.color.common_quote_red)
            lineRate < 0F -> requireContext().getColorCompat(R.color.common_quote_green)
            else -> requireContext().getColorCompat(R.color.common_quote_gray)
        }
        // 补全分时图的点
        if (lineList.size < 241) {
            for (index in lineList.size until 241) {
                lineList.add(Entry(index.toFloat(), Float.NaN, null))
                popularityList.add(Entry(index.toFloat(), Float.NaN, null))
            }
        }
        // The data preparation above runs on the calling thread; only the chart updates are posted
        // to the main thread.
        runOnMainThread {
            // 添加 数据源
            val lineData = LineData()
            val popularity = buildLineDataSet(popularityList, "popularity", requireContext().getColorCompat(R.color.color_FFFFAE00), YAxis.AxisDependency.LEFT, false)
            val line = buildLineDataSet(lineList, "avg", lineColor, YAxis.AxisDependency.RIGHT, false)
            viewBinding.chartView.axisLeft.apply {
                // Each axis is made symmetric around zero using its larger absolute extreme, so
                // popularity between -3 and 8 gives a left axis from -8 to 8, with zero on the
                // middle line.
                val max = maxOf(Math.abs(popularity.yMax), Math.abs(popularity.yMin))
                axisMaximum = max
                axisMinimum = max * -1F
            }
            viewBinding.chartView.axisRight.apply {
                val max = maxOf(Math.abs(line.yMax), Math.abs(line.yMin))
                axisMaximum = max
                axisMinimum = max * -1F
            }
            lineData.addDataSet(popularity)
            lineData.addDataSet(line)
            viewBinding.chartView.setLineData(lineData)
        }
    }

    /**
     * Ignores null data and quotes for any symbol other than the category id, since the presenter
     * reports its data by symbol.
     */
    override fun onQuoteData(datas: MutableList<QuoteData>?, symbol: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
        if (!isAdded) return
        if (datas == null || mCategory.id != symbol) {
            return
        }

        // Only the intraday avg line is used; quoteList is cleared even when nothing was loaded,
        // which leaves fewer than two quotes and so no redraw.
        if (lineType == LineType.avg) {
            quoteList.clear()
            val loadedData = presenter?.getLoadedData(LineType.avg, FQType.QFQ)
            if (!loadedData.isNullOrEmpty()) {
                // A positive previous close from the presenter's statistics replaces the
                // category's base, while zero or a missing value keeps the old one.
                val preClose = presenter?.statistics?.preClosePrice.toDoubleOrZero().toFloat()
                if (preClose > 0) {
                    mCategory.preClose = preClose
                }
                quoteList.addAll(loadedData)
            }
            renderChart()
        }
    }

    /**
     * The h flag sets whether the set can be highlighted; renderChart passes false for both
     * series.
     */
    private fun buildLineDataSet(items: List<Entry>, label: String, color: Int, dependency: YAxis.AxisDependency, h: Boolean): LineDataSet {
        return LineDataSet(items, label).apply {
            setColor(color)
            // A single entry cannot form a line, so it is drawn as a circle of radius 1 in the
            // line color.
            if (this.entryCount == 1) {
                setDrawCircles(true)
                setDrawCircleHole(false)
                setCircleColor(color)
                setCircleRadius(1f)
            } else {
                setDrawCircles(false)
            }
            lineWidth = 1f
            setDrawValues(false)
            axisDependency = dependency
            setEnableHighlightLabel(false)
            setDrawHorizontalHighlightIndicator(false)
            highlightLineWidth = 0.5f
            highLightColor = Color.parseColor("#FF999999")
            isHighlightEnabled = h
        }
    }

    /**
     * Returns (value − preClose) / preClose as a fraction; a zero value or a zero previous close
     * gives 0 rather than a division by zero.
     */
    private fun normalizeChange(value: Float): Float {
        var result = 0f
        if (value != 0f && mCategory.preClose != 0f) {
            result = if (value > mCategory.preClose) {
                (value - mCategory.preClose) / mCategory.preClose
            } else {
                (value - mCategory.preClose) / mCategory.preClose
            }
        }
        return result
    }

    private fun initYAxisRenderers() {
        if (!isAdded) return
        // The left popularity axis colors its labels and also applies its zero color at a value of
        // 0.0; the right axis colors its labels without the zero color.
        leftYAxisRenderer = ColoredYAxisRenderer(
                viewBinding.chartView.viewPortHandler,
                viewBinding.chartView.axisLeft,
                viewBinding.chartView.getTransformer(YAxis.AxisDependency.LEFT)).apply {
            colorLabelsEnabled = true
            zeroColorEnabled = true
            zeroValue = 0.0
        }
        viewBinding.chartView.rendererLeftYAxis = leftYAxisRenderer

        rightYAxisRenderer = ColoredYAxisRenderer(
                viewBinding.chartView.viewPortHandler,
                viewBinding.chartView.axisRight,
                viewBinding.chartView.getTransformer(YAxis.AxisDependency.RIGHT)).apply {
            colorLabelsEnabled = true
            zeroColorEnabled = false
        }
        viewBinding.chartView.rendererRightYAxis = rightYAxisRenderer

        viewBinding.chartView.axisLeft.setValueFormatter { value, axis -> formatPriceAxis(value, axis) }
        viewBinding.chartView.axisRight.setValueFormatter { value, axis -> formatPercentAxis(value, axis) }
    }

    private fun initPresenter() {
        // Gets the presenter instance for this category and class name and registers this fragment
        // as its listener; onDestroyView removes that listener.
        val chart = StockChart.getInstance(mCategory, javaClass.simpleName)
        chart.lineType = LineType.avg
        chart.addDataListener(this)
        presenter = chart
    }

    override fun onQueryChanged(symbol: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
    }

    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
    }

    /**
     * Always tells the presenter that this page is not loading.
     */
    override fun isLoading(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener so the presenter no longer calls back into a destroyed view.
        presenter?.removeDataListener(this)
    }

    /**
     * Delivered on the main thread only while registered, which is between onUserVisible and
     * onUserInvisible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val incoming = event.stock ?: return
        // Accepts only events for the same stock: the market is compared ignoring case, and this
        // stock's code is compared with the incoming symbol.
        if (mStock.market != null && mStock.market.equals(incoming.market, ignoreCase = true) && mStock.code == incoming.symbol) {
            mStock = incoming
            if (incoming.statistics != null) {
                // New statistics replace the previous close that normalizeChange uses on the next
                // render.
                mCategory.preClose = incoming.statistics.preClosePrice.toFloat()
            }
            // The state above is updated even when the fragment is detached; only the view update
            // below needs it attached.
            if (!isAdded) return
            viewBinding.apply {
                // A suspended stock shows "- -" for its change, with gray text; otherwise the
                // price and change share the color from StockFormatter.
                if (mStock.isSuspended()) {
                    percent.text = "- -"
                    price.text = StockFormatter.getLastPriceText(mStock)
                    percent.setTextColor(requireContext().getColorCompat(R.color.color_666666))
                    price.setTextColor(requireContext().getColorCompat(R.color.color_666666))
                } else {
                    val color = StockFormatter.getPriceColor(context, mStock)
                    percent.text = StockFormatter.getChangePercent(mStock)
                    percent.setTextColor(color)
                    price.setTextColor(color)
                    price.text = StockFormatter.getLastPriceText(mStock)
                }
            }
        }
    }
}
