/*
 * Shows a compact intraday line chart and price header for one index inside a fragment, built from
 * a Stock passed as an argument. A StockChart loader is created in initViews and delivers quote
 * lists through the ChartDataCallback methods; onQuoteData posts them to the main thread, where
 * refreshChartData turns them into a filled line with a dashed previous-close line. Visibility
 * callbacks start and stop the EventBus subscription, the loader and a quote-status request
 * together. Stock events and the status request update mStock, the price texts and the
 * trading-status label.
 */
package com.soltetec.meta.ui.activity.home.discover.market

import android.os.Handler
import android.os.Looper
import androidx.annotation.ColorInt
import chart3.ChartDataCallback
import chart3.StockChart
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.github.mikephil.chartingmeta.components.LimitLine
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.data.TwinkleConfig
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.MetaFragmentShChartBinding
import com.soltetec.meta.ui.fragment.diagnosishome.SimpleMinChartFragment
import common.StockUtils
import display.formatPercent
import app.stock.display.formatQuoteValue
import likeaction.clickMarketCard
import app.live.StockDataLoader
import app.live.VirtualChatLauncher
import market.getMarketStatusText
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.text.StockFormats
import app.socket.PendingRequest
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import ktx.gone
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import support.toFloatOrZero
import ktx.visible
import app.util.DateUtils2
import app.util.QuoteFormatter
import app.view.GradientDrawables
import java.util.Calendar

class SimpleSHChartFragment : BaseMVVMFragment<LifecycleViewModel, MetaFragmentShChartBinding>(), ChartDataCallback {

    /**
     * Set once in createChartLoader and used by the visibility and lifecycle callbacks; null until
     * initViews has run, so every use goes through a safe call.
     */
    var chartLoader: StockChart? = null

    /**
     * Handle from StockDataLoader.requestQuote; replaced on each visible transition and aborted
     * when the fragment becomes invisible.
     */
    private var statusSubscription: PendingRequest? = null

    /**
     * Both values are stored as fragment arguments by newInstance; a fragment created any other
     * way has no value for them.
     */
    private var mCategoryInfo: CategoryInfo by requiredArgument()
    private var mStock: Stock by requiredArgument()

    /**
     * Bound to the main looper so quote callbacks can be moved onto the UI thread before touching
     * views.
     */
    var mainHandler = Handler(Looper.getMainLooper())

    override fun onLineChanged(type: LineType?, fqType: FQType?) {

    }

    override fun onQueryChanged(s: String?, type: LineType?, type1: QueryType?, fqType: FQType?) {

    }

    /**
     * Only the line and adjustment types are passed on; the list itself is read again from the
     * loader in refreshChartData.
     */
    override fun onQuoteData(
        list: MutableList<QuoteData>?,
        s: String?,
        type: LineType?,
        type1: QueryType?,
        fqType: FQType?
    ) {
        postLoadChart(type, fqType)
    }

    override fun isLoading(): Boolean {
        return false
    }

    /**
     * Order matters: the EventBus subscriber and data listener are attached before loadData, so
     * results from the avg/NORMAL/QFQ request reach this fragment.
     */
    override fun onUserVisible(firstVisible: Boolean) {
        super.onUserVisible(firstVisible)
        registerSubscriber(this)
        chartLoader?.addDataListener(this)
        chartLoader?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
        chartLoader?.setLoaderFlag(false)
        subscribeQuoteStatus()
    }

    /**
     * Undoes onUserVisible: drops the EventBus subscription, resets the loader and aborts the
     * pending status request.
     */
    override fun onUserInvisible(firstInvisible: Boolean) {
        super.onUserInvisible(firstInvisible)
        unregisterSubscriber(this)
        chartLoader?.resetLoader()
        statusSubscription?.abort()
    }

    override fun initViewModel() {

    }

    companion object {
        /**
         * Null name, market or symbol on the stock become empty strings in the CategoryInfo; the
         * stock itself is kept unchanged in mStock.
         */
        fun newInstance(stock: Stock): SimpleSHChartFragment {
            return SimpleSHChartFragment().apply {
                val categoryInfo = CategoryInfo()
                stock.run {
                    categoryInfo.name = name ?: ""
                    categoryInfo.setMarketCode(market ?: "", symbol ?: "")
                    categoryInfo.type = type

                }
                mStock = stock
                mCategoryInfo = categoryInfo
            }
        }
    }

    /**
     * setupChart runs before createChartLoader, so axes and ranges are configured before
     * refreshQuotes can produce data.
     */
    override fun initViews() {
        if (isAdded) {

            with(viewBinding) {
                marketIndexNameText.text = StockUtils.getDisplayName(mStock)

                rootLayout.setClickListener {
                    VirtualChatLauncher.openQuestion(
                        requireContext(), MetaChatQuestionInfo(
                            VirtualStock(
                                question = "大盘解析",
                            )
                        )
                    )
                    clickMarketCard("上证指数", "")
                }
            }

        }
        setupChart()
        createChartLoader()
    }


