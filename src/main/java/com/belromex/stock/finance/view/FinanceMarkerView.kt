/*
 * Shows a chart marker for one financial entry, picked from the setData list by the entry's x used
 * as an index. It holds a yearly value or a forecast, a year-on-year figure, and up to four
 * quarterly label and value rows. Each row is shown or hidden by flags on that bean. setData also
 * decides whether values get a "%" suffix, and refreshContent changes nothing until setData has
 * been called. Placement follows the item marker: beside the point, toward the chart's middle,
 * with the top aligned to the plotting area.
 */
package com.belromex.stock.finance.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import chart.setViewVisible
import app.support.numbers.dpToPx
import com.github.mikephil.vacharting.components.MarkerView
import com.github.mikephil.vacharting.data.Entry
import com.github.mikephil.vacharting.highlight.Highlight
import com.github.mikephil.vacharting.utils.MPPointF
import com.belromex.stock.databinding.JfFinanceMarkerViewBinding
import com.belromex.stock.finance.data.LibHsFinanceBean
import dimens.dpToPx

@SuppressLint("ViewConstructor")
class FinanceMarkerView(context: Context?, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    private val mViewBinding: JfFinanceMarkerViewBinding by lazy {
        JfFinanceMarkerViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(mViewBinding.root)
    }

    var items: List<LibHsFinanceBean>? = null
    /**
     * When true, the yearly and quarterly values get "%" appended, e.g. 12.5 becomes 12.5%.
     */
    private var showPercent = false

    fun setData(data: List<LibHsFinanceBean>, boolean: Boolean) {
        items = data
        showPercent = boolean
    }

    override fun getOffset(): MPPointF {
        return MPPointF(dpToPx(18), -height.toFloat())
    }

    private val drawOffset = MPPointF()

    // Places the marker on the side of the point facing the chart's center
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        drawOffset.x = offset.x
        when {
            // A posX equal to half of chartView.right matches neither branch, so the x offset from
            // getOffset, 18dp to the right, is kept.
            posX > chartView.right / 2 -> {
                drawOffset.x = -width.toFloat() - dpToPx(18)
            }
            posX < chartView.right / 2 -> {
                drawOffset.x = dpToPx(18)
            }
        }
        drawOffset.y = -posY + chartView.viewPortHandler.offsetTop()
        return drawOffset
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        e ?: return
        val list = items ?: return
        if (list.isEmpty()) {
            return
        }
        val index = e.x.toInt()
        // An index past the list returns before any view is touched, so the marker keeps the
        // previous entry's rows and texts.
        if (index >= list.size) {
            return
        }
        val item = list[index]
        // tvYearForecast and tvYearRe never show together. isShowNotice true shows the forecast,
        // and false or null shows the yearly value.
        setViewVisible(mViewBinding.tvYearForecast, item?.isShowNotice == true)
        setViewVisible(mViewBinding.tvYearRe, item?.isShowNotice != true)
        // A null item or flag counts as false, so each of these rows stays hidden unless its flag
        // is exactly true.
        setViewVisible(mViewBinding.tvYearReport, item?.yearVisible == true)
        setViewVisible(mViewBinding.tvQuarter, item?.oneVisible == true)
        setViewVisible(mViewBinding.tvOneQuarter, item?.oneMoVisible == true)
        setViewVisible(mViewBinding.tvTwoQuarter, item?.twoMoVisible == true)
        setViewVisible(mViewBinding.tvTwQuarter, item?.twoVisible == true)
        setViewVisible(mViewBinding.tvThreeQuarter, item?.threeMoVisible == true)
        setViewVisible(mViewBinding.tvThQuarter, item?.threeVisible == true)
        setViewVisible(mViewBinding.tvFourQuarter, item?.fourMoVisible == true)
        setViewVisible(mViewBinding.tvFoQuarter, item?.fourVisible == true)
        setViewVisible(mViewBinding.tvFourNotice, item?.isQuarterlyVisible == true)

        with(mViewBinding) {
            tvYearReport.text = item?.yearReport //  年报告期
            tvYearRe.text =
                if (showPercent) "${item?.yearReportMoney}%" else item?.yearReportMoney
            tvTbMon.text = item?.yearOnYear  // 同比

            tvQuarter.text = item?.oneTvQuarter  //  一季报
            tvOneQuarter.text =
                if (showPercent) "${item?.oneQuarter}%" else item?.oneQuarter

            tvTwQuarter.text = item?.twoTvQuarter  // 二季报
            tvTwoQuarter.text =
                if (showPercent) "${item?.twoTQuarter}%" else item?.twoTQuarter
            tvThQuarter.text = item?.threeTvQuarter //  三季报
            tvThreeQuarter.text =
                if (showPercent) "${item?.threeQuarter}%" else item?.threeQuarter
            tvFoQuarter.text = item?.fourTvQuarter // 四季报
            tvFourQuarter.text =
                if (showPercent) "${item?.fourQuarter}%" else item?.fourQuarter

            // Equal bounds show one value. Otherwise a range is shown, e.g. min 5 and max 8 give
            // 5～8.
            tvYearForecast.text =
                if (item?.isNoticeMin == item?.isNoticeMax) item?.isNoticeMax else "${item?.isNoticeMin}～${item?.isNoticeMax}"
            tvFourNotice.text = item?.isQuarterlyText
        }
        super.refreshContent(e, highlight)
    }
}
