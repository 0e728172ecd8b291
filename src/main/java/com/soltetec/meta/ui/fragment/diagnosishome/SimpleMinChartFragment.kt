/*
 * Draws a filled line of close prices for the CategoryInfo passed as an argument, using a
 * StockChart data source. The source is obtained once. Whenever the fragment becomes visible it
 * registers as a listener and requests average-line data, and when it is hidden it unregisters and
 * resets the loader. Each onQuoteData callback is posted to the main thread, where updateChartView
 * rebuilds the whole LineData from the source's loaded data rather than from the quotes in the
 * callback.
 */
package com.soltetec.meta.ui.fragment.diagnosishome

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import app.navigation.requiredArgument
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat
import app.util.isWeekend
import chart3.ChartDataCallback
import chart3.StockChart
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineConfig
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.github.mikephil.chartingmeta.data.TwinkleCircleColor
import com.github.mikephil.chartingmeta.data.TwinkleConfig
import com.github.mikephil.chartingmeta.data.TwinkleMode
import com.soltetec.meta.R
import com.soltetec.meta.databinding.FragmentSimpleMinChartBinding
import java.util.Calendar

class SimpleMinChartFragment :
    BaseMVVMFragment<LifecycleViewModel, FragmentSimpleMinChartBinding>(), ChartDataCallback {

    private val mCategoryInfo by requiredArgument<CategoryInfo>()
    private var dataSource: StockChart? = null
    /**
     * This handler is bound to the main looper, so chart updates started by data callbacks always
     * touch views on the UI thread.
     */
    private var mainHandler: Handler = Handler(Looper.getMainLooper())
    override fun initViews() {
        // The chart is configured before the data source is attached, so the first update finds
        // the axes and viewport already set up.
        initChart()
        ensureDataSource()
    }


    override fun onUserInvisible(isFirstInVisible: Boolean) {
        super.onUserInvisible(isFirstInVisible)
        // While hidden, the fragment gets no callbacks and the loader is reset; onUserVisible
        // registers again and reloads.
        dataSource?.removeDataListener(this)
        dataSource?.resetLoader()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        ensureDataSource()
        dataSource?.addDataListener(this)
        // Requests average-line data with NORMAL query and QFQ adjustment; updateChartView draws
        // only LineType.avg results.
        dataSource?.loadData(LineType.avg, QueryType.NORMAL, FQType.QFQ)
        dataSource?.setLoaderFlag(false)
    }

    private fun ensureDataSource() {
        // The instance is looked up by category and this class's simple name, and it is fetched
        // only once per fragment; it is never cleared afterwards.
        if (dataSource == null) {
            val chart = StockChart.getInstance(
                mCategoryInfo,
                SimpleMinChartFragment::class.simpleName
            )
            chart.addDataListener(this)
            chart.setLineType(LineType.avg)
            chart.refreshQuotes()
            dataSource = chart
        }
    }

    private fun createLineDataSet(values: List<Entry>): LineDataSet {
        val set1: LineDataSet
        set1 = LineDataSet(values, "price")
        set1.color = requireContext().getColorCompat(R.color.color_0080FF)
        set1.lineWidth = 1f
        set1.setDrawFilled(true)
        set1.fillDrawable = requireContext().getDrawableCompat(R.drawable.fade_blue)
        set1.setDrawCircles(false)
        set1.setDrawValues(false)
        set1.axisDependency = YAxis.AxisDependency.LEFT
        // With highlighting off and no circles or value labels, only the filled line and the
        // twinkle effect are drawn.
        set1.isHighlightEnabled = false
        val twinkleConfig = TwinkleConfig()
        // The vertical gradient runs from the top of the plot area (y 0) down to the content
        // height as measured when the set is built.
        val heightRight = viewBinding.minChart.viewPortHandler.contentHeight()
        twinkleConfig.drawVerticalLine = true
        twinkleConfig.drawHorizontalLine = false
        twinkleConfig.verticalLineConfig = LineConfig(
            lineShade = LinearGradient(
                0f, 0f, 0f, heightRight,
                requireContext().getColorCompat(R.color.color_1A00ACFF),
                requireContext().getColorCompat(R.color.color_1987FF), Shader.TileMode.CLAMP
            ), syncWithPoint = true
        )
        twinkleConfig.twinkleCircleColor = (
            TwinkleCircleColor(
                intArrayOf(
                    requireContext().getColorCompat(R.color.white),
                    requireContext().getColorCompat(R.color.white_50)
                ),
                intArrayOf(
                    requireContext().getColorCompat(R.color.color_42B9FF),
                    requireContext().getColorCompat(R.color.color_8042B9FF)
                )
            )
        )
        twinkleConfig.twinkleModel = TwinkleMode.BREATHING
        set1.twinkleConfig = twinkleConfig
        return set1
    }


    private fun initChart() {
        viewBinding.minChart.apply {
            description.isEnabled = false
            legend.isEnabled = false
            setTouchEnabled(true)
            setScaleEnabled(false)
            animateX(2000)
            // Zero offsets let the plot area fill the whole view, which fits with hidden axis
            // labels and a disabled right axis.
            setViewPortOffsets(0f, 0f, 0f, 0f)
            moveViewToX(0f)
        }
        viewBinding.minChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setAvoidFirstLastClipping(true)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            // The fixed range from -0.5 to 240.5 leaves half a slot of padding around integer x
            // values 0 through 240. For example, with 120 quotes the line ends at x 119, about
            // midway across, instead of stretching to fill the width.
            axisMaximum = 240.5f
            axisMinimum = -0.5f
        }
        viewBinding.minChart.axisLeft.apply {
            setDrawLabels(false)
            setDrawGridLines(false)
            setDrawAxisLine(false)
        }
        viewBinding.minChart.axisRight.isEnabled = false
    }

    override fun initViewModel() {

    }

    override fun onQuoteData(
        quotes: List<QuoteData>?,
        symbol: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        // The quotes argument is not used; only the line and adjustment types are forwarded, and
        // the data is read back from the source on the main thread.
        postUpdateChart(lineType, fqType)
    }

    private fun postUpdateChart(lineType: LineType?, fqType: FQType?) {
        mainHandler.post {
            updateChartView(lineType, fqType)
        }
    }

    private fun updateChartView(lineType: LineType?, fqType: FQType?) {
        if (!isAdded) return
        // Results for any other line type are dropped.
        if (lineType != LineType.avg) return
        val currentTime = System.currentTimeMillis()
        val tradePreStartMinute = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        val tradePreEndMinute = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 15)
            set(Calendar.SECOND, 0)
        }
        val startTime = tradePreStartMinute.timeInMillis
        val endTime = tradePreEndMinute.timeInMillis
        // Between 9:00 and 9:15 on a weekday the chart is shown empty
        if (currentTime <= endTime && startTime <= currentTime && !currentTime.isWeekend()) {
            // Example: at 9:10 on a weekday the chart is cleared and the stored data is not read;
            // at 9:16, or at any time on a weekend, the loaded data is drawn.
            viewBinding.minChart.data = LineData()
            viewBinding.minChart.invalidate()
            return
        }
        // A null result gives an empty data set. Otherwise each quote's list index becomes its x
        // value, its close price the y value, and the quote itself is kept as the entry's data.
        val list = dataSource?.getLoadedData(lineType, fqType)
        val ret = LineData()
        val lineDataSet = createLineDataSet(
            list?.mapIndexed { index: Int, quoteData: QuoteData ->
                Entry(
                    index.toFloat(),
                    quoteData.close,
                    quoteData
                )
            }?.toMutableList() ?: mutableListOf()
        )
        ret.addDataSet(lineDataSet)
        // The data is replaced wholesale and invalidated, so the full line is redrawn on every
        // callback.
        viewBinding.minChart.data = ret
        viewBinding.minChart.invalidate()
    }

    override fun isLoading(): Boolean {
        return false
    }

    override fun onLineChanged(lineType: LineType?, fqType: FQType?) {
    }


    override fun onQueryChanged(symbol: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
    }
    override fun onDestroy() {
        super.onDestroy()
        // The source is not released here; refreshData is called on it as the fragment is
        // destroyed.
        dataSource?.refreshData()
    }
}
