/*
 * Shows a market overview for one date: an eleven-bar distribution chart and a three-part percent
 * bar built from rise, fall and flat counts. setDate stores the date and asks PeldaTecViewModel to
 * fetch. The observer in initViewModel then fills both widgets or falls back to the default image.
 * initViews draws all-zero placeholders first. Bus refresh events arrive only between
 * onVisibleLazy and onInvisibleLazy, and each non-empty load posts its counts as a sticky event.
 */
package com.soltetec.newstar.module.peldatec.overview

import android.graphics.Color
import android.view.View
import app.base.onCallbackV2
import app.chart4.ColoredXAxisRenderer as BarChartXAxisRenderer
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.arch.widget.HorizontalPercentView
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.github.mikephil.chartingmeta.formatter.IndexAxisValueFormatter
import com.soltetec.jupiter.databinding.FragmentJalveVanBinding
import com.soltetec.newstar.base.support.widget.FontTextView
import com.soltetec.newstar.module.peldatec.PeldaTecViewModel
import app.navigation.EventBusHelper
import extensions.dp
import app.support.numbers.setGone as hide
import app.support.numbers.setVisible as show
import app.support.numbers.setVisibleOrGone as visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.quote.state.DefaultBoolState as Event
import app.selection.SelectedIds as StickyEvent
import dates.isTodayOrZero

/**
 * Description: 市场概况
 */
class JalveVanFragment : BaseMVVMFragment<PeldaTecViewModel, FragmentJalveVanBinding>() {

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Stays negative until setDate is called, and refreshData uses that to skip fetching before a
     * date exists.
     */
    private var date = -1L

    companion object {
        fun newInstance(): JalveVanFragment {
            return JalveVanFragment()
        }
    }

    /**
     * One x-axis label per bar index, with index 5 as the flat bucket and five buckets on each
     * side; barColors, valueColors and axisColors follow the same indices.
     */
    private val labels = arrayOf("涨停", ">7%", "7~5%", "5~2%", "2~0%", "平", "0~2%", "2~5%", "5~7%", "7%<", "跌停")
    /**
     * Bar fill per index: the first five share one color, index 5 has its own, and the last five
     * share another.
     */
    val barColors = arrayOf(
        "#FE2F32",
        "#FE2F32",
        "#FE2F32",
        "#FE2F32",
        "#FE2F32",
        "#989494",
        "#00A622",
        "#00A622",
        "#00A622",
        "#00A622",
        "#00A622"
    )
    val valueColors = arrayOf(
        "#FE2F32",
        "#FE2F32",
        "#FE2F32",
        "#FE2F32",
        "#FE2F32",
        "#666666",
        "#00A622",
        "#00A622",
        "#00A622",
        "#00A622",
        "#00A622"
    )
    /**
     * Label colors for the x-axis renderer, where only the two end labels differ from the shared
     * middle color.
     */
    val axisColors = arrayOf(
        "#FE2F32",
        "#666666",
        "#666666",
        "#666666",
        "#666666",
        "#666666",
        "#666666",
        "#666666",
        "#666666",
        "#666666",
        "#00A622"
    )

    /**
     * Registering here and unregistering in onInvisibleLazy keeps onRefreshEvent active only while
     * the fragment is visible, so the two calls must stay paired.
     */
    override fun onVisibleLazy(firstLoad: Boolean) {
        super.onVisibleLazy(firstLoad)
        EventBusHelper.register(this)
    }

    override fun onInvisibleLazy(firstLoad: Boolean) {
        super.onInvisibleLazy(firstLoad)
        EventBusHelper.unregister(this)
    }

    override fun initViews() {
        viewBinding.let {
            // Eleven zeros, one per label, so the chart has its full layout before any data
            // arrives.
            val defaultDataArray = arrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

            // 初始化柱状图表
            bindBarChart(defaultDataArray)
            bindPercentView(arrayOf(0, 0, 0))

            // Placeholder state keeps the data layout hidden and the default image shown until a
            // non-empty result arrives.
            it.llData.hide()
            it.ivDefault.show()
        }
    }

    override fun initViewModel() {
        obs({ jalveVanData }) {
            it.onCallbackV2 {
                onSuccess { result ->
                    if (result.list.isEmpty()) {
                        viewBinding.llData.hide()
                        viewBinding.ivDefault.visible(true)
                    } else {
                        viewBinding.llData.visible(true)
                        viewBinding.ivDefault.hide()
                        // 填充柱状图数据
                        bindBarChart(result.list)
                        // The order is rise, fall, flat, and bindPercentView reads the indices in
                        // that order.
                        val darkest = arrayOf(result.riseCount, result.fallCount, result.flatCount)
                        // The event is sticky, so a subscriber that registers later still receives
                        // the last counts.
                        EventBus.getDefault().postSticky(StickyEvent(darkest))
                        bindPercentView(darkest)
                    }
                }
                onError {
                    viewBinding.llData.hide()
                    viewBinding.ivDefault.visible(true)
                }
            }
        }
    }

