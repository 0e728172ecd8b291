/*
 * Shows a small, non-interactive daily K-line chart for one stock and can mark a pattern's start
 * and open days on it. On each resume it subscribes to full quotes, registers itself as listener
 * on the StockChart for the category and asks for data. onQuoteData filters each result, trims it
 * to the last 30 bars, tags them with the day indices and hands them to KlineAdapter. A loading
 * spinner, an empty image and a retry layout are switched as results arrive. onPause runs the same
 * teardown as onDestroy, so the subscription and listener exist only between resume and pause.
 */
package app.kline.fragment

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.lifecycle3.BasePage
import app.chart3.ChartScroller
import app.format2.DateFormats
import app.patternselect.LoadingRotator
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.isVisible
import app.support.numbers.setGone
import app.support.numbers.setVisible
import chart2.KlineAdapter
import chart3.ChartDataCallback
import chart3.StockChart
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.IndexLabel
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.QuoteUtils
import com.nortevio.stock.chartmeta.view.KlineChartView
import com.github.mikephil.chartingmeta.data.Entry
import com.soltetec.common.data.R
import presenter.BasePresenter2

/**
 * patternType "-1" leaves bars untagged and "1" turns a changed query into the empty view; type
 * "1" delays hiding the loader; startTime and openTime are epoch seconds, multiplied by 1000
 * before rounding to the day.
 */
