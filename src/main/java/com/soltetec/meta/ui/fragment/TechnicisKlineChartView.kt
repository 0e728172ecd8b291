/*
 * Customises the K-line chart by installing CustomXAxisRenderer after base initialisation and
 * switching off the left axis line after every setup, axis-preparation and data-update call of the
 * base class.
 */
package com.soltetec.meta.ui.fragment

import android.content.Context
import android.util.AttributeSet
import chart2.KlineAdapter
import com.nortevio.stock.chartmeta.view.KlineChartView
import com.github.mikephil.chartingmeta.data.CombinedData
import app.chart6.CustomXAxisRenderer

class TechnicisKlineChartView<T : KlineAdapter> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KlineChartView<T>(context, attrs, defStyleAttr) {
    override fun init() {
        super.init()
        // Built after super.init so it replaces the renderer the base set, using the left-axis
        // transformer.
        mXAxisRenderer = CustomXAxisRenderer(
            mViewPortHandler, mXAxis, mLeftAxisTransformer, true
        )
    }

    override fun setupChart() {
        super.setupChart()
        // Each override sets this after its super call, so the line is off once any of these base
        // steps returns.
        axisLeft.setDrawAxisLine(false)
    }

    override fun setupAxes() {
        super.setupAxes()
        axisLeft.setDrawAxisLine(false)
    }

    override fun prepareAxes(data: CombinedData?) {
        super.prepareAxes(data)
        axisLeft.setDrawAxisLine(false)
    }

    override fun onDataUpdated(data: CombinedData?, dataChanged: Boolean) {
        super.onDataUpdated(data, dataChanged)
        axisLeft.setDrawAxisLine(false)
    }
}