    /**
     * Removing existing limit lines first keeps a single reference line on each redraw; the dash
     * is 10 px on, 10 px off with no phase.
     */
    private fun drawLimitLine(basePrice: Float, formatValue: String?, @ColorInt color: Int) {
        viewBinding.minChart.axisLeft.apply {
            removeAllLimitLines()
            val limitLine = LimitLine(basePrice, formatValue)
            limitLine.enableDashedLine(10f, 10f, 0F)
            limitLine.lineWidth = 0.5f
            limitLine.lineColor = color
            addLimitLine(limitLine)
        }
    }

    /**
     * Only the avg line type is drawn; other line types and calls after the fragment is detached
     * return without changing the chart.
     */
    private fun refreshChartData(lineType: LineType?, fqType: FQType?) {
        if (!isAdded) {
            return
        }
        if (lineType != LineType.avg) {
            return
        }
        val curTimeMillis = System.currentTimeMillis()

        val startCal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        val callCal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 15)
            set(Calendar.SECOND, 0)
        }
        val startCallMillis = startCal.timeInMillis
        val endCallMillis = callCal.timeInMillis

        // On weekdays between 09:00:00 and 09:15:00 today the chart is cleared instead of drawn,
        // e.g. at 09:10 it shows an empty LineData.
        if ((curTimeMillis <= endCallMillis && startCallMillis <= curTimeMillis) && !DateUtils2.isWeekend(
                curTimeMillis
            )
        ) {
            viewBinding.minChart.data = LineData()
            viewBinding.minChart.invalidate()
            return
        }

        val datas = chartLoader?.getLoadedData(lineType, fqType)
        // Each quote becomes an entry with x equal to its index and y equal to its close, and the
        // QuoteData kept as the entry's data; a null list gives no entries.
        val entries =
            datas?.mapIndexed { index, quoteData -> Entry(index.toFloat(), quoteData.close, quoteData) }?.toList()
                ?: mutableListOf()

        // A missing previous close becomes 0.0, which also places the reference line at zero.
        var preClosePrice = mStock.statistics?.preClosePrice.toDoubleOrZero()
        val newPrice = datas?.lastOrNull()?.close.toFloatOrZero()
        // The line colour from createDataSet is replaced by the change colour of the last close
        // against the previous close.
        val lineDataSet = createDataSet(entries).apply {
            color = QuoteFormatter.getChangeColor(
                requireContext(),
                newPrice.toDouble(),
                preClosePrice
            )
            // fill colors follow the change against the previous close
            val gradientColors = when {
                // Example: last close 3050 against previous close 3000 picks the
                // color_33ED3437/color_0EED3437 pair; 2950 picks the color_330B9452 pair; equal
                // values keep the grey pair.
                newPrice.toDouble() > preClosePrice -> intArrayOf(
                    requireContext().getColorCompat(R.color.color_33ED3437),
                    requireContext().getColorCompat(R.color.color_0EED3437)
                )
                newPrice.toDouble() < preClosePrice -> intArrayOf(
                    requireContext().getColorCompat(R.color.color_330B9452),
                    requireContext().getColorCompat(R.color.color_0E0B9452)
                )
                else -> intArrayOf(
                    requireContext().getColorCompat(R.color.color_33666666),
                    requireContext().getColorCompat(R.color.color_0E666666)
                )
            }
            val scaleDrawable = GradientDrawables.createGradient(gradientColors)
            fillDrawable = scaleDrawable
        }

        val newDataSet = LineData().apply {
            addDataSet(lineDataSet)
        }
        //数据
        viewBinding.minChart.data = newDataSet
        //参考线
        drawLimitLine(preClosePrice.toFloat(), "", requireContext().getColorCompat(R.color.color_CCC))

        viewBinding.minChart.invalidate()
    }

    /**
     * Base styling shared by every redraw: grey gradient fill, no circles, values, highlight or
     * twinkle cross lines, plotted on the left axis.
     */
    private fun createDataSet(entries: List<Entry>): LineDataSet {
        return LineDataSet(entries, "price").apply {
            color = requireContext().getColorCompat(R.color.common_ping)
            lineWidth = 1f
            setDrawFilled(true)
            val gradientColors = intArrayOf(
                requireContext().getColorCompat(R.color.color_33666666),
                requireContext().getColorCompat(R.color.color_0E666666)
            )
            val scaleDrawable = GradientDrawables.createGradient(gradientColors)
            fillDrawable = scaleDrawable
            setDrawCircles(false)
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
            isHighlightEnabled = false
            twinkleConfig = TwinkleConfig().apply {
                drawVerticalLine = false
                drawHorizontalLine = false
            }
        }
    }

    /**
     * Returns how many milliseconds have passed since the value DateUtils2.truncateToDay gives for
     * the current time; this is the time argument used for getMarketStatusText.
     */
    private fun getAdjustedTimeMillis(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        val time = DateUtils2.truncateToDay(currentTimeMillis)
        return currentTimeMillis - time
    }

    /**
     * Touch and scaling are off and viewport offsets are zero, so the chart is a static thumbnail
     * filling its view.
     */
    private fun setupChart() {
        with(viewBinding.minChart) {
            description.isEnabled = false
            legend.isEnabled = false
            setTouchEnabled(false)
            setScaleEnabled(false)
            setViewPortOffsets(0f, 0f, 0f, 0f)
            moveViewToX(0f)
        }
        with(viewBinding.minChart.xAxis) {
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            // The range -0.5 to 240.5 leaves half a slot on each side of indices 0 to 240, so
            // points at either end are not drawn on the edge.
            axisMaximum = 240.5f
            axisMinimum = -0.5f
        }
        with(viewBinding.minChart.axisLeft) {
            setDrawLabels(false)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawLimitLinesBehindData(true)
        }
        viewBinding.minChart.axisRight.isEnabled = false
    }

    /**
     * The loader's line type is set to avg, the only type refreshChartData accepts; the listener
     * is added before refreshQuotes so its results are received.
     */
    private fun createChartLoader() {
        val mChartLoader = StockChart.getInstance(mCategoryInfo, SimpleMinChartFragment::class.simpleName)
        mChartLoader.addDataListener(this)
        mChartLoader.lineType = LineType.avg
        mChartLoader.refreshQuotes()
        chartLoader = mChartLoader

    }

    /**
     * Runs after onDestroyView, which has already removed this fragment as a data listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        chartLoader?.refreshData()
    }

    /**
     * Detaches the callback when the view goes away, so the loader stops calling into this
     * fragment's chart.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        chartLoader?.removeDataListener(this)
    }

    /**
     * Events for other instruments are ignored; market codes are compared without regard to case,
     * so "SH000001" and "sh000001" match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        val newStock = stockEvent.stock
        if (newStock != null && mStock.getMarketCode()?.lowercase() == newStock.getMarketCode()?.lowercase()) {
            mStock = newStock
            // Formats the trading status of the new stock before its status is read for the label.
            StockFormats.formatTradingStatus(newStock)
            val status = newStock.status
            val text = status.getMarketStatusText(getAdjustedTimeMillis())
            "StockEvent: $status,,,,,,$text"

            updatePanStatus(newStock.status)
            updatePriceViews()
        }
    }

    /**
     * A status of 0 from the quote request leaves the label as it is; any other value updates it.
     */
    private fun subscribeQuoteStatus() {
        statusSubscription = StockDataLoader.requestQuote(mStock) {
            val status = it
            val text = status.getMarketStatusText(getAdjustedTimeMillis())
            "initQuoteDataStatus: $status,,,,,,$text"
            if (status != 0) {
                updatePanStatus(status)
            }
        }
    }

    /**
     * Defers the redraw to the main thread; the isAdded check inside refreshChartData handles
     * posts that run after detachment.
     */
    fun postLoadChart(lineType: LineType?, fqType: FQType?) {
        mainHandler.post { refreshChartData(lineType, fqType) }
    }

    /**
     * The label is shown only when the status text equals "未开盘" or "集合竞价中", and hidden for every
     * other text.
     */
    private fun updatePanStatus(status: Int) {
        val text = status.getMarketStatusText(getAdjustedTimeMillis())
        if (isAdded) {
            viewBinding.run {
                if (text == "未开盘" || text == "集合竞价中") {
                    panStatusText.visible()
                } else {
                    panStatusText.gone()
                }
            }
        }
    }

    /**
     * Example: last price 3030 with previous close 3000 shows (3030 − 3000) × 100 / 3000 = 1.0
     * through formatPercent, coloured by getChangeColor.
     */
    private fun updatePriceViews() {
        if (isAdded) {
            viewBinding.run {
                val newPrice = mStock.dynaQuotation?.lastPrice.toDoubleOrZero()
                val openPrice = mStock.statistics?.preClosePrice.toDoubleOrZero()
                // A missing or non-positive last price shows "--" in both fields in the neutral
                // colour.
                if (newPrice <= 0) {
                    marketIndexPriceText.text = "--"
                    marketIndexChangedText.text = "--"
                    val changeColor = requireContext().getColorCompat(R.color.common_ping)
                    marketIndexPriceText.setTextColor(changeColor)
                    marketIndexChangedText.setTextColor(changeColor)
                } else {
                    marketIndexPriceText.text = formatQuoteValue(mStock.market, newPrice)
                    val changeNum = (newPrice - openPrice) * 100 / openPrice
                    // The percentage is shown only when the previous close is non-zero; otherwise
                    // the change field shows "--".
                    marketIndexChangedText.text = if (openPrice != 0.0) changeNum.formatPercent() else "--"
                    val changeColor = QuoteFormatter.getChangeColor(requireContext(), newPrice, openPrice)
                    marketIndexPriceText.setTextColor(changeColor)
                    marketIndexChangedText.setTextColor(changeColor)
                }
            }

        }
    }
}