class KlineChartFragment(val category: CategoryInfo, val activity: Activity,
                         private val patternType: String = "-1",
                         private val type: String = "0",
                              private val startTime: Long, private val openTime: Long,
                         private var backgroundStyle: Int = -1) : BasePage<BasePresenter2<*, *>>(), View.OnClickListener,
    ChartDataCallback, ChartScroller.PagingListener {

    private var chartAdapter: KlineAdapter? = null
    private var presenter: StockChart? = null
    private var chartView: KlineChartView<KlineAdapter>? = null
    private var emptyImage: ImageView? = null
    private var loadingLayout: RelativeLayout? = null
    private var retryLayout: RelativeLayout? = null
    private var loadingImage: ImageView? = null
    /**
     * Finished before a new one is requested and again on teardown.
     */
    private var subscription: SubscriptionRegistry? = null
    /**
     * Fixed at daily bars; onQuoteData drops results for any other line type.
     */
    private var lineType = LineType.k1d
    private var fqType = FQType.QFQ
    private var pager: ChartScroller? = null
    /**
     * Passed unchanged to setData; nothing here changes it.
     */
    private var dataState: String = "EMPTY"

    companion object {}

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chartView = view?.findViewById(R.id.kline_chart)
        // Only styles 1 and 2 set a background; the default -1 or any other value keeps the
        // layout's own.
        when (backgroundStyle) {
            1 -> {
                chartView?.setBackgroundResource(R.drawable.shape_stock_kline_bg)
            }
            2 -> {
                chartView?.setBackgroundResource(R.drawable.shape_stock_kline_history_bg)
            }
        }
        // The cast throws when view is null, so the lines after it can use view without a null
        // check.
        emptyImage = view?.findViewById<View>(R.id.iv_empty) as ImageView
        loadingImage = view.findViewById<View>(R.id.iv_loading) as ImageView
        loadingLayout = view.findViewById<View>(R.id.rl_loading) as RelativeLayout
        retryLayout = view.findViewById<View>(R.id.rl_retry) as RelativeLayout
        retryLayout?.setOnClickListener(this)
        // Starts in the loading state: empty image hidden, spinner shown and rotating.
        resetPlaceholders()
        // Has to run here because subscribeAndLoad, called on resume, uses presenter.
        createPresenter2()
        chartAdapter = KlineAdapter(activity).apply {
            setHighlightEnabled(false)
            setLabelEnabled(false)
            setSimpleMode(type == "1")
            setBarSpace(0.25f, false)
        }
        // The default count of 30 is the tick count applyQuoteData later gives the adapter,
        // matching the 30 bars it keeps.
        pager = KlineChartPager().apply {
            setScaleEnabled(false)
            setPagingListener(this@KlineChartFragment)
            setAutoHide(false)
            setDefaultCount(30)
        }

        // Touch and scaling are off and both axes draw no labels, lines or grid, so the chart only
        // displays data.
        activity.runOnUiThread {
            chartView?.onChartGestureListener = pager
            chartView?.isTouchEnabled = false
            chartView?.setScaleEnabled(false)
            val xAxis = chartView?.xAxis
            xAxis?.setDrawLabels(false)
            xAxis?.setDrawAxisLine(false)
            xAxis?.setDrawGridLines(false)
            val yAxis = chartView?.axisLeft
            yAxis?.setDrawGridLines(false)
            yAxis?.setDrawLabels(false)
            yAxis?.setDrawAxisLine(false)
            chartAdapter?.run {
                setCategoryInfo(category)
                chartView?.setChartAdapter(this)
            }
            chartAdapter?.setSimpleMode(true)
            chartView?.setOnDrawLabelListener { entry, labels ->
                formatMarkerLabels(entry, labels)
            }
        }
    }

    /**
     * Takes the StockChart for this category, sets daily bars and refreshes quotes; results arrive
     * through the listener added in subscribeAndLoad.
     */
    private fun createPresenter2() {
        presenter = StockChart.getInstance(category)
        presenter?.apply {
            setLineType(lineType)
            refreshQuotes()
        }
    }

    private fun requestData() {
        presenter?.loadData(lineType, QueryType.NORMAL, getProperFqType())
    }

    /**
     * Each label becomes a span in its own colour, followed by three spaces.
     */
    private fun formatMarkerLabels(entry: Entry?, labels: List<IndexLabel>?) {
        val builder = SpannableStringBuilder()
        labels?.forEach {
            val span = SpannableString(it.text)
            span.setSpan(ForegroundColorSpan(it.color), 0, it.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(span)
            builder.append("   ")
        }
    }


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.pattern_k_line_delegate, container, false)
    }

    fun showRetryView() {
        LoadingRotator.stopRotation()
        loadingLayout?.setGone()
        retryLayout?.setVisible()
    }

    fun showEmptyView() {
        LoadingRotator.stopRotation()
        loadingLayout?.setGone()
        emptyImage?.setVisible()
    }

    override fun onQuoteData(
        stockData: List<QuoteData>?,
        code: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // Results for another code or line type, or with null data, are ignored.
        if (category.id != code || this.lineType != lineType || stockData == null) {
            return
        }
        activity.runOnUiThread {
            // An empty FUTURE result leaves the chart and placeholders as they are; an empty
            // result of any other query shows the empty view.
            if (queryType == QueryType.FUTURE && stockData.isEmpty()) {
                return@runOnUiThread
            }
            if (queryType != QueryType.FUTURE && stockData.isEmpty()) {
                showEmptyView()
                return@runOnUiThread
            }
            // applyQuoteData reads the loaded data from the presenter again instead of using
            // stockData.
            applyQuoteData()
            configureLoadingView()
        }
    }

    override fun onQueryChanged(
        code: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // Shows the empty image for patternType "1" and the retry layout for any other value.
        if (patternType == "1") {
            showEmptyView()
        } else {
            showRetryView()
        }
    }

    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        // do nothing
    }

    private fun getProperFqType(): FQType {
        // When QuoteUtils.matchesName rejects the line type for this code, QFQ is used whatever
        // fqType holds.
        return if (supportsFqType(lineType)) fqType else FQType.QFQ
    }

    private fun resetPlaceholders() {
        emptyImage?.setGone()
        loadingLayout?.setVisible()
        LoadingRotator.startRotation(loadingImage)
    }

    private fun subscribeAndLoad() {
        // Finishing the old subscription first keeps only one live across repeated resumes and
        // retries.
        subscription?.finishAll()
        subscription = QuoteRequests.requestFullQuote(category.stock)
        // Removing before adding keeps this fragment registered once even if this runs twice
        // without teardown.
        presenter?.removeDataListener(this)
        presenter?.addDataListener(this)
        requestData()
        presenter?.setLoaderFlag(false)
    }

    private fun hideLoading() {
        LoadingRotator.stopRotation()
        loadingLayout?.setGone()
        retryLayout?.setGone()
    }

    /**
     * Only the retry layout is handled; it returns to the loading state and repeats the
     * subscribe-and-load sequence.
     */
    override fun onClick(v: View?) {
        when (v) {
            //retry
            retryLayout -> {
                resetPlaceholders()
                retryLayout?.setGone()
                subscribeAndLoad()
            }
        }
    }

    private fun applyQuoteData() {
        // Data arriving after a failure replaces the retry prompt.
        if (retryLayout?.isVisible() == true) {
            retryLayout?.setGone()
        }
        val stockData = presenter?.getLoadedData(lineType, getProperFqType()) ?: return
        // One bar or none is not drawn, though configureLoadingView still hides the loader
        // afterwards.
        if (stockData.size > 1) {
            val quoteList = stockData.takeLast(30)
            val startTime = this.startTime
            // Example: startTime 1,700,000,000 s becomes 1,700,000,000,000 ms,
            // DateFormats.startOfDay rounds it to its day, and the index is that of the bar whose
            // tradeDate equals it exactly, or -1.
            val startTimeUnit = DateFormats.startOfDay(startTime * 1000)
            val startIndex = indexOfStartTime(quoteList, startTimeUnit)
            val openTime = this.openTime
            val openTimeUnit = DateFormats.startOfDay(openTime * 1000)
            val openIndex = indexOfOpenTime(quoteList, openTimeUnit)
            // With patternType "-1" the bars keep whatever indices and type they already carry.
            if (patternType != "-1") {
                quoteList.forEach {
                    it.startIndex = startIndex
                    it.openIndex = openIndex
                    it.patternType = patternType
                }
            }

            val count = quoteList.size.plus(0)
            // The !! calls need pager from onViewCreated, so this must not run before the view
            // exists.
            chartAdapter?.setTicks(pager?.defaultCount!!)
            // Example: 45 loaded bars are trimmed to 30, initScroll(30) sets the pager's window,
            // and its start and end indices become the adapter's scroll range before the data is
            // set.
            pager?.initScroll(count)
            chartAdapter?.setScrollRange(pager?.startIndex!!, pager?.endIndex!!)
            chartAdapter?.setData(quoteList, category, lineType, dataState, getProperFqType())
        }
    }


    private fun configureLoadingView() {
        // For type "1" the loader goes after 300 ms and the empty image is hidden at once; other
        // types hide loader and retry layout immediately.
        if (type == "1") {
            loadingLayout?.postDelayed({
                hideLoading()
            }, 300)
            emptyImage?.setGone()
        } else {
            hideLoading()
        }
    }

    private fun supportsFqType(lineType: LineType): Boolean {
        return QuoteUtils.matchesName(lineType, category.id)
    }

    /**
     * Order: stop the quote subscription, detach the listener, then reset the loader and destroy
     * the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscription?.finishAll()
        presenter?.run {
            removeDataListener(this@KlineChartFragment)
            resetLoader()
            onDestroy()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, pairing with the teardown that onPause calls.
        subscribeAndLoad()
    }

    /**
     * No further bars are requested when the pager reaches its end.
     */
    override fun onPagingEnd() {
    }

    override fun onPause() {
        super.onPause()
        // Runs the full teardown, so the subscription and listener exist only while resumed.
        onDestroy()
    }

    override fun isLoading(): Boolean = false

    private class KlineChartPager : ChartScroller() {
        /**
         * Returns one less than size instead of half; for 30 bars this gives 29.
         */
        override fun halfOf(size: Int): Int {
            return size.minus(1)
        }
    }

    //open time
    private fun indexOfOpenTime(quoteList: List<QuoteData>, openTimeSeconds: Long): Int {
        return quoteList.indexOfFirst {
            it.tradeDate.millis == openTimeSeconds
        }
    }

    //start Time
    private fun indexOfStartTime(quoteList: List<QuoteData>, startTimeSeconds: Long): Int {
        return quoteList.indexOfFirst {
            it.tradeDate.millis == startTimeSeconds
        }
    }

}
