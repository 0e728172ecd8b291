/*
 * Shows a sector's price chart, switching between an intraday average chart and daily, weekly or
 * monthly K-line charts through a radio group. A per-category StockChart provider loads quotes and
 * calls back onQuoteData and onQuoteUpdate, which fill either TimeLineChartData or KlineAdapter
 * depending on lineType. ChartScroller keeps the visible K-line window, and the drag and
 * long-press callbacks stop the parent layout from stealing touches. onResume attaches the
 * listeners and the full-quote subscription, and onPause removes them; onResume depends on
 * onActivityCreated having set the lateinit provider and adapters. StockEvent bus messages for the
 * category's stock refresh the price header.
 */
package com.soltetec.newstar.module.setctor.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import app.chart3.ChartScrollListener
import app.chart3.ChartScroller
import app.ma.setting.applyMaSetting
import app.ma.setting.getMaDefaultData as defaultMaSetting
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.setInvisibleOrVisible
import chart2.KlineAdapter
import chart2.TimeLineChartData
import chart3.ChartDataCallback
import chart3.QuoteUpdateListener
import chart3.StockChart
import com.nortevio.logutil.AppLog
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.IndexLabel
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.model.TimerAxis
import com.nortevio.stock.chartmeta.util.QuoteUtils
import com.nortevio.stock.chartmeta.view.AvgChartView
import com.nortevio.stock.chartmeta.view.KlineChartView
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.github.mikephil.chartingmeta.data.Entry
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.FontTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quotation.util.QuotationUtils
import quote.plate.QuoteHelper
import java.util.Locale

/**
 * Implements the data, quote, paging, interaction and scroll listener interfaces itself, so the
 * provider and both gesture controllers call back into this instance.
 */
