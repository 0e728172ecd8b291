package app.chart

import com.github.mikephil.vacharting.animation.ChartAnimator
import com.github.mikephil.vacharting.charts.CombinedChart
import com.github.mikephil.vacharting.renderer.CombinedChartRenderer
import com.github.mikephil.vacharting.utils.ViewPortHandler

/**
 * Renderer of the finance combined charts (bars per report period plus lines). The bar sub-renderer
 * draws each entry's own colour and paint style and the data sets' dashed borders.
 */
class FinanceRenderer(
    chart: CombinedChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : CombinedChartRenderer(chart, animator, viewPortHandler)
