/*
 * A line chart that, once the base chart initialization has run, swaps its data renderer for
 * OvalLineRenderer and its x-axis renderer for OvalXAxisRenderer, which is bound to the left-axis
 * transformer.
 */
package com.belromex.stock.fund.view

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.vacharting.charts.LineChart
import app.fund.northdetail.OvalLineRenderer
import app.fund.northdetail.OvalXAxisRenderer

open class DrawOvalLineChart(
    context: Context?,
    attrs: AttributeSet?
) : LineChart(context, attrs) {


    override fun init() {
        super.init()
        mRenderer = OvalLineRenderer(this, mAnimator, mViewPortHandler)
        mXAxisRenderer = OvalXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer)

    }

}
