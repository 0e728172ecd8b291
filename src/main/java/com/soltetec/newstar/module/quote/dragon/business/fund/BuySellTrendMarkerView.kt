/*
 * Shows a popup over a highlighted point of the buy/sell trend chart, filling in the date and net
 * amount from the list given to setFlowData. refreshContent uses the entry's x as an index into
 * that list. setFlowData therefore needs the same list, in the same order, that the chart entries
 * were built from. Looked-up child views are cached by id.
 */
package com.soltetec.newstar.module.quote.dragon.business.fund

import android.content.Context
import android.view.View
import android.widget.TextView
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.github.mikephil.chartingmeta.components.MarkerView
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.highlight.Highlight
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.data.dragon.BuySellTrendData
import jq.NumberFormatter
import utils.dpToPx

class BuySellTrendMarkerView(context: Context) : MarkerView(context, R.layout.view_marker_buy_sell_trend) {

    private val offsetPoint = MPPointF()
    private var viewCache = mutableMapOf<Int, View>()

    private var flowData: List<BuySellTrendData>? = null

    fun setFlowData(dataList: List<BuySellTrendData>) {
        flowData = dataList
    }

    override fun getOffset(): MPPointF {
        // Places the popup 8dp to the right and one marker height up; its x is the default used by
        // getOffsetForDrawingAtPoint.
        return MPPointF(dpToPx(8), (-height).toFloat())
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        offsetPoint.x = offset.x
        // On the right half, the popup flips to the left of the point so it stays inside the
        // chart. For example, with right = 1000 and posX = 700, x becomes -width - 8dp. At exactly
        // the middle, getOffset's x is kept.
        if (posX > chartView.right / 2) {
            offsetPoint.x = (-width).toFloat() - dpToPx(8)
        } else if (posX < chartView.right / 2) {
            offsetPoint.x = dpToPx(8).toFloat()
        }
        // Cancelling posY pins the popup's top to the top of the content area, whatever the
        // point's height.
        offsetPoint.y = -posY + chartView.viewPortHandler.offsetTop()
        return offsetPoint
    }

    /**
     * 每次刷新都会调用该方法
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e == null) {
            return
        }
        if (flowData.isNullOrEmpty()) {
            return
        }
        val data = flowData ?: return
        // The fraction is dropped. An index past the list returns early and leaves the previous
        // text on screen.
        val index = e.x.toInt()
        if (index >= data.size) {
            return
        }
        val item = data[index]
        findCachedView(R.id.tvTime)?.apply {
            this as TextView
            text = FormatUtils.formatDate(item.tradingDay, pattern = "yyyy/MM/dd")
        }

        findCachedView(R.id.tvNum)?.apply {
            this as TextView
            text = FormatUtils.formatYiAmount(item.netSum?.toDouble(), true, 2)
        }

        findCachedView(R.id.tvNum)?.apply {
            this as TextView
            // The colour is chosen from the value by NumberFormatter, with a missing netSum
            // treated as 0.
            setTextColor(NumberFormatter.getValueColor(context, item.netSum?.toDouble() ?: 0.0))
        }
        super.refreshContent(e, highlight)
    }

    private fun findCachedView(id: Int): View? {
        // Repeated findViewById calls are avoided, but an id that is not found is never cached, so
        // it is searched for again on every refresh.
        return viewCache[id] ?: findViewById<View>(id)?.apply {
            viewCache[id] = this
        }
    }
}
