/*
 * Sets up a line chart for display only. Touch, scaling, pinch zoom, the description, the legend
 * and borders are all turned off. The init block calls initChart, which runs configAxes and then
 * sets fixed viewport offsets. All three axes share a text colour, grid colour, size and a
 * typeface loaded lazily from assets. The left axis draws the grid lines, the right axis only its
 * labels, and the x axis draws neither labels nor lines.
 */
package com.soltetec.newstar.module.peldatec.index

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.utils.Utils

/**
 * 大盘分时图表（暂仅支持只展示一天的分时，不支持手势交互）
 */
class MarketIndexChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LineChart(context, attrs, defStyleAttr) {

    companion object {
        //坐标轴字体颜色
        private val axisTextColor = Color.parseColor("#FF333333")

        //网格线颜色
        private val gridColor = Color.parseColor("#1A1C2245")

    }

    /**
     * The font is read from assets the first time tfBarlow is accessed, which happens inside
     * configAxes during construction.
     */
    private val typefaceLazy = lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
    }

    private val tfBarlow get() = typefaceLazy.value

    /**
     * Each read builds a new SparseArray whose keys 0, 120 and 240 are x positions mapped to
     * session time labels.
     */
    private val xLabels: SparseArray<String>
        get() = SparseArray<String>().apply {
            put(0, "09:30")
            put(120, "11:30/13:00")
            put(240, "15:00")
        }


    /**
     * This block comes after typefaceLazy, so that field is already set when configAxes reads
     * tfBarlow; placing it higher would read an uninitialised field.
     */
    init {
        initChart()
    }


    fun initChart() {
        description.isEnabled = false
        setPinchZoom(false)
        setScaleEnabled(false)
        setTouchEnabled(false)
        //legend不显示
        legend.isEnabled = false

        setDrawBorders(false)

        configAxes()
        // 上下留出一点空间
        setViewPortOffsets(0f, 0.5f, 0f, Utils.convertDpToPixel(15f))
    }


    fun configAxes() {
        // The right axis shows labels without grid lines, which leaves the grid to the left axis.
        axisRight?.let {
            it.isEnabled = true
            it.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            // Passing true forces exactly 5 evenly spaced labels, so the top and bottom values
            // always appear.
            it.setLabelCount(5, true)
            it.setDrawLabels(true)
            it.setDrawGridLines(false)
            //避免首和末端label被裁剪
            it.setAvoidFirstLastClipping(true)
            it.textSize = 10f
            it.typeface = tfBarlow
            it.textColor = axisTextColor
            it.gridColor = gridColor
            it.gridLineWidth = 0.5f
            it.xOffset = 0f

        }


        axisLeft?.let {
            it.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)

            it.setDrawZeroLine(false)
            it.setLabelCount(5, true)
            //避免首和末端label被裁剪
            it.setAvoidFirstLastClipping(true)

            // Drawing the first and last grid lines marks the upper and lower bounds of the
            // plotted range.
            it.setDrawFirstLastGridLine(true)

            it.setDrawLabels(true)
            it.setDrawGridLines(true)
            it.setDrawAxisLine(false)
            it.textSize = 10f
            it.typeface = tfBarlow
            it.textColor = axisTextColor
            it.gridColor = gridColor
            it.gridLineWidth = 0.5f
            it.xOffset = 0f

        }


        xAxis?.let {
            it.position = XAxis.XAxisPosition.BOTTOM
            //避免首和末端label被裁剪
            it.setAvoidFirstLastClipping(true)
            it.setDrawGridLines(false)
            it.setDrawAxisLine(false)
            //不需要默认label
            it.setDrawLabels(false)
            it.textSize = 10f
            it.typeface = tfBarlow
            it.textColor = axisTextColor
            it.gridColor = gridColor
            it.gridLineWidth = 0.5f


        }



    }



}
