/*
 * A radar chart that swaps in custom x-axis and web renderers, taking the labels and offset from
 * overridable hooks.
 */
package com.soltetec.meta.ui.fragment.newstock

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.chartingmeta.charts.RadarChart
import radar.chart.RadarWebRenderer
import radar.chart.RadarXAxisRenderer

open class SimpleRadarChart(context: Context?, attrs: AttributeSet?) :
    RadarChart(context, attrs) {
    open fun getFirstLabels(): List<String> {
        // The default is five empty labels, and subclasses override this to supply real ones.
        return listOf("", "", "", "", "")
    }

    public override fun init() {
        // super.init() runs first because it installs the default renderers that the next lines
        // replace.
        super.init()
        mXAxisRenderer =
            RadarXAxisRenderer(mViewPortHandler, mXAxis, this, getFirstLabels(), getOffset())
        mRenderer = RadarWebRenderer(this, mAnimator, getViewPortHandler())
    }

    open fun getOffset(): Float {
        return 0f
    }
}
