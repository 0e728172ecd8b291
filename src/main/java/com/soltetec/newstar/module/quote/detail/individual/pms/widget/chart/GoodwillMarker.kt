/*
 * Shows a popup for a highlighted chart entry with the goodwill amount, net-asset ratio and report
 * quarter of its GoodwillItem. The init block fills the three TextViews with dash placeholders.
 * refreshContent replaces them before the base class lays out the view. getOffsetForDrawingAtPoint
 * centres the popup vertically in the chart and places it to one side of the touch.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.widget.chart

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.chartingmeta.charts.BarLineChartBase
import com.github.mikephil.chartingmeta.components.MarkerView
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.highlight.Highlight
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.stockpms.GoodwillItem
import util.format.ValueFormatter as FormatUtils

@SuppressLint("ViewConstructor")
class GoodwillMarker(chart: BarLineChartBase<*>) : MarkerView(chart.context, R.layout.layout_goodwill_marker) {

    var goodwillText: TextView? = null
    var ratioText: TextView? = null
    var reportDateText: TextView? = null

    /**
     * Kept so the popup can be positioned against the chart's width and height.
     */
    private val chart = chart

    init {
        val container = findViewById<LinearLayout>(R.id.ll_marker_container)
        goodwillText = findViewById(R.id.tv_goodwill)
        ratioText = findViewById(R.id.tv_ratio)
        reportDateText = findViewById(R.id.tv_time)
        goodwillText?.text = "商誉：--"
        ratioText?.text = "占净资产比例：--"
        reportDateText?.text = "报告期：--"
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Text is set before super.refreshContent so the base class measures the updated content.
        showEntry(e)
        super.refreshContent(e, highlight)
    }

    @SuppressLint("SetTextI18n")
    private fun showEntry(e: Entry?) {
        // Without a GoodwillItem, the previous text stays.
        if (e == null || e.data == null || e.data !is GoodwillItem) {
            return
        }

        val data = e.data as GoodwillItem

        // goodWill is shown unscaled here, unlike the bar height, which the chart divides by
        // 10000.
        goodwillText?.text = "商誉：" + FormatUtils.formatVolume(data.goodWill, 2)
        ratioText?.text = "占净资产比例：" + FormatUtils.formatSignedPercent(data.rate, 2)
        reportDateText?.text = "报告期：" + "${if (data.endDate == null) {
            "--"
        } else {
            FormatUtils.formatQuarter(data.endDate!! * 1000L)
        }}"
    }

    /**
     * Vertically, the top sits 40px above the centred position; a 400px chart with a 100px marker
     * gives y=150 and a top at 110. In the right half, the popup goes 20px right of the touch,
     * shifted left if it would overflow. In the left half, it sits at the chart's left edge when
     * near it, otherwise width+20 to the left.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val x = chart.width / 2.0f//X轴中点
        val y: Float = (chart.height - height) / 2.0f //Y轴中点
        var offsetX = 20f
        val offsetY: Float = -posY + y - 40 //Y轴偏移量

        if (posX > x) {
            if (posX + width + 20 > chart.width) {
                offsetX = chart.width - width - posX.toFloat()
            }
        } else {
            if (posX < width + 20) {
                offsetX = -posX.toFloat()
            } else {
                offsetX = 0F - (width + 20)
            }
        }
        return MPPointF(offsetX, offsetY)
    }

}
