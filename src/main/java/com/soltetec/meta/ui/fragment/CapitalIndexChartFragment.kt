/*
 * Shows a daily (k1d), forward-adjusted (QFQ) chart for one category. Quotes come from a shared
 * StockChart data source, are drawn through a CombinedChart2 adapter, and are limited to the
 * window that an IndexPagingController holds. When the fragment becomes visible it registers as a
 * listener and requests a normal load. Quote callbacks are filtered, then handled on the main
 * thread, where the query type decides how the paging window moves. Fund-play items are pushed
 * separately through setFundPlayList, keyed by their daily date string.
 */
package com.soltetec.meta.ui.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.chart3.ChartScroller
import app.navigation.requiredArgument
import app.support.numbers.runOnMainThread
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import chart2.CombinedChart2
import chart3.ChartDataCallback
import chart3.StockChart
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.FundPlayBean
import com.nortevio.stock.chartmeta.model.IndexLabel
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.IndicatorListUtils
import com.nortevio.stock.chartmeta.util.StockUtils
import com.github.mikephil.chartingmeta.data.Entry
import com.soltetec.meta.databinding.FundFragmentIndexChartBinding
import com.soltetec.meta.model.MetaDiagnosisModel

class CapitalIndexChartFragment : BaseMVVMFragment<MetaDiagnosisModel, FundFragmentIndexChartBinding>(),
    ChartDataCallback, ChartScroller.PagingListener {


    private var mCategoryInfo: CategoryInfo by requiredArgument()

    private var quoteDataSource: StockChart? = null

    private var chartView: CombinedChart2? = null
    private var pagingController: ChartScroller? = null


    companion object {
        /**
         * The category has to be supplied here, because the fragment reads mCategoryInfo in
         * initViews and in every quote callback.
         */
        fun newInstance(category: CategoryInfo): CapitalIndexChartFragment {
            val fragment = CapitalIndexChartFragment()
            fragment.mCategoryInfo = category

            return fragment
        }
    }


    override fun initViewModel() {

    }

    override fun onViewModelReady() {


    }

    override fun isLoading(): Boolean {
        return false
    }


    /**
     * initChartView has to run before setupChart, since setupChart attaches chartView as the chart
     * adapter only when it is non-null.
     */
    override fun initViews() {
        initDataSource()
        initChartView()
        setupChart()
        initPagingController()
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        if (quoteDataSource != null) {
            quoteDataSource!!.resetLoader()
        }
    }

    /**
     * Every time the fragment becomes visible it re-registers as a listener and asks for a fresh
     * normal daily QFQ load.
     */
    override fun onUserVisible(isFirst: Boolean) {
        super.onUserVisible(isFirst)
        if (quoteDataSource != null) {
            quoteDataSource!!.setLoaderFlag(false)
        }
        quoteDataSource?.addDataListener(this)

        quoteDataSource?.loadData(LineType.k1d, QueryType.NORMAL, FQType.QFQ)
    }



    /**
     * Data is dropped when it is null, belongs to another symbol or is not the daily line. An
     * empty FUTURE batch is also dropped, because it would add no bars. The rest of the work moves
     * to the main thread and is skipped if the fragment is no longer added.
     */
    override fun onQuoteData(
        data: List<QuoteData>?, symbol: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?
    ) {
        if (data == null || mCategoryInfo.id != symbol || LineType.k1d!=lineType) return
        if (queryType == QueryType.FUTURE && data.isEmpty()) return

        runOnMainThread {
            if (isAdded) {
                loadQueryData(queryType!!)
            }
        }
    }

    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
        // The daily QFQ load is requested no matter which line or adjustment the callback reports.
        quoteDataSource!!.loadData(LineType.k1d, QueryType.NORMAL, FQType.QFQ)
    }

    private fun initChartView() {
        chartView = CombinedChart2(requireContext())
    }

    private fun initDataSource() {

        // The source is fetched by category together with this class's simple name, and it is
        // asked to refresh its quotes straight away.
        val chartDataSource = StockChart.getInstance(mCategoryInfo, this.javaClass.simpleName)
        chartDataSource.addDataListener(this)
        chartDataSource.setLineType(LineType.k1d)
        chartDataSource.refreshQuotes()


        quoteDataSource = chartDataSource
    }




    /**
     * The window is fixed at 40 bars with no scaling or dragging, which matches the setTicks(40)
     * used on a normal load.
     */
    private fun initPagingController() {
        val pagingController = IndexPagingController()
        pagingController.setPagingListener(this)
        pagingController.setAutoHide(false)
        pagingController.setScaleEnabled(false)
        pagingController.setDragEnabled(false)
        pagingController.setDefaultCount(40)
        this.pagingController = pagingController
    }

    private fun setupChart() {

        if (isAdded) {
            val binding = viewBinding
            binding.indexChartView.setOnChartGestureListener(pagingController)
            binding.indexChartView.setTouchEnabled(false)

            binding.indexChartView.setBottomLabelVisible(true, 16f)

            val gridLineColor = Color.parseColor("#171C2245")
            val xAxis = binding.indexChartView.xAxis
            xAxis?.setGridColor(gridLineColor)
            val axisLeft = binding.indexChartView.axisLeft
            axisLeft?.setGridColor(gridLineColor)

            val backgroundColor: Int = Color.parseColor("#00000000")
            binding.indexChartView.setGridBackgroundColor(backgroundColor)
            binding.indexChartView.setBackgroundColor(backgroundColor)
            val chartView = this.chartView
            if (chartView != null) {
                chartView.setCategoryInfo(mCategoryInfo)
                binding.indexChartView.setChartAdapter(chartView)
            }
            binding.indexChartView.setDrawLineLabel(true)

            binding.tvDropBtn.text =
                IndicatorListUtils.getIndicatorText(LineType.k1d, mCategoryInfo, false, "FUND_PLAY")

            // The label text joins each label's text in its own colour, with three spaces between
            // them. For example, labels A (red) and B (blue) give "A   B". If a label carries its
            // own builder, that builder replaces the text built so far and the loop stops.
            binding.indexChartView.setOnDrawLabelListener { offsetEntry: Entry, lastLabelList: List<IndexLabel> ->
                var labelText: Any = SpannableStringBuilder()
                for (j in lastLabelList.indices) {
                    // a label with its own builder replaces the whole text
                    if (lastLabelList[j].stringBuilder != null) {
                        labelText = lastLabelList[j].stringBuilder!!
                        break
                    }
                    val temp = SpannableString(lastLabelList[j].text)
                    temp.setSpan(
                        ForegroundColorSpan(lastLabelList[j].color),
                        0,
                        lastLabelList[j].text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    (labelText as SpannableStringBuilder).append(temp)
                    if (j != lastLabelList.size - 1) {
                        labelText.append("   ")
                    }
                }
                binding.tvIndexLabel.text = (labelText as SpannableStringBuilder)
            }

        }
    }

    /**
     * Items with no feedTimestamp are skipped. When two items format to the same date, the later
     * one overwrites the earlier.
     */
    fun setFundPlayList(it: ArrayList<FundPlayBean>) {
        // key each item by its timestamp formatted for the daily line
        val map = HashMap<String, FundPlayBean>()
        for (i in 0 until it.size) {
            if (it[i].feedTimestamp != null) {
                val time = StockUtils.getDateFormat(LineType.k1d).format(it[i].feedTimestamp)
                map[time] = it[i]
            }
        }
        // When there is no paging controller, both ends of the range fall back to zero through
        // toIntOrZero.
        chartView?.setRange(
            pagingController?.startIndex.toIntOrZero(),
            pagingController?.endIndex.toIntOrZero()
        )
        chartView?.updateFundPlay(map, "FUND_PLAY", LineType.k1d)
    }

    /**
     * The bars drawn are the source's full loaded daily QFQ list, not the batch passed to
     * onQuoteData.
     */
    private fun loadQueryData(queryType: QueryType) {
        var queryTypeTemp = queryType
        val data = quoteDataSource?.getLoadedData(LineType.k1d, FQType.QFQ)
        if (data == null || pagingController == null) return
        val pagingController = this.pagingController!!
        val size: Int = data.size
        // While the controller's total count is 0, any query is treated as NORMAL so that the
        // first batch sets up the scroll. For example, a first FUTURE batch of 100 bars sets 40
        // ticks, runs initScroll(100) and replaces the data.
        if (pagingController.getTotalCount() == 0) {
            queryTypeTemp = QueryType.NORMAL
        }
        when (queryTypeTemp) {
            QueryType.NORMAL ->
            {
                chartView?.setTicks(40)
                pagingController.initScroll(size)
            }
            // FUTURE sets the offset from the new size and HISTORY updates the scroll from it, so
            // the visible range stays in step with the grown list.
            QueryType.FUTURE -> pagingController.setOffset(size)
            QueryType.HISTORY -> pagingController.updateScroll(size)
            else -> {}
        }
        chartView?.setRange(
            pagingController.startIndex,
            pagingController.endIndex
        )
        // Only a FUTURE load updates the data already in the chart. NORMAL and HISTORY loads
        // replace it through setData.
        if (queryTypeTemp == QueryType.FUTURE) {
            chartView?.updateData(data, mCategoryInfo, LineType.k1d, "FUND_PLAY", FQType.QFQ)
        } else {
            chartView?.setData(data, mCategoryInfo, LineType.k1d, "FUND_PLAY", FQType.QFQ)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener stops the shared data source from calling back into a fragment
        // whose view is gone.
        quoteDataSource?.removeDataListener(this)
    }


    class IndexPagingController : ChartScroller() {
        /**
         * halfOf returns one less than the count, so a count of 40 yields 39.
         */
        override fun halfOf(count: Int): Int {
            return count - 1
        }
    }

    override fun onPagingEnd() {

    }

    override fun onQueryChanged(
        symbol: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {

    }

}