    fun refreshData() {
        if (date < 0L) {
            return
        }

        viewModel.fetchJalveVan(date)
    }

    /**
     * 渲染柱状图
     */
    private fun bindBarChart(list: Array<Int>) {
        val values = mutableListOf<BarEntry>()

        // The index sets each bar's x position, color and label, and a list longer than barColors
        // (eleven) would throw on barColors[index].
        list.forEachIndexed { index, i ->
            val barEntry = BarEntry(index.toFloat(), i.toFloat())
            // 设置柱状体
            val color = Color.parseColor(barColors[index])
            barEntry.setColor(color)
            values.add(barEntry)
        }

        val barDataSet = BarDataSet(values, "")

        val barData = BarData(listOf(barDataSet)).apply {
            setValueTextSize(10f)
            val colorsArray = valueColors.mapTo(arrayListOf()) {
                Color.parseColor(it)
            }
            setValueTextColors(colorsArray)
            // Counts are whole numbers, so a value of 12.0 prints as 12.
            setValueFormatter { value, _, _, _ -> value.toInt().toString() }
            this.setValueTypeface(FontTextView.loadTypeface(requireContext(), "Barlow-Medium.ttf"))
            barWidth = 0.7f
        }

        viewBinding.chart.apply {
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawLabels(true)
                setDrawAxisLine(false)
                setDrawGridLines(false)
                setRenderNormal(true)
                // Granularity 1 with labelCount equal to the bar count gives every bar exactly one
                // label, which IndexAxisValueFormatter takes from labels by x index.
                granularity = 1f
                valueFormatter = IndexAxisValueFormatter(labels)
                labelCount = values.size
                yOffset = 5f
                textSize = 10f
                textColor = Color.parseColor("#888888")
                typeface = FontTextView.loadTypeface(requireContext(), "Barlow-Medium.ttf")
            }

            axisLeft.apply {
                // Bars start at zero, so their heights stay proportional to the counts.
                axisMinimum = 0f
                setDrawAxisLine(false)
                setDrawLabels(false)
                setDrawGridLines(false)
            }

            axisRight.apply {
                setDrawAxisLine(false)
                setDrawLabels(false)
                setDrawGridLines(false)
            }

            // The renderer receives the eleven axisColors, one per label position.
            setXAxisRenderer(
                BarChartXAxisRenderer(
                    viewPortHandler,
                    xAxis,
                    getTransformer(YAxis.AxisDependency.LEFT),
                    axisColors.mapTo(arrayListOf()) {
                        Color.parseColor(it)
                    })
            )
            setViewPortOffsets(5.dp.toFloat(), 20.dp.toFloat(), 5.dp.toFloat(), 20.dp.toFloat())
            description.isEnabled = false
            legend.isEnabled = false
            setScaleEnabled(false)
            setDrawHalfRound(true)
            setDrawRound(false)
            setRoundRadius(2.dp.toFloat())

            data = barData

            invalidate()
        }
    }

    /**
     * 设置初始化数据
     */
    fun setDate(date: Long) {
        // The field must be set before refreshData, which reads it; a negative date is stored but
        // nothing is fetched.
        this.date = date

        refreshData()
    }

    /**
     * 渲染百分比进度
     */
    private fun bindPercentView(array: Array<Int>) {
        // The sum is at least 1, so all-zero counts give ratios of 0 instead of dividing by zero;
        // for example, [6, 3, 1] gives 0.6, 0.3 and 0.1.
        val sum = array.sum().coerceAtLeast(1).toFloat()
        val result = array.map {
            it * 1f / sum
        }

        viewBinding.percentView.levelPercent = HorizontalPercentView.LevelPercent().apply {
            // The array order is rise, fall, flat, so up takes index 0, down takes index 1 and
            // middle takes index 2.
            upRatio = result[0]
            middleRatio = result[2]
            downRatio = result[1]
        }
        // secondText shows the rise count (index 0) and firstText the fall count (index 1); the
        // flat count gets no text.
        viewBinding.secondText.text = array[0].toString()
        viewBinding.firstText.text = array[1].toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: Event) {
        // A refresh event refetches only when isTodayOrZero accepts the stored date, and
        // refreshData still rejects the initial -1.
        if (isTodayOrZero(date)) {
            refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
