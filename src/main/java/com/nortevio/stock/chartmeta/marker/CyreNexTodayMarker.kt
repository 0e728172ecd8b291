/*
 * Shows the intraday values of a highlighted minute point in a popup: the time, up to three
 * net-flow figures, and one optional index with its change against the previous close. The caller
 * chooses the rows through updateVisibility, which stores the flags and shows or hides the row
 * layouts. updateContent, run from refreshContent on each redraw, then fills only the enabled rows
 * from a CyreNexTodayResp. Until updateVisibility is called, all flags are false and indexType is
 * null, so only the time is updated.
 */
package com.nortevio.stock.chartmeta.marker

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.charts.cyrenex.CyreNexSeries
import com.nortevio.stock.chartmeta.model.CyreNexTodayResp
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.nortevio.stock.chartmeta.util.StockUtils
import com.github.mikephil.chartingmeta.charts.BarLineChartBase
import com.github.mikephil.chartingmeta.components.MarkerView
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.highlight.Highlight
import com.github.mikephil.chartingmeta.utils.MPPointF

@SuppressLint("ViewConstructor")
open class CyreNexTodayMarker(
    private val chart: BarLineChartBase<*>,
    var layoutId: Int = R.layout.marker_north_fund_today
) :
    MarkerView(chart.context, layoutId) {
    /**
     * These copies of the updateVisibility arguments decide which rows updateContent writes.
     */
    private var bxzjVisible = false
    private var hgtVisible = false
    private var sgtVisible = false
    private var indexType: String? = null
    private var bxzjLayout: View? = null
    private var bxzjText: TextView? = null
    private var hgtLayout: View? = null
    private var hgtText: TextView? = null
    private var sgtLayout: View? = null
    private var sgtText: TextView? = null
    private var indexLayout: View? = null
    private var indexText: TextView? = null
    private var indexNameText: TextView? = null
    private var percentText: TextView? = null
    private var dateText: TextView? = null
    private val tfBarlow: Typeface by lazy {
        Typeface.createFromAsset(context.assets, "Barlow-Regular.ttf")
    }

    init {
        bxzjLayout = findViewById(R.id.ll_bxzj)
        bxzjText = findViewById(R.id.tv_bxzj)
        hgtLayout = findViewById(R.id.ll_hgt)
        hgtText = findViewById(R.id.tv_hgt)
        sgtLayout = findViewById(R.id.ll_sgt)
        sgtText = findViewById(R.id.tv_sgt)
        indexLayout = findViewById(R.id.ll_index)
        indexText = findViewById(R.id.tv_index)
        indexNameText = findViewById(R.id.tv_index_name)
        percentText = findViewById(R.id.tv_percent)
        dateText = findViewById(R.id.tv_date)
        bxzjText?.text = "--"
        hgtText?.text = "--"
        sgtText?.text = "--"
        indexText?.text = "--"
        dateText?.text = "--"
        dateText?.typeface = tfBarlow
        bxzjText?.typeface = tfBarlow
        hgtText?.typeface = tfBarlow
        sgtText?.typeface = tfBarlow
        indexText?.typeface = tfBarlow
        percentText?.typeface = tfBarlow
    }

    @SuppressLint("SetTextI18n")
    fun updateContent(e: Entry?) {
        val data = e?.data
        if (data is CyreNexTodayResp) {
            dateText?.text = FormatUtils.formatTime(data.minTime)
            // Rows that are switched off are not written, so they keep their text from the last
            // time they were visible.
            if (bxzjVisible) {
                bxzjText?.text = FormatUtils.formatLargeNumber(data.northNetFlow?.toDouble(), 2)
            }
            if (hgtVisible) {
                hgtText?.text = FormatUtils.formatLargeNumber(data.sh2hkNetFlow?.toDouble(), 2)
            }
            if (sgtVisible) {
                sgtText?.text = FormatUtils.formatLargeNumber(data.sz2hkNetFlow?.toDouble(), 2)
            }
            if (indexType != null) {
                var value: Double? = null
                var preClose: Float? = null
                var indexName: String? = null
                // Only these four keys are matched. Any other non-null indexType leaves the name,
                // value and preClose null, yet the row stays visible and shows whatever the
                // formatters give for null and 0.
                when (indexType) {
                    "szzs" -> {
                        indexName = CyreNexSeries.SZZS.cName
                        value = data.szzs?.toDouble()
                        preClose = data.szzsPreClose
                    }
                    "szcz" -> {
                        indexName = CyreNexSeries.SZCZ.cName
                        value = data.szcz?.toDouble()
                        preClose = data.szczPreClose
                    }
                    "cybz" -> {
                        indexName = CyreNexSeries.CYBZ.cName
                        value = data.cybz?.toDouble()
                        preClose = data.cybzPreClose
                    }
                    "hs300" -> {
                        indexName = CyreNexSeries.HS300.cName
                        value = data.hs300?.toDouble()
                        preClose = data.hs300PreClose
                    }
                }
                indexNameText?.text = indexName
                indexText?.text = FormatUtils.formatNumber(value, 2)
                // A missing value or preClose falls back to 0f before StockUtils works out the
                // signed percent.
                percentText?.text = StockUtils.formatSignedPercent(value?.toFloat() ?: 0f, preClose ?: 0f, 2);
                // This raw point change picks the colour of both index texts. For example, a value
                // of 3050 with a preClose of 3000 gives 50, while a missing value with a preClose
                // of 3000 gives -3000.
                val fudu = (value?.toFloat() ?: 0f) - (preClose ?: 0f)
                indexText?.setTextColor(StockUtils.getChangeColorType(fudu))
                percentText?.setTextColor(StockUtils.getChangeColorType(fudu))
            }
        }
    }

    /**
     * For a touch right of the chart's middle, the offset -xpos puts the popup's left edge at 0.
     * Otherwise, chart.width - width - xpos puts its right edge at chart.width. Vertically, the
     * popup is centred in the chart and raised 100 px.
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
        // Fills the text before super measures and lays out the view, so the popup's size matches
        // the new content.
        updateContent(e)
        super.refreshContent(e, highlight)
    }

    /**
     * The flags set here affect the next updateContent; texts already shown are not refilled here.
     */
    fun updateVisibility(bxzjVisible: Boolean, hgtVisible: Boolean, sgtVisible: Boolean, indexType: String?) {
        this.bxzjVisible = bxzjVisible
        this.hgtVisible = hgtVisible
        this.sgtVisible = sgtVisible
        this.indexType = indexType
        bxzjLayout?.visibility = if (bxzjVisible) View.VISIBLE else View.GONE
        hgtLayout?.visibility = if (hgtVisible) View.VISIBLE else View.GONE
        sgtLayout?.visibility = if (sgtVisible) View.VISIBLE else View.GONE
        // The index row is shown for any non-null type, including one that updateContent does not
        // match.
        indexLayout?.visibility = if (indexType == null) View.GONE else View.VISIBLE
        // This requests a redraw of the view; the row texts are refilled only on the next
        // refreshContent.
        invalidate()
    }
}
