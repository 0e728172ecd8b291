/*
 * Shows a popup over the chart with four values from the highlighted point: a percent, a signed
 * number, an amount whose text colour comes from `ValueFormatter`, and a date. Each value is read
 * from the `CyreNexHistoryBean` that the chart stores as the entry's data. The chart calls
 * `refreshContent` for each highlight, and it fills the texts before the base class handles the
 * entry. `getOffsetForDrawingAtPoint` then places the popup against the chart edge opposite the
 * touch, centred vertically.
 */
package com.belromex.stock.fund.view

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.nortevio.stock.vachart.util.ValueFormatter
import com.github.mikephil.vacharting.charts.BarLineChartBase
import com.github.mikephil.vacharting.components.MarkerView
import com.github.mikephil.vacharting.data.Entry
import com.github.mikephil.vacharting.highlight.Highlight
import com.github.mikephil.vacharting.utils.MPPointF
import com.belromex.stock.R
import com.belromex.stock.fund.data.CyreNexHistoryBean

@SuppressLint("ViewConstructor")
class CyreNexHistoryDetailMarker(private val chart: BarLineChartBase<*>) : MarkerView(chart.context, R.layout.fund_marker_north_fund_history_chart_detail) {
    /**
     * Nullable and written only through safe calls, so a layout without one of these ids leaves
     * that text unset instead of failing.
     */
    private var popValueView: TextView? = null
    private var closeValueView: TextView? = null
    private var barValueView: TextView? = null
    private var dateView: TextView? = null
    /**
     * Loaded on first use, which is the typeface assignment in `init` below.
     */
    private val tfBarlow by lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Regular.ttf")
    }

    init {
        findViewById<LinearLayout>(R.id.ll_marker_container)
        popValueView = findViewById(R.id.tv_value1)
        closeValueView = findViewById(R.id.tv_value2)
        barValueView = findViewById(R.id.tv_value3)
        dateView = findViewById(R.id.tv_date)
        // Placeholders stay visible until an entry with a bean is shown.
        popValueView?.text = "--"
        closeValueView?.text = "--"
        barValueView?.text = "--"
        dateView?.text = "--"
        dateView?.typeface = tfBarlow
        popValueView?.typeface = tfBarlow
        closeValueView?.typeface = tfBarlow
        barValueView?.typeface = tfBarlow
    }

    @SuppressLint("SetTextI18n")
    private fun showEntry(entry: Entry?) {
        entry?.apply {
            // Entries without a CyreNexHistoryBean leave the previous texts in place.
            if (data != null && data is CyreNexHistoryBean) {
                (data as CyreNexHistoryBean).apply {
                    popValueView?.text = ValueFormatter.formatPercent(popLineValue, 2)
                    closeValueView?.text = ValueFormatter.formatSignedNumber(closeLineValue, 2)
                    barValueView?.text = ValueFormatter.formatLargeAmount(barValue, 2)
                    dateView?.text = ValueFormatter.formatTimestamp(timestamp)
                    // Only the amount text is recoloured, using a colour `ValueFormatter` derives
                    // from `barValue`.
                    barValueView?.setTextColor(ValueFormatter.getTrendColor(barValue))
                }
            }
        }
    }

    /**
     * The returned offset is added to the touch point, so each result is relative to `posX` and
     * `posY`.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val center = chart.width / 2f
        // Adding `posY` back gives an absolute top of `(chart.height - height)/2 - 100`:
        // vertically centred, then raised 100 px. For example, a chart 600 high and a marker 200
        // high give a top of 100.
        val selfY = -posY + (chart.height - height) / 2f - 100f
        // Touches right of centre pin the marker's left edge to x 0. Otherwise its right edge goes
        // to the chart's right edge. For example, with width 1000, marker 200 and posX 300, the
        // offset is 500, so the left edge lands at 800.
        val offsetX = if (posX > center) -posX else chart.width - width - posX
        return MPPointF(offsetX, selfY)
    }

    /**
     * Texts are set before the base call so that the base handling works on the new content.
     */
    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        showEntry(entry)
        super.refreshContent(entry, highlight)
    }
}
