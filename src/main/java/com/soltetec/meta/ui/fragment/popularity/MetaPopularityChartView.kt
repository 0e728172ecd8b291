/*
 * A line chart set up for display only, with touch, zoom, pinch, borders, legend and description
 * all turned off. Construction runs setupChart, which installs a LabelAxisRenderer carrying fixed
 * x labels, styles the three axes through applyAxisStyle and fixes the viewport offsets. Callers
 * then hand over data through setLineData, which redraws. Both y axes draw five labels inside the
 * plot, and only the left axis draws grid lines.
 */
package com.soltetec.meta.ui.fragment.popularity

import app.chart.label.LabelAxisRenderer
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import androidx.annotation.ColorInt
import com.github.mikephil.chartingmeta.charts.LineChart
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.LineData
import com.github.mikephil.chartingmeta.utils.Utils

class MetaPopularityChartView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : LineChart(context, attrs, defStyleAttrs) {

  companion object {
    @ColorInt
    val BULLISH_TEXT_COLOR: Int = Color.parseColor("#FF333333")

    @ColorInt
    val GRID_COLOR: Int = Color.parseColor("#1A1C2245")
    val AXIS_LINE_COLOR: Int = Color.parseColor("#FFC6C6C6")
  }

  /**
   * The typeface is first read during init, through applyAxisStyle. This delegate has to stay
   * declared above the init block, or it is still unset when init runs.
   */
  private val tfBarlow by lazy {
    Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
  }

  init {
    setupChart()
  }

  /**
   * Keys are x values, so data needs x values on the same 0 to 240 scale for the labels to line
   * up; for example, x = 120 gets the combined "11:30/13:00" label.
   */
  private fun getXLabels(): SparseArray<String> {
    return SparseArray<String>().apply {
      this.put(0, "09:30")
      this.put(120, "11:30/13:00")
      this.put(240, "15:00")
    }
  }

  fun setupChart() {
    description.isEnabled = false
    setPinchZoom(false)
    setScaleEnabled(false)
    setTouchEnabled(false)
    legend.isEnabled = false
    setDrawBorders(false)
    // Swaps the default x-axis renderer for one built on the left-axis transformer, which maps x
    // values to pixels.
    mXAxisRenderer = LabelAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer).also {
      it.labels = getXLabels()
    }
    applyAxisStyle()

    // Fixed pixel offsets in left, top, right, bottom order, which keep 15dp at the bottom for the
    // x labels placed at BOTTOM.
    setViewPortOffsets(
      0f, 0.5f, 0f, Utils.convertDpToPixel(15f)
    )
  }

  /**
   * All three axes share text size, typeface, text colour and grid styling. The x axis draws
   * labels only, with no axis or grid line. The left axis adds grid lines, including the first and
   * last. The right axis is enabled for labels only.
   */
  fun applyAxisStyle() {
    xAxis?.apply {
      position = XAxis.XAxisPosition.BOTTOM
      setAvoidFirstLastClipping(true)
      setDrawGridLines(false)
      setDrawAxisLine(false)
      setDrawLabels(true)
      textSize = 10f
      typeface = tfBarlow
      setTextColor(BULLISH_TEXT_COLOR)
      gridColor = GRID_COLOR
      gridLineWidth = 0.5f
    }

    axisLeft?.apply {
      setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
      setDrawZeroLine(false)
      // Forces exactly five evenly spaced labels from the axis minimum to its maximum.
      setLabelCount(5, true)
      setAvoidFirstLastClipping(true)
      setDrawFirstLastGridLine(true)
      setDrawLabels(true)
      setDrawGridLines(true)
      setDrawAxisLine(false)
      textSize = 10f
      typeface = tfBarlow
      setTextColor(BULLISH_TEXT_COLOR)
      gridColor = GRID_COLOR
      gridLineWidth = 0.5f
      xOffset = 0f
    }

    axisRight?.apply {
      this.isEnabled = true
      setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
      setLabelCount(5, true)
      setDrawLabels(true)
      setDrawGridLines(false)
      setAvoidFirstLastClipping(true)
      textSize = 10f
      typeface = tfBarlow
      setTextColor(BULLISH_TEXT_COLOR)
      gridColor = GRID_COLOR
      gridLineWidth = 0.5f
      xOffset = 0f
    }
  }

  fun setLineData(lineData: LineData) {
    // Assigning data does not repaint by itself, so invalidate follows.
    this.data = lineData
    invalidate()
  }
}
