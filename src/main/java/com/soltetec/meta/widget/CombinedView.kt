/*
 * Combined bar and line chart that installs FlowCombinedChartRenderer as its renderer and forwards
 * bar corner-rounding settings to the bar sub-renderers inside it. init sets the renderer once,
 * and the three rounding setters later reach into its sub-renderers, so they take effect only
 * while the renderer is of that type. onDraw turns the left axis and its line back on before each
 * draw.
 */
package com.soltetec.meta.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.github.mikephil.chartingmeta.charts.CombinedChart
import com.github.mikephil.chartingmeta.renderer.BarChartRenderer
import com.github.mikephil.chartingmeta.renderer.DataRenderer
import com.soltetec.meta.widget.flow.FlowCombinedChartRenderer

class CombinedView(context: Context, attrs: AttributeSet?) :CombinedChart(context, attrs){

    override fun init() {
        super.init()
        // Bars are drawn first so that lines appear on top of them.
        drawOrder = arrayOf(DrawOrder.BAR, DrawOrder.LINE)
        mRenderer = FlowCombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * Forced on every frame, so any earlier call that disables the left axis or its line is undone
     * at draw time.
     */
    override fun onDraw(canvas: Canvas?) {
        mAxisLeft.isEnabled = true
        mAxisLeft.setDrawAxisLine(true)
        super.onDraw(canvas)
    }

    /**
     * 设置柱状图子渲染器是否绘制半圆角
     */
    override fun setDrawHalfRound(drawHalfRound: Boolean) {
        // The type check also covers null; only the sub-renderers present at this moment receive
        // the flag, and non-bar ones such as line renderers are skipped.
        if (mRenderer != null && mRenderer is FlowCombinedChartRenderer) {
            val flowRenderer: FlowCombinedChartRenderer = mRenderer as FlowCombinedChartRenderer
            val renderers = flowRenderer.getSubRenderers()
            for (renderer in renderers) {
                val dataRenderer = renderer as DataRenderer
                if (dataRenderer is BarChartRenderer) {
                    dataRenderer.setDrawHalfRound(drawHalfRound)
                }
            }
        }
    }

    /**
     * 设置柱状图子渲染器是否绘制圆角
     */
    override fun setDrawRound(drawRound: Boolean) {
        if (mRenderer != null && mRenderer is FlowCombinedChartRenderer) {
            val flowRenderer: FlowCombinedChartRenderer = mRenderer as FlowCombinedChartRenderer
            val renderers = flowRenderer.getSubRenderers()
            for (renderer in renderers) {
                val dataRenderer = renderer as DataRenderer
                if (dataRenderer is BarChartRenderer) {
                    dataRenderer.setDrawRound(drawRound)
                }
            }
        }
    }
    override fun setRoundRadius(roundRadius: Float) {
        if (mRenderer != null && mRenderer is FlowCombinedChartRenderer) {
            val flowRenderer: FlowCombinedChartRenderer = mRenderer as FlowCombinedChartRenderer
            val renderers = flowRenderer.getSubRenderers()
            for (renderer in renderers) {
                val dataRenderer = renderer as DataRenderer
                if (dataRenderer is BarChartRenderer) {
                    dataRenderer.setRoundRadius(roundRadius)
                }
            }
        }
    }
}
