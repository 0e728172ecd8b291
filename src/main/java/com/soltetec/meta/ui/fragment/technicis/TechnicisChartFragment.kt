/*
 * Shows one stock's daily (k1d) QFQ kline chart with a BULL_BEAR overlay, plus an index sub-chart
 * with the WIN indicator, both fed by a shared StockChart provider. The fragment listens as a
 * ChartDataCallback. Each accepted onQuoteData refreshes the main chart through klineAdapter and
 * then the sub-chart through indexAdapter, and both are paged by the single chartConfig scroller.
 * ChartDispatcher ties the provider, both adapters and the scroller together, and it is asked once
 * for WIN and bull/bear data after the first refresh. Becoming visible re-attaches the listeners
 * and reloads the data, and destroying the view detaches them.
 */
package com.soltetec.meta.ui.fragment.technicis

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.IndexLabel
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.github.mikephil.chartingmeta.data.Entry
import com.soltetec.meta.R
import com.soltetec.meta.databinding.FragmentTechnicisViewBinding
import com.soltetec.meta.widget.TechnicsIndexChartView
import app.chart3.ChartScroller
import app.chart9.ChartDispatcher
import app.chart9.ChartParams
import chart2.CombinedChart2
import chart2.KlineAdapter
import chart3.ChartDataCallback
import chart3.StockChart
import app.navigation.requiredArgument
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.runOnMainThread

/**
 * 技术分析k线
 */
