package app.chart8

import com.github.mikephil.chartingmeta.animation.ChartAnimator
import com.github.mikephil.chartingmeta.charts.CombinedChart
import com.github.mikephil.chartingmeta.renderer.CombinedChartRenderer
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

/**
 * Renderer of the dragon-list LineChartView (a CombinedChart whose draw order holds only LINE):
 * draws the chart's combined data with the sub-renderers of its draw order.
 */
open class LineChartViewRenderer(
    chart: CombinedChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : CombinedChartRenderer(chart, animator, viewPortHandler)
