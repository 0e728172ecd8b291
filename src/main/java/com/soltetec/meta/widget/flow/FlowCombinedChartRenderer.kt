package com.soltetec.meta.widget.flow

import com.github.mikephil.chartingmeta.animation.ChartAnimator
import com.github.mikephil.chartingmeta.charts.CombinedChart
import com.github.mikephil.chartingmeta.renderer.CombinedChartRenderer
import com.github.mikephil.chartingmeta.utils.ViewPortHandler

/**
 * Combined renderer of the fund-flow charts (bars of in/out flow with lines on top). Charts that
 * use it let their bar sub-renderers be given rounded corners (see CombinedView).
 */
open class FlowCombinedChartRenderer(
    chart: CombinedChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : CombinedChartRenderer(chart, animator, viewPortHandler)
