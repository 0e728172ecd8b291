/*
 * Marker view for a chart that is drawn vertically centred on the chart and pinned to the chart
 * edge opposite the touched point.
 */
package com.soltetec.meta.ui.fragment.northfound

import android.annotation.SuppressLint
import androidx.annotation.LayoutRes
import com.nortevio.stock.chartmeta.marker.CyreNexTodayMarker
import com.github.mikephil.chartingmeta.charts.BarLineChartBase
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.soltetec.meta.R

@SuppressLint("ViewConstructor")
class MetaCyreNexTodayMarker(
    chart: BarLineChartBase<*>,
    @LayoutRes layoutId: Int = R.layout.meta_marker_north_fund_today,
) : CyreNexTodayMarker(chart, layoutId) {
    var chart: BarLineChartBase<*> = chart

    /*
    * 1.marker Y轴可以根据自定义布局长度自动居中
    * 2.marker X轴在点的左边显示还是右边显示需要根据点的位置自动计算
    *
    * */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val half = chart.width / 2f
        val offsetY = -posY + (chart.height - height) / 2f
        // For example, with a chart 400 wide and a marker 120 wide, x=300 gives offset -300,
        // drawing at 0; x=100 gives 180, drawing at 280, flush right.
        val offsetX = if (posX > half) {
            -posX
        } else {
            chart.width - width - posX
        }
        return MPPointF(offsetX, offsetY)
    }

}
