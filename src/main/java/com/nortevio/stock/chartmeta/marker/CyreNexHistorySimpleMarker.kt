/*
 * Shows a compact popup for a highlighted history-chart point: the bar value, an optional
 * index-line value with its label, a rate and a date. The init block sets placeholders, a default
 * label and the Barlow font. On each redraw, refreshContent passes the entry to updateContent,
 * which fills these from a CyreNexHistoryBean2 and hides the index row when the bean has no index
 * value. getOffsetForDrawingAtPoint pins the popup to the chart edge opposite the touch.
 */
package com.nortevio.stock.chartmeta.marker

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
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
class CyreNexHistorySimpleMarker(private val chart: BarLineChartBase<*>) :
    MarkerView(chart.context, R.layout.marker_north_fund_history_chart_simple) {
    private var value1Text: TextView? = null
    private var value2Text: TextView? = null
    private var value3Text: TextView? = null
    private var key2Text: TextView? = null
    private var dateText: TextView? = null
    /**
     * Row containing the index-line key and value; its visibility follows whether the current bean
     * has an indexLineValue.
     */
    private var value2Layout: LinearLayout? = null

    private val tfBarlow: Typeface by lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Regular.ttf")
    }

    init {
        findViewById<LinearLayout>(R.id.ll_marker_container)
        value2Layout = findViewById(R.id.ll_value2)
        value1Text = findViewById(R.id.tv_value1)
        value2Text = findViewById(R.id.tv_value2)
        value3Text = findViewById(R.id.tv_value3)
        key2Text = findViewById(R.id.tv_key2)
        dateText = findViewById(R.id.tv_date)
        value1Text?.text = "--"
        value2Text?.text = "--"
        value3Text?.text = "--"
        // Default label shown until a bean arrives, and again whenever a bean's indexLineName is
        // null.
        key2Text?.text = "指标"
        dateText?.text = "--"
        dateText?.typeface = tfBarlow
        value1Text?.typeface = tfBarlow
        value2Text?.typeface = tfBarlow
        value3Text?.typeface = tfBarlow

    }

    @SuppressLint("SetTextI18n")
    fun updateContent(e: Entry?) {
        val data = e?.data
        // Entries without a CyreNexHistoryBean2 leave every view, including the row visibility, as
        // it was.
        if (data is CyreNexHistoryBean2) {
            value1Text?.text = FormatUtils.formatLargeNumber(data.barValue, 2)
            value2Text?.text = FormatUtils.formatSignedNumber(data.indexLineValue, 2)
            value3Text?.text = FormatUtils.formatPercent(data.rateLineValue, 2)
            key2Text?.text = data.indexLineName ?: "指标"
            dateText?.text = FormatUtils.formatDate(data.timestamp)
            value1Text?.setTextColor(FormatUtils.getChangeColor(data.barValue))
            value2Text?.setTextColor(FormatUtils.getChangeColor(data.rateLineValue))
            value3Text?.setTextColor(FormatUtils.getChangeColor(data.rateLineValue))
            // Visibility is reset on every bean, so a row hidden for one point shows again on the
            // next point that carries an index value.
            if (data.indexLineValue == null) {
                value2Layout?.visibility = View.GONE
            } else {
                value2Layout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Horizontally, the popup sits flush with the chart edge opposite the touch. Vertically, ypos
     * cancels out: with chart.height 600 and a marker 200 tall, the top lands at (600 - 200) / 2 -
     * 100 = 100 px whatever the touch height.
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
        // Content is updated first so that the library's measure and layout in super see the new
        // text.
        updateContent(e)
        super.refreshContent(e, highlight)
    }
}
