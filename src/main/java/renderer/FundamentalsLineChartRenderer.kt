package renderer

import com.github.mikephil.chartingmeta.animation.ChartAnimator
import com.github.mikephil.chartingmeta.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.chartingmeta.renderer.LineChartRenderer
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

/**
 * Line renderer of the fundamentals compare chart (CompareFundamentalsChart). That chart marks a
 * date missing from one series with a NaN entry; the line renderer leaves such points undrawn, so
 * the line breaks there instead of dropping to zero.
 */
class FundamentalsLineChartRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler)
