/*
 * Sets up a combined chart that draws bars first, with lines over them, and renders through
 * FinanceRenderer.
 */
package com.belromex.stock.finance.view

import android.content.Context
import android.util.AttributeSet
import app.chart.FinanceRenderer
import com.github.mikephil.vacharting.charts.CombinedChart

class LibCombinedFinanceView constructor(context: Context, attrs: AttributeSet?) :
    CombinedChart(context, attrs) {

    override fun init() {
        setDrawOrder(arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE))
        super.init()
        // Set after super.init so nothing in the base setup overwrites it.
        mRenderer = FinanceRenderer(this, mAnimator, mViewPortHandler)
    }
}
