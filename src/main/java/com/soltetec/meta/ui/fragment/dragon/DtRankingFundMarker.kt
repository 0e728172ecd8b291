/*
 * Fills and positions the tooltip a bar-line chart shows for a highlighted point. Each refresh
 * copies the point's MetaTormeVanChartBean payload into the date, count and net-sum texts. The
 * offset override then pins the marker to the half of the chart away from the touch.
 */
package com.soltetec.meta.ui.fragment.dragon

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.QuoteFormatter
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.github.mikephil.chartingmeta.charts.BarLineChartBase
import com.github.mikephil.chartingmeta.components.MarkerView
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.highlight.Highlight
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaTormeVanChartBean

@SuppressLint("ViewConstructor")
class DtRankingFundMarker(private val chart: BarLineChartBase<*>) : MarkerView(chart.context,
    R.layout.marker_dt_dish_fund_chart) {
    private var stockCountText: TextView? = null
    private var netSumText: TextView? = null
    private var dateText: TextView? = null

    /**
     * Every text starts as "--", so a marker shown before any usable payload shows placeholders
     * instead of blanks.
     */
    init {
        stockCountText = findViewById(R.id.tv_num)
        netSumText = findViewById(R.id.tv_jme)
        dateText = findViewById(R.id.tv_date)
        stockCountText?.text = "--"
        netSumText?.text = "--"
        dateText?.text = "--"
    }

    @SuppressLint("SetTextI18n")
    fun showEntry(entry: Entry?) {
        // Entries without a MetaTormeVanChartBean payload leave the previous texts, or the "--"
        // defaults.
        if (entry != null && entry.data != null && (entry.data == null || entry.data is MetaTormeVanChartBean)) {
            val tormeVanChartBean = entry.data as? MetaTormeVanChartBean
            dateText?.text = FormatUtils.formatDate(tormeVanChartBean?.tradingDay)

            // A missing onNum keeps the placeholder; otherwise the count gets the 只 suffix, so 12
            // becomes "12只".
            stockCountText?.text = if (tormeVanChartBean?.onNum == null) "--" else "${tormeVanChartBean?.onNum}只"
            netSumText?.text = FormatUtils.formatYiAmount(tormeVanChartBean?.netSum, true, 2)
            // The net-sum colour is the resource QuoteFormatter returns for the same netSum value.
            netSumText?.setTextColor(ContextCompat.getColor(context,
                QuoteFormatter.getQuoteColorRes(tormeVanChartBean?.netSum)))
        }
    }

    /**
     * The offset is added to the touch point. A touch right of centre puts the marker's left edge
     * at x 0, and any other touch puts its right edge on the chart's right edge. With a 1000 px
     * chart and a 300 px marker, posX 700 gives offset -700 and posX 200 gives 500, drawing from
     * 700 to 1000.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val centerX = chart.width.toFloat() / 2f
        // Cancelling posY places the marker's top 100 px above where it would sit if vertically
        // centred in the chart.
        val verticalOffset = (-posY).toFloat() + ((chart.height - this.height) / 2f) - 100

        return if (posX > centerX) {
            MPPointF(-posX, verticalOffset)
        } else {
            MPPointF(chart.width - this.width - posX, verticalOffset)
        }
    }

    /**
     * The texts are written before the base refresh, so it works with the new content.
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        showEntry(e)
        super.refreshContent(e, highlight)
    }
}
