/*
 * A chart marker that lists the values of every dataset at the highlighted point. refreshContent
 * takes the highlighted x as an index into each dataset. It turns each entry into a
 * CapitalMarkerBean according to the type of its data: fund-flow entries carry a time and a value,
 * and QuoteDataWithExtras entries carry a close and a change percent. It then hands the list to
 * CapitalCommonAdapter in the RecyclerView. getOffsetForDrawingAtPoint places the box on the half
 * of the chart away from the touch.
 */
package com.soltetec.newstar.module.quote.quote.chart.marker

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import capital.CapitalMarkerBean
import com.nortevio.stock.chartmeta.model.CyreNexTodayResp
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.github.mikephil.chartingmeta.charts.BarLineChartBase
import com.github.mikephil.chartingmeta.components.MarkerView
import com.github.mikephil.chartingmeta.data.BarLineScatterCandleBubbleData
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.highlight.Highlight
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarLineScatterCandleBubbleDataSet
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.QuoteDataWithExtras
import com.sina.ggt.httpprovider.data.mainfund.Info

/**
 * Description: 折线图的点击显示的MarkerView
 */
@SuppressLint("ViewConstructor")
class CapitalCommonMarkerView(var chart: BarLineChartBase<*>) :
    MarkerView(
        chart.context,
        R.layout.item_capital_common_marker_view
    ) {

    private var timeView: TextView? = findViewById(R.id.tv_time)

    private val adapter by lazy {
        CapitalCommonAdapter()
    }

    /**
     * The lazy adapter is created here and attached once, so refreshContent only has to swap its
     * data.
     */
    init {
        findViewById<RecyclerView>(R.id.rv_marker).adapter = adapter
    }

    /**
     * Returns null when either value is zero, which avoids dividing by a zero previous value.
     * Otherwise it rounds the percentage to the given scale. For example, now 10.5 and previous
     * 10.0 with scale 2 give (0.5 / 10) * 100 = 5.0.
     */
    fun calcChangePercent(nowValue: Float, prevValue: Float, scale: Int): Double? {
        if (nowValue != 0.0f && prevValue != 0.0f) {
            return if (nowValue > prevValue) {
                NumberFormatUtils.formatScaled(((nowValue - prevValue) / prevValue * 100).toDouble(), scale).toDouble()
            } else {
                NumberFormatUtils.formatScaled(((nowValue - prevValue) / prevValue * 100).toDouble(), scale).toDouble()
            }
        }
        return null
    }

    /**
     * A touch on the right half pins the box to the chart's left edge, and a touch on the left
     * half pins it to the right edge. For a 1000px chart with a 300px marker, a touch at x=700
     * gives an offset of -700, so the box is drawn at 0–300. A touch at x=200 gives an offset of
     * 500, so the box is drawn at 700–1000. Vertically, -posY cancels the point's height, the box
     * is centred, and it is then lifted 120px.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val halfChartWidth = chart.width / 2f
        val offsetY = -posY + (chart.height - height) / 2f - 120
        return MPPointF((if (posX > halfChartWidth) -posX else chart.width - width - posX), offsetY)
    }

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        entry?.let {
            // The x value is used directly as the entry index in each dataset. Entries must
            // therefore sit at x = 0, 1, 2, … in order.
            val realX = it.x.toInt()
            val list = arrayListOf<CapitalMarkerBean>()
            val data = chart.data as? BarLineScatterCandleBubbleData<*>
            data?.dataSets?.forEach { thisDataSet ->
                val dataSet = thisDataSet as IBarLineScatterCandleBubbleDataSet<*>
                val entry = dataSet.getEntryForIndex(realX)
                // An entry whose data is none of these three types adds no row.
                when (entry?.data) {
                    is CyreNexTodayResp -> {
                        // 北向资金
                        val marketQuote = entry.data as CyreNexTodayResp
                        // Each matching dataset overwrites the time label, so the last dataset in
                        // the chart data decides it.
                        timeView?.text = FormatUtils.formatDate(marketQuote.minTime)
                        val capitalMarkerBean = CapitalMarkerBean(
                            dataSet.label, dataSet.color,
                            entry.y.toDouble()
                        )
                        list.add(capitalMarkerBean)
                    }

                    is Info -> {
                        val marketQuote = entry.data as Info
                        timeView?.text = FormatUtils.formatDate(marketQuote.minTime)
                        val capitalMarkerBean = CapitalMarkerBean(
                            dataSet.label, dataSet.color,
                            entry.y.toDouble()
                        )
                        list.add(capitalMarkerBean)
                    }

                    is QuoteDataWithExtras -> {
                        val data = entry.data as QuoteDataWithExtras
                        // If quoteData or close is missing, the price is null. For the percent,
                        // missing values become 0, which makes calcChangePercent return null.
                        val yValue: Double? = data.quoteData?.close?.toDouble()
                        //涨跌幅
                        val value: Float = data.quoteData?.close ?: 0f
                        val prevValue: Float = data.preClose ?: 0f
                        val yPercent = calcChangePercent(value, prevValue, 2)
                        val capitalMarkerBean = CapitalMarkerBean(
                            dataSet.label, dataSet.color,
                            yValue, yPercent, true
                        )
                        list.add(capitalMarkerBean)
                    }
                }
            }
            // If no dataset yields a row, the rows from the previous highlight stay on screen.
            if (list.isNotEmpty()) {
                adapter.setNewData(list)
            }
        }
        // The superclass call runs after the adapter update, so the marker is measured and laid
        // out with the new rows.
        super.refreshContent(entry, highlight)
    }
}
