/*
 * Draws a daily (k1d), QFQ-adjusted chart with the "DDX" indicator for one category, fed by a
 * StockChart loader and paged by a ChartScroller subclass. initViews builds the loader, the
 * CombinedChart2 adapter, the chart view settings and the paging helper, in that order. Each time
 * the fragment becomes visible it subscribes to the event bus and asks the loader for a NORMAL
 * query. onQuoteData filters the callbacks and then, on the main thread, loadChartData picks a
 * paging action by query type and pushes the visible range and data into the adapter. A
 * ChartConfig event redoes the chart setup, with the bottom label shown only while the event is
 * not enabled.
 */
package com.soltetec.meta.ui.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.chart3.ChartScroller
import app.live.ChartConfig
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.support.numbers.runOnMainThread
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import chart2.CombinedChart2
import chart3.ChartDataCallback
import chart3.StockChart
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.DDXGrp
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.IndexLabel
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.StockUtils
import com.nortevio.stock.chartmeta.util.IndicatorListUtils
import com.soltetec.meta.databinding.FundFragmentIndexChartBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FundIndexChartFragment :
    BaseMVVMFragment<MetaDiagnosisModel, FundFragmentIndexChartBinding>(), ChartDataCallback,
    ChartScroller.PagingListener {

    companion object {
        fun newInstance(category: CategoryInfo) = FundIndexChartFragment().apply {
            this.categoryInfo = category
        }
    }

    /**
     * Set only through newInstance; it must be present before initViews, since the loader, the
     * adapter and the indicator text all read it.
     */
    var categoryInfo: CategoryInfo by requiredArgument()

    /**
     * Created in initChartAdapter and attached to indexChartView in setupChart; null until then,
     * so the calls on it before that do nothing.
     */
    private var chartAdapter: CombinedChart2? = null
    // 分页控制器
    private var pagingHelper: ChartScroller? = null
    // 图形数据加载器
    private var chartDataLoader: StockChart? = null

    override fun isLoading(): Boolean = false

    override fun initViewModel() {}

    override fun onViewModelReady() {}

    override fun initViews() {
        initDataLoader()
        initChartAdapter()
        setupChart(true)
        initPagingHelper()
    }

    /**
     * While hidden, the fragment stops taking bus events and resets the loader; the next
     * onUserVisible loads again from a NORMAL query.
     */
    override fun onUserInvisible(isFirstInvisible: Boolean) {
        super.onUserInvisible(isFirstInvisible)
        unregisterSubscriber(this)
        chartDataLoader?.resetLoader()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
        chartDataLoader?.setLoaderFlag(false)
        chartDataLoader?.addDataListener(this)
        // The NORMAL query here is what onQuoteData later routes into the NORMAL branch of
        // loadChartData.
        chartDataLoader?.loadData(LineType.k1d, QueryType.NORMAL, FQType.QFQ)
    }

    override fun onQuoteData(
        data: List<QuoteData>?,
        key: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // Drops null results and callbacks for another key or another line type, so only this
        // category's k1d data reaches the chart.
        if (data == null || categoryInfo.id != key || LineType.k1d != lineType) {
            return
        }
        // An empty FUTURE result is ignored so that the current range and data stay as they are.
        if (queryType == QueryType.FUTURE && data.isEmpty()) {
            return
        }
        // The callback may arrive off the main thread or after detaching, so the work is posted to
        // the main thread and skipped unless the fragment is still added; queryType must be
        // non-null by then.
        runOnMainThread {
            if (isAdded) {
                loadChartData(queryType!!)
            }
        }
    }

    private fun loadChartData(queryType: QueryType) {
        var type = queryType
        // Uses the loader's full k1d/QFQ list, not the callback's data, so every paging step works
        // on the total size.
        val list = chartDataLoader?.getLoadedData(LineType.k1d, FQType.QFQ)
        val pagingHelper = pagingHelper
        if (list != null && pagingHelper != null) {
            val size = list.size
            // Until the scroller has been initialised, any query type is handled as NORMAL, so a
            // HISTORY or FUTURE result arriving first still gets initScroll.
            if (pagingHelper.getTotalCount() == 0) {
                type = QueryType.NORMAL
            }
            when (type) {
                QueryType.NORMAL -> {
                    // 40 ticks matches setDefaultCount(40) in initPagingHelper; with 300 loaded
                    // bars initScroll(300) is called.
                    chartAdapter?.setTicks(40)
                    pagingHelper.initScroll(size)
                }

                QueryType.HISTORY -> {
                    pagingHelper.updateScroll(size)
                }

                QueryType.FUTURE -> {
                    pagingHelper.setOffset(size)
                }

                else -> {}
            }
            chartAdapter?.setRange(
                pagingHelper.getStartIndex(),
                pagingHelper.getEndIndex()
            )
            // FUTURE results go through updateData, while NORMAL and HISTORY replace the data with
            // setData; for an enum, === gives the same result as ==.
            if (type === QueryType.FUTURE) {
                chartAdapter?.updateData(list, categoryInfo, LineType.k1d, "DDX", FQType.QFQ)
            } else {
                chartAdapter?.setData(list, categoryInfo, LineType.k1d, "DDX", FQType.QFQ)
            }
        }
    }

    /**
     * Zooming, dragging and auto-hide are all turned off, and the default visible count of 40
     * matches the ticks set in loadChartData.
     */
    fun initPagingHelper() {
        pagingHelper = ReversePagingHelper()
        pagingHelper?.apply {
            setPagingListener(this@FundIndexChartFragment)
            setAutoHide(false)
            setScaleEnabled(false)
            setDragEnabled(false)
            setDefaultCount(40)
        }
    }

    /**
     * Runs once from initViews and again on every ChartConfig event, rebinding the adapter and
     * label listener each time.
     */
    fun setupChart(showLabel: Boolean) {
        getViewBinding().apply {
            indexChartView.setOnChartGestureListener(pagingHelper)
            indexChartView.setTouchEnabled(false)
            indexChartView.setBottomLabelVisible(showLabel, 10f)
            val gridColor = Color.parseColor("#171C2245")
            indexChartView.xAxis?.setGridColor(gridColor)
            indexChartView.axisLeft?.setGridColor(gridColor)
            val bg = Color.parseColor("#00000000")
            indexChartView.setGridBackgroundColor(bg)
            indexChartView.setBackgroundColor(bg)
            chartAdapter?.apply {
                setCategoryInfo(this@FundIndexChartFragment.categoryInfo)
                indexChartView.setChartAdapter(this)
            }
            indexChartView.setDrawLineLabel(true)
            tvDropBtn.text = IndicatorListUtils.getIndicatorText(LineType.k1d, categoryInfo, false, "DDX")
            // Each time the chart draws its line labels, the label text above the chart is
            // rebuilt.
            indexChartView.setOnDrawLabelListener { _, labels ->
                bindDrawLabel(this, labels)
            }
        }
    }

    private fun bindDrawLabel(
        binding: FundFragmentIndexChartBinding,
        labels: List<IndexLabel>?
    ) {
        // Each label is tinted with its own color and followed by three spaces; a null or empty
        // list sets empty text, clearing any earlier labels.
        val sb = SpannableStringBuilder()
        if (labels != null && labels.size > 0) {
            for (i in labels.indices) {
                val span = SpannableString(labels[i].text)
                span.setSpan(
                    ForegroundColorSpan(labels[i].color),
                    0,
                    labels[i].text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.append(span)
                sb.append("   ")
            }
        }
        binding.tvIndexLabel.setText(sb)
    }

    /**
     * Resets the loader and detaches this listener so it no longer gets callbacks once the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        chartDataLoader?.resetLoader()
        chartDataLoader?.removeDataListener(this)
    }

    /**
     * halfOf returns one less than its input, for example 40 gives 39.
     */
    class ReversePagingHelper : ChartScroller() {
        override fun halfOf(value: Int): Int {
            return value - 1
        }
    }

    override fun onPagingEnd() {}

    override fun onLineChanged(type: LineType?, fqType: FQType?) {}

    override fun onQueryChanged(
        key: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {}

    fun initChartAdapter() {
        chartAdapter = CombinedChart2(requireContext())
    }

    fun initDataLoader() {
        // The loader is obtained by category plus this fragment's tag, set to k1d and told to
        // refresh quotes; the listener is added here and again in onUserVisible.
        val stockChart = StockChart.getInstance(categoryInfo, "FundIndexChartFragment")
        stockChart.addDataListener(this)
        stockChart.lineType = LineType.k1d
        stockChart.refreshQuotes()
        chartDataLoader = stockChart
    }

    /**
     * 更新ddx数据
     * */
    fun updateDdxData(dataList: List<DDXGrp>) {
        // An empty list changes nothing. Items are keyed by their timestamp formatted with the k1d
        // date format; items without a timestamp are skipped, and for two items on one date the
        // later one wins.
        if (dataList.isNotEmpty()) {
            val ddxMap = HashMap<String, DDXGrp>()
            dataList.forEach { item ->
                item.feedTimestamp?.let { timestamp ->
                    val date = StockUtils.getDateFormat(LineType.k1d).format(timestamp)
                    ddxMap[date] = item
                }
            }
            // The paging helper's current range is applied again before the DDX values are merged,
            // so the update covers the visible window.
            chartAdapter?.setRange(
                pagingHelper?.getStartIndex().toIntOrZero(),
                pagingHelper?.getEndIndex().toIntOrZero()
            )
            chartAdapter?.updateDdx(ddxMap, "DDX", LineType.k1d)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        if (!isAdded) {
            return
        }
        // enabled true hides the bottom label, false shows it with the 10dp offset.
        setupChart(!event.enabled)
    }
}
