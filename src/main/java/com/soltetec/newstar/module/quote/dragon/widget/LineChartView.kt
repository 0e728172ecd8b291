/*
 * Combined chart whose draw order lists only line data, and whose renderer is replaced by
 * LineChartViewRenderer once the base init has run.
 */
package com.soltetec.newstar.module.quote.dragon.widget

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.chartingmeta.charts.CombinedChart
import app.chart8.LineChartViewRenderer

class LineChartView(context: Context, attrs: AttributeSet?) : CombinedChart(context, attrs) {

    override fun init() {
        //初始化图表添加的主图和子图
        drawOrder = arrayOf(DrawOrder.LINE)

        super.init()
        mRenderer = LineChartViewRenderer(this, mAnimator, mViewPortHandler)
    }
}
