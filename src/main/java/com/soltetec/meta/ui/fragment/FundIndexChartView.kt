/*
 * Subclasses IndexChartView so the bottom viewport offset follows whether x-axis labels are shown,
 * using a CustomXAxisRenderer for the x axis. setBottomLabelVisible stores the choice and applies
 * it at once, and setupChart and prepareAxes apply it again after the base class runs, along with
 * hiding the left axis line.
 */
package com.soltetec.meta.ui.fragment

import android.content.Context
import android.util.AttributeSet
import app.chart6.CustomXAxisRenderer
import com.nortevio.stock.chartmeta.view.IndexChartView
import com.github.mikephil.chartingmeta.data.CombinedData
import com.github.mikephil.chartingmeta.utils.Utils
import chart2.CombinedChart2

class FundIndexChartView<T : CombinedChart2> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : IndexChartView<T>(context, attrs, defStyleAttr) {

    /**
     * Remembered so updateViewPortOffsets can restore the same offsets after the base class does
     * its setup.
     */
    private var labelVisible = false
    private var labelOffsetDp = 16f

    private fun updateViewPortOffsets() {
        if (labelVisible) {
            setViewPortOffsets(
                0f, Utils.convertDpToPixel(1f), 0f,
                Utils.convertDpToPixel(labelOffsetDp)
            )
        } else {
            setViewPortOffsets(
                0f, Utils.convertDpToPixel(1f), 0f, 0f
            )
        }
    }

    override fun setupChart() {
        super.setupChart()
        axisLeft.setDrawAxisLine(false)
        updateViewPortOffsets()
    }

    override fun init() {
        super.init()
        mXAxisRenderer = CustomXAxisRenderer(
            mViewPortHandler, mXAxis,
            mLeftAxisTransformer, false
        )
    }

    /**
     * Runs after the base prepares axes, so the left axis line stays hidden and the offsets stay
     * as chosen.
     */
    override fun prepareAxes(data: CombinedData?) {
        super.prepareAxes(data)
        axisLeft.setDrawAxisLine(false)
        updateViewPortOffsets()
    }

    /**
     * For example, visible with 10 dp gives a 1 dp top offset and a 10 dp bottom offset, both
     * converted to pixels, plus drawn x labels; not visible gives a zero bottom offset and no
     * labels.
     */
    fun setBottomLabelVisible(visible: Boolean, offsetDp: Float) {
        labelVisible = visible
        labelOffsetDp = offsetDp
        if (labelVisible) {
            setViewPortOffsets(
                0f, Utils.convertDpToPixel(1f), 0f,
                Utils.convertDpToPixel(offsetDp)
            )
            xAxis?.setDrawLabels(true)
        } else {
            setViewPortOffsets(
                0f, Utils.convertDpToPixel(1f), 0f, 0f
            )
            xAxis?.setDrawLabels(false)
        }
    }
}