@NBSInstrumented
class SectorChartFragment : Fragment(), ChartDataCallback, QuoteUpdateListener,
    ChartScroller.PagingListener, ChartInteractionListener, ChartScrollListener {

    companion object {
        /**
         * Gives each selectable line type the indicator name stored in indicatorName. The radio
         * listener reads it with !!, so a line type missing here would throw; picking weekly, for
         * example, sets k1w and gives "MA".
         */
        private val lineTypeLabels = mapOf(
            LineType.avg to "VOLUME",
            LineType.k1d to "MA",
            LineType.k1w to "MA",
            LineType.k1M to "MA"
        )

        /**
         * Stores the category in the arguments under the key that onCreate reads. Without it
         * categoryInfo stays null, and the provider lookup, the subscription and every id check
         * all receive null.
         */
        fun newInstance(category: CategoryInfo): SectorChartFragment {
            return SectorChartFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("CategoryInfo", category)
                }
            }
        }
    }

    /**
     * Latest pushed quote from onQuoteUpdate, handed on to the K-line adapter.
     */
    private var quoteData: QuoteData? = null
    private lateinit var avgChartAdapter: TimeLineChartData
    private var categoryInfo: CategoryInfo? = null
    /**
     * Per-category provider from StockChart.getInstance, set in initDataProvider; the lifecycle
     * callbacks guard it with isInitialized, except onResume.
     */
    private lateinit var chartQuoteDataProvider: StockChart
    /**
     * Handle for the full-quote push stream; finishAll ends it, and subscribeStock replaces it.
     */
    private var stockSubscription: SubscriptionRegistry? = null
    /**
     * Posted with a delay by resubscribeStock and removed in onPause, so a queued subscribe cannot
     * fire while the fragment is paused.
     */
    private val subscribeRunnable = Runnable { subscribeStock() }
    /**
     * Built once from the category's bond category when data or a query change first arrives; both
     * adapters receive it whenever their chart is shown.
     */
    private var timerAxis: TimerAxis? = null
    /**
     * Cached after first setup, so later showAvgChart calls only refresh the axis and visibility.
     */
    private var avgChartView: AvgChartView<TimeLineChartData>? = null
    /**
     * Cached after first setup, so later showKlineChart calls only refresh the axis and
     * visibility.
     */
    private var klineChartView: KlineChartView<KlineAdapter>? = null
    /**
     * Passed to the K-line adapter. The value "DK" forces QFQ in resolveFqType and triggers extra
     * FUTURE loads in onQuoteUpdate.
     */
    private var indicatorName: String = "VOLUME"
    private lateinit var gestureListener: ChartScroller
    /**
     * Current period; onQuoteData and onLineChanged drop any callback whose line type differs from
     * it.
     */
    private var lineType: LineType = LineType.avg
    /**
     * Adjustment used only when supportsFq accepts the current line type.
     */
    private var fqType: FQType = FQType.QFQ
    private lateinit var klineChartAdapter: KlineAdapter
    private lateinit var avgChartGestureListener: ChartGestureController

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        categoryInfo = arguments?.getParcelable("CategoryInfo")
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            javaClass.name,
            "com.soltetec.newstar.module.setctor.fragment.SectorChartFragment",
            container
        )
        val fragmentView = inflater.inflate(R.layout.fragment_sector_chart, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            javaClass.name,
            "com.soltetec.newstar.module.setctor.fragment.SectorChartFragment"
        )
        return fragmentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Acts only when the reported button is checked. It swaps the label/layout pair, sets the
        // period and indicator, points the provider at the new line type, reloads and logs a
        // click. The tracking call below runs for every change.
        requireView().findViewById<RadioGroup>(R.id.line_type_btn_group)
            .setOnCheckedChangeListener { group, index ->
                if (group.findViewById<RadioButton>(index).isChecked) {
                    val label: String
                    when (index) {
                        R.id.btn_avg -> {
                            setAvgLayoutVisible()
                            lineType = LineType.avg
                            label = "fenshi"
                        }
                        R.id.btn_daily_k -> {
                            setAvgLayoutVisible(false)
                            lineType = LineType.k1d
                            label = "day_K"
                        }
                        R.id.btn_week_k -> {
                            setAvgLayoutVisible(false)
                            lineType = LineType.k1w
                            label = "week_K"
                        }
                        else -> {
                            setAvgLayoutVisible(false)
                            lineType = LineType.k1M
                            label = "month_K"
                        }
                    }
                    indicatorName = lineTypeLabels[lineType]!!
                    // The provider is switched before requestQuoteData, so the loaded data and the
                    // later getLoadedData reads use the same line type.
                    chartQuoteDataProvider.setLineType(lineType)
                    updateChartVisibilityOnUi()
                    requestQuoteData()
                    SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("click_kechuangban_index_button")
                        .withParam("button_name", label)
                        .track()
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, index)
            }
        // The provider, adapters and scroller must exist before the check() call below, because it
        // fires the listener, which uses all of them.
        initDataProvider()
        avgChartAdapter = TimeLineChartData(requireContext())
        klineChartAdapter = KlineAdapter(requireActivity())
        gestureListener = ChartScroller().apply {
            setPagingListener(this@SectorChartFragment)
            setInteractionListener(this@SectorChartFragment)
            setScrollListener(this@SectorChartFragment)
            // Screen width in dp divided by 7
            defaultCount =
                ((requireContext().resources.displayMetrics.widthPixels / requireContext().resources.displayMetrics.density) / 7.0f).toInt()
        }
        avgChartGestureListener = ChartGestureController().apply {
            setInteractionListener(this@SectorChartFragment)
            setAutoHide(false)
        }
        // Selects intraday as the start mode; if the button was not already checked, this fires
        // the listener and the first load.
        requireView().findViewById<RadioGroup>(R.id.line_type_btn_group).check(R.id.btn_avg)
        // Shows the right chart even when check() raised no change event.
        updateChartVisibilityOnUi()
    }

    /**
     * Joins the labels, each coloured with its own colour and followed by three spaces, into the
     * mark label. With a null or empty list the label keeps its previous text.
     */
    private fun showMarkLabels(entry: Entry?, labels: List<IndexLabel>?) {
        val spannableStringBuilder = SpannableStringBuilder()
        if (labels != null && labels.size > 0) {
            for (i in 0 until labels.size) {
                val spannableString = SpannableString(labels[i].text)
                spannableString.setSpan(
                    ForegroundColorSpan(labels[i].color),
                    0,
                    labels[i].text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(spannableString)
                spannableStringBuilder.append("   ")
            }
            requireView().findViewById<TextView>(R.id.mark_label).text = spannableStringBuilder
        }
    }

    /**
     * Sets the mark label and avgLayout in opposite directions: the flag goes to the label and its
     * negation to avgLayout, so intraday mode passes true and the K-line modes pass false.
     */
    private fun setAvgLayoutVisible(isVisible: Boolean = true) {
        val markLabel = requireView().findViewById<TextView>(R.id.mark_label)
        markLabel.setInvisibleOrVisible(isVisible)
        val avgLayout: LinearLayoutCompat = requireView().findViewById(R.id.avgLayout)
        avgLayout.setInvisibleOrVisible(!isVisible)
    }

    /**
     * No-op callback handed to applyMaSetting; it ignores the flag it receives.
     */
    private object BooleanCallback : Function1<Boolean, Unit> {
        override fun invoke(isLoading: Boolean) {
        }
    }

    /**
     * Ends the quote stream again and calls refreshData on the provider. The isInitialized guard
     * covers a fragment destroyed before onActivityCreated ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        unsubscribeStock()
        if (::chartQuoteDataProvider.isInitialized) {
            chartQuoteDataProvider.refreshData()
        }
    }

    /**
     * Detaches this fragment from the provider so no data callback reaches a destroyed view. The
     * guard covers views destroyed before the provider was created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::chartQuoteDataProvider.isInitialized) {
            chartQuoteDataProvider.run {
                removeDataListener(this@SectorChartFragment)
                removeQuoteListener(this@SectorChartFragment)
            }
        }
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
        unregisterSubscriber(this)
        view?.removeCallbacks(subscribeRunnable)
        unsubscribeStock()
        if (::chartQuoteDataProvider.isInitialized) {
            chartQuoteDataProvider.run {
                removeDataListener(this@SectorChartFragment)
                removeQuoteListener(this@SectorChartFragment)
                resetLoader()
            }
        }
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            javaClass.name,
            "com.soltetec.newstar.module.setctor.fragment.SectorChartFragment"
        )
        super.onResume()
        registerSubscriber(this)
        resubscribeStock()
        chartQuoteDataProvider.run {
            addDataListener(this@SectorChartFragment)
            addQuoteListener(this@SectorChartFragment)
            setLoaderFlag(false)
        }
        requestQuoteData()
        NBSFragmentSession.fragmentSessionResumeEnd(
            javaClass.name,
            "com.soltetec.newstar.module.setctor.fragment.SectorChartFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        val type = stockEvent.type
        if (type == 7) {
            return
        }
        val stock = stockEvent.stock
        if (stock == null) return
        val symbol = stock.symbol
        val market = stock.market?.lowercase(Locale.ROOT)
        if (categoryInfo?.stock?.symbol == symbol && categoryInfo?.stock?.market?.lowercase(Locale.ROOT) == market) {
            updatePriceInfo(stock)
        }
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            javaClass.name,
            "com.soltetec.newstar.module.setctor.fragment.SectorChartFragment",
            this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            javaClass.name,
            "com.soltetec.newstar.module.setctor.fragment.SectorChartFragment"
        )
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Ends every request on the current subscription; when none exists, only the log line runs.
     */
    private fun unsubscribeStock() {
        stockSubscription?.finishAll()
        AppLog.debug("SectorChartFragment", "unSubscribeStock")
    }

    /**
     * Ends the old stream at once and subscribes 200 ms later through the view's queue. If there
     * is no view, nothing is posted and the field keeps the finished subscription.
     */
    private fun resubscribeStock() {
        stockSubscription?.finishAll()
        view?.postDelayed(subscribeRunnable, 200L)
    }

    private fun subscribeStock() {
        // Replaces the handle with a fresh full-quote request for the category's stock.
        stockSubscription = QuoteRequests.requestFullQuote(categoryInfo?.stock)
    }

    /**
     * Hides the empty image in intraday mode and shows it for K-line periods. The findViewById
     * check skips the change when the view or image is absent.
     */
    private fun updateEmptyView() {
        if (LineType.avg == lineType) {
            if (view?.findViewById<View>(R.id.iv_empty) != null) {
                requireView().findViewById<ImageView>(R.id.iv_empty).visibility = View.GONE
            }
        } else {
            if (view?.findViewById<View>(R.id.iv_empty) != null) {
                requireView().findViewById<ImageView>(R.id.iv_empty).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Always reports not loading to the provider.
     */
    override fun isLoading(): Boolean = false

    /**
     * Drops callbacks for another category or line type, then works on the UI thread. Null quotes
     * are ignored, an empty FUTURE page changes nothing, and any other empty result updates the
     * empty image. Otherwise it hides the image, builds the axis once, shows the right chart and
     * refills it from the provider's loaded data rather than from quotes.
     */
    override fun onQuoteData(
        quotes: List<QuoteData>?,
        id: String?,
        quoteType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        if (categoryInfo?.id != id || lineType != quoteType) {
            return
        }
        activity?.runOnUiThread {
            if (quotes != null) {
                if (queryType == QueryType.FUTURE && quotes.isEmpty()) {
                    return@runOnUiThread
                } else if (queryType != QueryType.FUTURE && quotes.isEmpty()) {
                    updateEmptyView()
                } else {
                    if (view?.findViewById<View>(R.id.iv_empty) != null) {
                        requireView().findViewById<ImageView>(R.id.iv_empty).visibility = View.GONE
                    }
                    if (timerAxis == null) {
                        buildTimerAxis()
                    }
                    updateChartVisibilityOnUi()
                    if (lineType == LineType.avg) {
                        updateAvgChartData()
                    } else {
                        updateKlineChartData(queryType!!)
                    }
                }
            }
        }
    }

    /**
     * Missing pre-close or last price becomes 0. The last price is formatted to two decimals, and
     * the change and percent are computed from last against pre-close (for example 10.5 against
     * 10.0). All three texts share the stock's colour.
     */
    private fun updatePriceInfo(stock: Stock) {
        val lastDayPrice = stock.statistics?.preClosePrice?.toFloat() ?: 0.0f
        val todayPriceValue = stock.dynaQuotation?.lastPrice?.toFloat() ?: 0.0f
        val stockColor =
            QuoteHelper.getStockColor(requireContext(), stock)
        requireView().findViewById<FontTextView>(R.id.price_tv_text).text =
            QuotationUtils.formatPrice(todayPriceValue.toDouble(), false, 2)
        requireView().findViewById<FontTextView>(R.id.price_up_text).text =
            QuotationUtils.formatChange(todayPriceValue, lastDayPrice)
        requireView().findViewById<FontTextView>(R.id.price_percent_text).text =
            QuotationUtils.formatChangePercent(todayPriceValue, lastDayPrice, 2)
        requireView().findViewById<FontTextView>(R.id.price_tv_text)
            .setTextColor(stockColor)
        requireView().findViewById<FontTextView>(R.id.price_up_text)
            .setTextColor(stockColor)
        requireView().findViewById<FontTextView>(R.id.price_percent_text)
            .setTextColor(stockColor)
    }

    /**
     * Always asks for a NORMAL load; FUTURE loads come only from onQuoteUpdate.
     */
    private fun requestQuoteData() {
        chartQuoteDataProvider.loadData(
            lineType,
            QueryType.NORMAL,
            resolveFqType()
        )
    }

    /**
     * "DK" always gets QFQ. Otherwise the stored fqType applies when the line type supports
     * adjustment for this category, and QFQ applies when it does not.
     */
    private fun resolveFqType(): FQType {
        return when {
            indicatorName == "DK" -> FQType.QFQ
            supportsFq(lineType) -> fqType
            else -> FQType.QFQ
        }
    }

    /**
     * Delegates the check to QuoteUtils.matchesName with the line type and category id.
     */
    private fun supportsFq(lineType: LineType): Boolean {
        return QuoteUtils.matchesName(lineType, categoryInfo?.id)
    }

    /**
     * When the provider has nothing loaded for intraday, the chart keeps its current data.
     */
    private fun updateAvgChartData() {
        if (lineType == LineType.avg) {
            val quoteEntityList = chartQuoteDataProvider.getLoadedData(
                LineType.avg,
                resolveFqType()
            )
                ?: return
            avgChartAdapter.setQuoteData(quoteEntityList, categoryInfo, LineType.avg)
        }
    }

    /**
     * A scroller with totalCount 0 has no window yet, so any query is treated as NORMAL. For
     * example, a first FUTURE page of 300 candles sets ticks to defaultCount, calls
     * initScroll(300) and uses setData. FUTURE pages shift the offset and append through
     * updateData; HISTORY pages extend the scroll; every path then applies the scroller's start
     * and end indexes.
     */
    private fun updateKlineChartData(queryType: QueryType) {
        val quoteEntityList = chartQuoteDataProvider.getLoadedData(
            lineType,
            resolveFqType()
        )
            ?: return
        val size = quoteEntityList.size
        val queryType1 = if (gestureListener.totalCount == 0) {
            QueryType.NORMAL
        } else {
            queryType
        }
        if (queryType1 == QueryType.NORMAL) {
            klineChartAdapter.ticks = gestureListener.defaultCount
            gestureListener.initScroll(size)
        } else if (queryType1 == QueryType.FUTURE) {
            gestureListener.setOffset(size)
        } else if (queryType1 == QueryType.HISTORY) {
            gestureListener.updateScroll(size)
        }
        klineChartAdapter.setDisplayRange(
            gestureListener.startIndex,
            gestureListener.endIndex
        )
        if (queryType1 == QueryType.FUTURE) {
            klineChartAdapter.updateData(
                quoteEntityList,
                categoryInfo,
                lineType,
                indicatorName,
                resolveFqType()
            )
        } else {
            klineChartAdapter.setData(
                quoteEntityList,
                categoryInfo,
                lineType,
                indicatorName,
                resolveFqType()
            )
        }
        onChartDataReady()
    }

    /**
     * Reloads only when the notice matches the current line type and resolved adjustment. That
     * equality check ensures fqType is not null at the !!.
     */
    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        if (lineType != this.lineType || fqType != resolveFqType()) {
            return
        }
        chartQuoteDataProvider.loadData(this.lineType, QueryType.NORMAL, fqType!!)
    }

    /**
     * First call makes the chart visible, gives the adapter the category and axis, caches the view
     * and wires the non-hiding gesture controller. Later calls only push the current axis, which
     * may have been null at first setup, and show the view.
     */
    private fun showAvgChart() {
        if (avgChartView == null) {
            requireView().findViewById<AvgChartView<TimeLineChartData>>(R.id.avg_chart).visibility =
                View.VISIBLE
            avgChartAdapter.run {
                setCategoryInfo(categoryInfo)
                setTimerAxis(timerAxis)
            }
            avgChartView = requireView().findViewById(R.id.avg_chart)
            avgChartView!!.run {
                setOnChartGestureListener(avgChartGestureListener)
                setChartAdapter(avgChartAdapter)
                setShowTime(true)
                xAxis.setDrawAxisLine(false)
            }
        } else {
            avgChartAdapter.setTimerAxis(timerAxis)
            avgChartView!!.visibility = View.VISIBLE
        }
    }

    /**
     * resetKlineData runs on every show, reapplying the default MA settings and redrawing. Only
     * the first call wires the scroller, the adapter and the mark-label callback.
     */
    private fun showKlineChart() {
        resetKlineData()
        if (klineChartView == null) {
            requireView().findViewById<KlineChartView<KlineAdapter>>(R.id.kline_chart).visibility =
                View.VISIBLE
            klineChartView = requireView().findViewById(R.id.kline_chart)
            klineChartView!!.setOnChartGestureListener(gestureListener)
            klineChartAdapter.setTimerAxis(timerAxis)
            klineChartAdapter.setCategoryInfo(categoryInfo)
            klineChartView!!.setChartAdapter(klineChartAdapter)
            klineChartView?.run {
                setDrawLineLabel(true)
                setOnDrawLabelListener { entry, labels ->
                    showMarkLabels(entry, labels)
                }
                setXLabelVisible(true)
            }
        } else {
            klineChartAdapter.setTimerAxis(timerAxis)
            klineChartView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the chart for the current mode and hides the other; the other is hidden only if it was
     * created earlier.
     */
    private fun updateChartVisibility() {
        if (lineType == LineType.avg) {
            showAvgChart()
            klineChartView?.visibility = View.GONE
        } else {
            showKlineChart()
            avgChartView?.visibility = View.GONE
        }
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    private fun updateChartVisibilityOnUi() {
        activity?.runOnUiThread { updateChartVisibility() }
    }

    /**
     * Empty hook called after each K-line refill.
     */
    fun onChartDataReady() {
    }

    /**
     * Takes the shared per-category provider, registers this fragment for data and quote callbacks
     * and asks it to refresh quotes.
     */
    private fun initDataProvider() {
        chartQuoteDataProvider = StockChart.getInstance(categoryInfo)
        chartQuoteDataProvider.run {
            setLineType(lineType)
            addDataListener(this@SectorChartFragment)
            addQuoteListener(this@SectorChartFragment)
            setLineType(lineType)
            refreshQuotes()
        }
    }

    /**
     * Stores the pushed quote and hands it to the K-line adapter in every mode. Average-type
     * periods refresh only the intraday chart and stop there. K-line periods refill as a FUTURE
     * page and then request a further QFQ FUTURE load for daily "DK" and for minute periods.
     */
    override fun onQuoteUpdate(quoteData: QuoteData?) {
        AppLog.debug("SectorChartFragment", "onQuotePriceChanged")
        this.quoteData = quoteData
        klineChartAdapter.setLatestQuote(this.quoteData)
        if (QuoteUtils.isAverageType(lineType)) {
            if (lineType == LineType.avg) {
                updateAvgChartData()
            }
            return
        }
        updateKlineChartData(QueryType.FUTURE)
        if (lineType == LineType.k1d && indicatorName == "DK") {
            chartQuoteDataProvider.loadData(
                lineType,
                QueryType.FUTURE,
                FQType.QFQ
            )
        }
        if (QuoteUtils.isMinutePeriod(lineType)) {
            chartQuoteDataProvider.loadData(
                lineType,
                QueryType.FUTURE,
                FQType.QFQ
            )
        }
    }

    /**
     * Lets the parent intercept touches again whatever the highlight state.
     */
    override fun onHighlightChanged(highlighted: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.chart_parent).requestDisallowInterceptTouchEvent(
            false
        )
    }

    /**
     * The first query change builds the timer axis; later ones only refresh the empty image.
     */
    override fun onQueryChanged(
        categoryId: String,
        lineType: LineType,
        queryType: QueryType,
        fqType: FQType
    ) {
        if (this.timerAxis == null) {
            buildTimerAxis()
        } else {
            updateEmptyView()
        }
    }

    /**
     * Reaching the end of paging triggers nothing here.
     */
    override fun onPagingEnd() {
    }

    /**
     * Keeps the parent layout from intercepting while a drag runs, so horizontal moves stay on the
     * chart until onDragEnd releases it.
     */
    override fun onDragStep() {
        requireView().findViewById<ConstraintLayout>(R.id.chart_parent).requestDisallowInterceptTouchEvent(
            true
        )
    }

    /**
     * Releases the intercept block that onDragStep set.
     */
    override fun onDragEnd() {
        requireView().findViewById<ConstraintLayout>(R.id.chart_parent).requestDisallowInterceptTouchEvent(
            false
        )
    }

    /**
     * Blocks parent interception during a long press; onHighlightChanged or onDragEnd lifts the
     * block.
     */
    override fun onLongPressStart() {
        requireView().findViewById<ConstraintLayout>(R.id.chart_parent).requestDisallowInterceptTouchEvent(
            true
        )
    }

    /**
     * Reapplies the default MA settings and then redraws the K-line chart if it exists.
     */
    private fun resetKlineData() {
        applyMaSetting(
            true,
            defaultMaSetting(),
            BooleanCallback
        )
        klineChartView?.notifyDataSetChanged()
    }

    /**
     * Derives the axis from the category's bond category; a null category passes null.
     */
    private fun buildTimerAxis() {
        timerAxis = TimerAxis.buildFromBondCategory(categoryInfo?.bondCategory, true)
    }

}
