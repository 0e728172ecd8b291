/*
 * Shows the values of a highlighted history-chart point in a popup, using one of two layouts
 * chosen by fromMeta at construction. The init block fills the text views with placeholders and
 * applies the Barlow font. On each redraw, refreshContent hands the entry to updateContent, which
 * fills the views from a CyreNexHistoryBean2. getOffsetForDrawingAtPoint then places the popup on
 * the chart side away from the touch.
 */
package com.nortevio.stock.chartmeta.marker

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import app.index.model.CyreNexHistoryBean2
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.github.mikephil.chartingmeta.charts.BarLineChartBase
import com.github.mikephil.chartingmeta.components.MarkerView
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.highlight.Highlight
import com.github.mikephil.chartingmeta.utils.MPPointF

@SuppressLint("ViewConstructor")
class CyreNexHistoryDetailMarker(
    private val chart: BarLineChartBase<*>,
    var fromMeta: Boolean,
) :

    MarkerView(
        chart.context,
        if (fromMeta) R.layout.meta_marker_north_fund_history_chart_detail else R.layout.marker_north_fund_history_chart_detail
    ) {
    private var value1Text: TextView? = null
    private var value2Text: TextView? = null
    private var value3Text: TextView? = null
    private var dateText: TextView? = null
    /**
     * Loaded lazily, but the init block reads it straight away, so each marker instance creates
     * its own Typeface from the asset.
     */
    private val tfBarlow: Typeface by lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Regular.ttf")
    }

    init {
        findViewById<LinearLayout>(R.id.ll_marker_container)
        value1Text = findViewById(R.id.tv_value1)
        value2Text = findViewById(R.id.tv_value2)
        value3Text = findViewById(R.id.tv_value3)
        dateText = findViewById(R.id.tv_date)
        // Placeholders stay until an entry carrying CyreNexHistoryBean2 data is shown.
        value1Text?.text = "--"
        value2Text?.text = "--"
        value3Text?.text = "--"
        dateText?.text = "--"
        dateText?.typeface = tfBarlow
        value1Text?.typeface = tfBarlow
        value2Text?.typeface = tfBarlow
        value3Text?.typeface = tfBarlow
    }

    @SuppressLint("SetTextI18n")
    fun updateContent(e: Entry?) {
        val data = e?.data
        // A null entry or data of another type changes nothing, so the popup keeps showing the
        // last bean's values or the placeholders.
        if (data is CyreNexHistoryBean2) {
            value1Text?.text = FormatUtils.formatPercent(data.popLineValue, 2)
            value2Text?.text = FormatUtils.formatSignedNumber(data.closeLineValue, 2)
            value3Text?.text = FormatUtils.formatLargeNumber(data.barValue, 2)
            dateText?.text = FormatUtils.formatDate(data.timestamp)
            value3Text?.setTextColor(FormatUtils.getChangeColor(data.barValue))
        }
    }

    /**
     * The chart draws the marker at the touch point plus this offset, so the popup's left edge
     * lands at 0 when the touch is right of centre and at chart.width - width otherwise. For
     * example, with a chart 1000 wide and a marker 300 wide, xpos 700 gives -700 and xpos 200
     * gives 500. Vertically, ypos cancels out, leaving the popup centred and raised 100 px.
     */
    override fun getOffsetForDrawingAtPoint(xpos: Float, ypos: Float): MPPointF {
        val chartCenterX = chart.width / 2f
        val chartCenterY = (chart.height - height) / 2f
        return MPPointF(
            if (xpos > chartCenterX) -xpos else chart.width - width - xpos,
            -ypos + chartCenterY - 100
        )
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Text is set before super so that the measure and layout done there size the popup to the
        // new content.
        updateContent(e)
        super.refreshContent(e, highlight)
    }
}