class TechnicisChartFragment : BaseMVVMFragment<LifecycleViewModel, FragmentTechnicisViewBinding>(),
    ChartDataCallback {

    companion object {
        fun newInstance(category: CategoryInfo): TechnicisChartFragment {
            val fragment = TechnicisChartFragment()
            fragment.category = category
            return fragment
        }
    }

    private var category by requiredArgument<CategoryInfo>()

    /**
     * This becomes true after the first accepted quote refresh, so the WIN and bull/bear requests
     * go out only once per fragment instance.
     */
    private var initialized = false
    /**
     * This single scroller is shared by both charts and the dispatcher, and it supplies the start
     * and end index applied to each adapter.
     */
    private var chartConfig: ChartScroller? = null

    private var klineAdapter: KlineAdapter? = null
    private var indexAdapter: CombinedChart2? = null
    private var chartPresenter: ChartDispatcher? = null

    private var dataProvider: StockChart? = null

    /**
     * Order matters: the provider, scroller and adapters must exist before the views are wired to
     * them. The dispatcher is built last because it takes all of them.
     */
    override fun initViews() {
        super.initViews()
        initDataProvider()
        initKlineConfig()
        initAdapters()
        setupKlineChart()
        setupIndexChart()
        initChartPresenter()
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        dataProvider?.resetLoader()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        // On each show the listener and dispatcher are re-attached, and a NORMAL daily QFQ load is
        // issued for onQuoteData to handle.
        dataProvider?.setLoaderFlag(false)
        dataProvider?.addDataListener(this)
        chartPresenter?.attachListener()
        dataProvider?.loadData(LineType.k1d, QueryType.NORMAL, FQType.QFQ)
    }

    override fun onQuoteData(
        quoteList: List<QuoteData>?,
        stockId: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // Only daily quotes for this fragment's category pass, since both charts are built for k1d
        // alone.
        if (quoteList == null || category.id != stockId || LineType.k1d != lineType) {
            return
        }
        // An empty FUTURE batch is dropped, leaving both charts untouched.
        if (queryType == QueryType.FUTURE && quoteList.isEmpty()) {
            return
        }
        // Chart work is posted to the main thread and skipped if the fragment is no longer added
        // when it runs.
        runOnMainThread {
            if (!isAdded) {
                return@runOnMainThread
            }
            // The kline refresh runs first, so the index refresh sees chartConfig after
            // refreshKline has moved it.
            refreshKline(queryType!!)
            refreshIndex(queryType)

            if (!initialized) {
                chartPresenter?.requestWin(FQType.QFQ)
                chartPresenter?.requestBullBear(FQType.QFQ)
                initialized = true
            }
        }
    }

    private fun initAdapters() {
        klineAdapter = KlineAdapter(context).apply {
            setAxisVisible(true)
            setEnabled(true)
        }
        indexAdapter = CombinedChart2(context)
    }

    /**
     * Styles the index sub-chart: gestures go to chartConfig, touch is off, highlight labels are
     * drawn, the grid uses the fixed grid color and both backgrounds are transparent.
     */
    private fun setupChartView(view: TechnicsIndexChartView<CombinedChart2>) {
        //图表手势监听
        view.setOnChartGestureListener(chartConfig)
        //禁用触摸
        view.setTouchEnabled(false)
        //显示高亮
        view.setDrawLineLabel(true)
        val gridColor = Color.parseColor("#171C2245")
        view.xAxis?.gridColor = gridColor
        view.axisLeft?.gridColor = gridColor
        //背景颜色
        val transparent = Color.parseColor("#00000000")
        view.setGridBackgroundColor(transparent)
        view.setBackgroundColor(transparent)
    }

    private fun initChartPresenter() {
        indexAdapter?.apply {
            val params = IndexConfig()
            // IndexConfig fixes the dispatcher's requests to daily QFQ data with the BULL_BEAR
            // name and the WIN code.
            chartPresenter = ChartDispatcher(dataProvider, klineAdapter, this, null, category, chartConfig, params)
            chartPresenter?.attachListener()
        }
    }

    private fun initKlineConfig() {
        // Scaling is off, auto-hide is off and 40 bars are the default count, which matches the
        // setTicks(40) applied on a NORMAL refresh.
        chartConfig = IndexMapper().apply {
            autoHide = false
            setScaleEnabled(false)
            setDefaultCount(40)
        }
    }

    private fun setupKlineChart() {
        // Styled like the sub-chart but with its own axis text size and label height, and its
        // highlight labels are rendered into markLabel.
        viewBinding.klineChartView.apply {
            // 设置最小偏移
            minOffset = 0f
            //adapter
            setChartAdapter(klineAdapter)
            //禁用触摸
            setTouchEnabled(false)
            setXLabelVisible(true)
            val gridColor = Color.parseColor("#171C2245")
            xAxis?.gridColor = gridColor
            xAxis?.mLabelHeight = 18
            xAxis?.textSize = 10f
            axisLeft?.gridColor = gridColor
            //背景颜色
            val transparent = Color.parseColor("#00000000")
            setGridBackgroundColor(transparent)
            setBackgroundColor(transparent)

            //设置高亮时的绘制监听
            setOnDrawLabelListener { entry: Entry?, dataSet: List<IndexLabel>? ->
                showKlineLabels(entry, dataSet)
            }
        }
    }

    override fun onDestroyView() {
        // On teardown the dispatcher is detached and this fragment removes itself from the
        // provider, so later callbacks do not reach a destroyed view.
        super.onDestroyView()
        chartPresenter?.detachListener()
        dataProvider?.refreshData()
        dataProvider?.removeDataListener(this)
    }

    private fun initDataProvider() {
        // The provider is looked up by category and a fixed tag string, set to daily lines, and
        // its quotes are refreshed right away.
        dataProvider = StockChart.getInstance(category, "TechnicisChartFragment").apply {
            addDataListener(this@TechnicisChartFragment)
            setLineType(LineType.k1d)
            refreshQuotes()
        }
    }

    private fun setupIndexChart() {
        viewBinding.trendSubIndex.indexChart.apply {
            setupChartView(this)
            xLabelVisible = true
            viewBinding.trendSubIndex.titleLabel.text = "强弱趋势"
            indexAdapter?.let {
                it.setCategoryInfo(category)
                setChartAdapter(it)
            }
            setOnDrawLabelListener { entry, dataSet ->
                showIndexLabels(entry, dataSet)
            }
        }
    }

    /**
     * Kline刷新
     */
    private fun refreshKline(queryType: QueryType) {
        // The type is overridden while the scroller's totalCount is 0, so any query is then
        // handled as NORMAL. For example, a first FUTURE batch of 120 bars calls initScroll(120)
        // and setData instead of setOffset and updateData.
        var type = queryType
        val dataList = dataProvider?.getLoadedData(LineType.k1d, FQType.QFQ)
        chartConfig?.let {
            // This return leaves refreshKline itself, not just the let block, when no data is
            // loaded.
            if (dataList == null) return
            val totalSize = dataList.size
            if (it.totalCount == 0) {
                type = QueryType.NORMAL
            }

            // NORMAL resets the ticks and the scroll window, FUTURE sets the offset from the new
            // size, and HISTORY updates the scroll for it. Any other type leaves the scroller as
            // it is.
            when (type) {
                QueryType.NORMAL -> {
                    //重置tick
                    klineAdapter?.setTicks(40)
                    it.initScroll(totalSize)
                }
                QueryType.FUTURE -> {
                    it.setOffset(totalSize)
                }
                QueryType.HISTORY -> {
                    it.updateScroll(totalSize)
                }
                else -> {
                }
            }
            klineAdapter?.setRange(it.startIndex, it.endIndex)
            // Only FUTURE results go through updateData, and every other type replaces the chart
            // data with setData.
            if (type == QueryType.FUTURE) {
                klineAdapter?.updateData(dataList, category, LineType.k1d, "BULL_BEAR", FQType.QFQ)
            } else {
                klineAdapter?.setData(dataList, category, LineType.k1d, "BULL_BEAR", FQType.QFQ)
            }
        }
    }

    /**
     * 指数刷新
     */
    private fun refreshIndex(queryType: QueryType) {
        // Follows the same flow as refreshKline for the sub-chart with the WIN code. It reuses
        // chartConfig after refreshKline has already applied this query, so its totalCount check
        // and scroll call see that updated state.
        var type = queryType
        val dataList = dataProvider?.getLoadedData(LineType.k1d, FQType.QFQ)
        chartConfig?.let {
            if (dataList == null) return
            val totalSize = dataList.size
            if (it.totalCount == 0) {
                type = QueryType.NORMAL
            }
            when (type) {
                QueryType.NORMAL -> {
                    //重置tick
                    indexAdapter?.setTicks(40)
                    it.initScroll(totalSize)
                }
                QueryType.FUTURE -> {
                    it.setOffset(totalSize)
                }
                QueryType.HISTORY -> {
                    it.updateScroll(totalSize)
                }
                else -> {
                }
            }

            indexAdapter?.setRange(it.startIndex, it.endIndex)
            if (type == QueryType.FUTURE) {
                indexAdapter?.updateData(dataList, category, LineType.k1d, "WIN", FQType.QFQ)
            } else {
                indexAdapter?.setData(dataList, category, LineType.k1d, "WIN", FQType.QFQ)
            }
        }
    }

    /**
     * 显示kline高亮label
     */
    private fun showKlineLabels(entry: Entry?, labelList: List<IndexLabel>?) {
        // Each label is colored over its full text and followed by three spaces. A null or empty
        // list leaves the builder empty, which clears markLabel.
        val builder = SpannableStringBuilder()
        labelList?.let {
            if (it.isNotEmpty()) {
                ((it.indices).forEach { index ->
                    val spannable = SpannableString(it[index].text)
                    spannable.setSpan(
                        ForegroundColorSpan(it[index].color), 0, it[index].text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(spannable)
                    builder.append("   ")
                })
            }
        }

        viewBinding.markLabel.text = builder
    }

    /**
     * 显示index高亮label
     */
    private fun showIndexLabels(entry: Entry, labels: List<IndexLabel>) {
        // Only the first label is shown, and empty text is replaced by "- -" in color_333333.
        var labelText: CharSequence? = labels[0].text
        var labelColor: Int = labels[0].color
        if (labelText.isNullOrEmpty()) {
            labelColor = requireContext().getColorCompat(R.color.color_333333)
            labelText = "- -"
        }
        // The prefix is 5 characters long, so span 0–5 colors exactly the prefix and span 5–length
        // colors the appended label.
        val builder = SpannableStringBuilder("当前区间：")
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#666666")),
            0,
            5,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        if (!TextUtils.isEmpty(labelText)) {
            builder.append(labelText)
            builder.setSpan(
                ForegroundColorSpan(labelColor),
                5,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        viewBinding.trendSubIndex.rangeLabel.text = builder
    }

    /**
     * Fixed parameters for ChartDispatcher: daily k1d lines, QFQ, the name BULL_BEAR and the code
     * WIN. These are the same strings the two refresh methods pass to their adapters.
     */
    class IndexConfig : ChartParams {
        override val lineType get() = LineType.k1d
        override val fqType get() = FQType.QFQ
        override val name get() = "BULL_BEAR"
        override val code get() = "WIN"
    }

    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
    }

    override fun onQueryChanged(
        stockId: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
    }

    class IndexMapper : ChartScroller() {
        /**
         * halfOf returns totalCount - 1, so for example 41 gives 40.
         */
        override fun halfOf(totalCount: Int): Int = totalCount - 1
    }

    override fun isLoading(): Boolean = false

    override fun initViewModel() {
    }

    override fun onViewModelReady() {
    }

}
