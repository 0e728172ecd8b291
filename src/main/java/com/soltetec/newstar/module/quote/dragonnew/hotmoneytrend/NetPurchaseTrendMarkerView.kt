/*
 * Draws the popup for a net-purchase trend chart, showing the date and net amount of the
 * highlighted point. setFlowData supplies the list, and each entry's x value is used as an index
 * into it. The popup is placed beside the touched point on the side with more room, and its top is
 * pinned to the chart's content area.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import android.content.Context
import android.widget.TextView
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.github.mikephil.chartingmeta.components.MarkerView
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.highlight.Highlight
import com.github.mikephil.chartingmeta.utils.MPPointF
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.data.dragon.BuySellTrendData
import quote.plate.QuoteHelper

/**
 * description： 净买入走势图的标记视图，显示选中点的日期和净买入额
 **/
class NetPurchaseTrendMarkerView(context: Context) : MarkerView(context, R.layout.marker_line) {

    private var flowList: List<BuySellTrendData>? = null


    /**
     * By default the popup sits 8dp to the right of the point and one popup height above it.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(dpToPx(8).toFloat(), -height.toFloat())
    }

    /**
     * The same instance is returned by every call, so each call overwrites the previous result.
     */
    private val offsetPoint = MPPointF()

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        //设置偏移量
        offsetPoint.x = offset.x
        // For example, with chartView.right = 1000 and posX = 700, the point is in the right half.
        // The popup then moves left by its own width plus 8dp. At exactly 500 the default x offset
        // is kept.
        if (posX > chartView.right / 2) {
            offsetPoint.x = -width.toFloat() - dpToPx(8).toFloat() // 右边预留距离
        } else if (posX < chartView.right / 2) {
            offsetPoint.x = dpToPx(8).toFloat() // 左边预留距离
        }
        // Adding -posY cancels out the point's height, so the popup's top lines up with the
        // viewport's top edge.
        offsetPoint.y = -posY + chartView.viewPortHandler.offsetTop()
        return offsetPoint
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // In each early return, super.refreshContent is skipped, so the popup keeps its previous
        // text and layout.
        if (e == null) {
            return
        }
        if (flowList.isNullOrEmpty()) {
            return
        }

        flowList?.let {
            // For example, e.x = 3.7 becomes index 3, which needs at least four items in the list.
            val index = e.x.toInt()
            if (index >= it.size) {
                return
            }
            val data = it[index]
            findViewById<TextView>(R.id.tvTime).text =
                FormatUtils.formatDate(data.tradingDay, false, "yyyy-MM-dd")

            findViewById<TextView>(R.id.tvNum).text =
                FormatUtils.formatYiAmount(data.netSum?.toDouble(), true, 2)

            // A null netSum is coloured as 0.0.
            findViewById<TextView>(R.id.tvNum).setTextColor(
                QuoteHelper.getChangeColor(
                    context,
                    data.netSum?.toDouble() ?: 0.0
                )
            )

        }


        super.refreshContent(e, highlight)
    }

    /**
     * Keeps a reference to the caller's list, not a copy. It must be set before any highlight can
     * show content.
     */
    fun setFlowData(list: List<BuySellTrendData>) {
        flowList = list


    }


}
