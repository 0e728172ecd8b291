/*
 * Holds optional receiver lambdas for configuring a chart's X axis and left and right Y axes,
 * filled in inside the build block.
 */
package app.analysis

import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis

class ChartStyle {

  fun leftYAxis(yLeftAxis: YAxis.() -> Unit) {
    yLeftAxisListener = yLeftAxis
  }

  var xAxisListener: (XAxis.() -> Unit)? = null
  var yLeftAxisListener: (YAxis.() -> Unit)? = null
  var yRightAxisListener: (YAxis.() -> Unit)? = null

  companion object {
    /**
     * Creates a new ChartStyle and runs the block with it as receiver, so listeners the block does
     * not set stay null.
     */
    inline fun build(style: ChartStyle.() -> Unit): ChartStyle = ChartStyle().apply {
      style.invoke(this)
    }
  }
}
