/*
 * Shows a chart marker with three text fields taken from the list passed to setData, using the
 * highlighted entry's x as the index. Until setData runs, refreshContent leaves the texts
 * unchanged. getOffsetForDrawingAtPoint puts the marker beside the point, on the side toward the
 * chart's middle, with its top at the plotting area's top.
 */
package com.belromex.stock.finance.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.support.numbers.dpToPx
import com.github.mikephil.vacharting.components.MarkerView
import com.github.mikephil.vacharting.data.Entry
import com.github.mikephil.vacharting.highlight.Highlight
import com.github.mikephil.vacharting.utils.MPPointF
import com.belromex.stock.databinding.JfFinanceMarkerItemViewBinding
import com.belromex.stock.finance.data.LibHsFinanceItemBean
import dimens.dpToPx

@SuppressLint("ViewConstructor")
class FinanceMarkerItemView(context: Context?, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    /**
     * Used in init, so the layout is inflated at construction and attached as a child.
     */
    private val mViewBinding: JfFinanceMarkerItemViewBinding by lazy {
        JfFinanceMarkerItemViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(mViewBinding.root)
    }

    var items: List<LibHsFinanceItemBean>? = null
    override fun getOffset(): MPPointF {
        return MPPointF(dpToPx(18), -height.toFloat())
    }

    private val drawOffset = MPPointF()

    // Places the marker on the side of the point facing the chart's center
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        drawOffset.x = offset.x
        when {
            // Compared with half of chartView.right using integer division. With right 1000 and
            // posX 700 the marker sits left of the point, its width plus 18dp back. At exactly 500
            // neither branch runs, and offset.x (18dp to the right) is kept.
            posX > chartView.right / 2 -> {
                drawOffset.x = -width.toFloat() - dpToPx(18)
            }
            posX < chartView.right / 2 -> {
                drawOffset.x = dpToPx(18)
            }
        }
        // Adding the point's y back leaves offsetTop, so the marker stays at the top of the
        // plotting area at any point height.
        drawOffset.y = -posY + chartView.viewPortHandler.offsetTop()
        return drawOffset
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        e ?: return
        val list = items ?: return
        if (list.isEmpty()) {
            return
        }
        // The entry's x is truncated to an index. An index at or past the list size returns before
        // super.refreshContent runs, so the previous texts stay.
        val index = e.x.toInt()
        if (index >= list.size) {
            return
        }
        val item = list[index]
        with(mViewBinding) {
            tvYearReport.text = item?.yearReport
            tvYearRe.text = item?.yearReportMoney
            tvTbMon.text = item?.yearOnYear
        }
        super.refreshContent(e, highlight)
    }

    fun setData(data: List<LibHsFinanceItemBean>) {
        items = data
    }


}
