/*
 * Displays one metric tile of a sector: a large value in topView above a caption in
 * descriptionText. Each public setter fills both views for its metric, so the tile shows whichever
 * setter ran last. Ratio setters scale a fraction by 100 and color it by sign. Rank setters
 * combine the colored change, a separator and an integer rank as spans. The fund-inflow setter
 * shows a short-formatted amount with a sign.
 */
package com.soltetec.meta.ui.fragment.plate.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.changeColor
import app.live.toQuoteColor
import app.live.toQuoteColor
import app.support.numbers.SpanEntity
import app.support.numbers.getColorCompat
import app.support.numbers.setSpans
import app.support.numbers.toDoubleOrZero
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaPlateRankLayoutBinding
import common.NumberFormatter
import quotation.util.QuotationUtils
import binding.ViewBindingProperty
import kotlin.math.abs

/**
 * 板块排行组件
 */
class PlateRankView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mViewBinding by ViewBindingProperty(MetaPlateRankLayoutBinding::class.java)

    // 格式化为百分比字符串
    fun formatPercent2(pxChangeRate: Double, fix: Int = 2, isShowSymbol: Boolean = true): String {
        // The value is passed through unscaled, so callers must already have multiplied fractions
        // by 100.
        return QuotationUtils.formatPercentWithSign(pxChangeRate, true, fix, isShowSymbol)
    }


    // 1) 设置 涨跌幅/排名
    fun setChangeAndRank(changeRate: Double?, mainFundInRate: Double?) {
        val title = "涨跌幅/排名"
        bindRankRow(changeRate, mainFundInRate, title)
    }

    // 2) 设置 5日涨跌幅/排名
    fun setFiveDayChangeAndRank(changeRate: Double?, mainFundInRate: Double?) {
        val title = "5日涨跌幅/排名"
        bindRankRow(changeRate, mainFundInRate, title)
    }


    fun bindRateRow(
        title: String,
        rate: Double?
    ) {
        with(mViewBinding) {
            // 主要数字部分
            val pxChangeRate = rate.toDoubleOrZero() * 100
            // Called with false for isShowSymbol, whereas bindRankRow keeps the default true.
            topView.text = formatPercent2(pxChangeRate, 2, false)
            topView.setTextColor(pxChangeRate.toQuoteColor())

            // 描述文本
            descriptionText.text = title
        }
    }

    private fun bindRankRow(
        change: Double?,
        rank: Double?,
        title: String
    ) {
        with(mViewBinding) {
            val pxChangeRate = change.toDoubleOrZero() * 100
            val quoteColor = pxChangeRate.toQuoteColor()
            val whiteColor = context.getColorCompat(R.color.color_999999)
            // The rank is truncated by toInt, so 12.0 shows 12 and 3.9 shows 3. Only the change
            // part uses the quote color.
            val redColor = context.getColorCompat(R.color.color_ED3437)

            // 主要数字部分
            topView.setSpans(
                listOf(
                    SpanEntity(quoteColor, formatPercent2(pxChangeRate)),
                    SpanEntity(whiteColor, " / "),
                    SpanEntity(redColor, rank.toDoubleOrZero().toInt().toString())
                )
            )

            // 描述文本
            descriptionText.text = title
        }
    }

    fun setFiveMainFundInRate(mainFundInRate: Double?) {
        val title = "5日主力占比"
        bindRateRow(title, mainFundInRate)
    }

    // 3) 设置 当日主力流入
    fun setMainFundIn(mainFundIn: Double?) {
        with(mViewBinding) {
            var mainFundIn = mainFundIn.toDoubleOrZero()
            // A negative inflow formats the absolute amount and prepends a minus, so -1500 is
            // formatted as 1500 and then shown with a leading '-'. The color still comes from the
            // signed value.
            topView.text =
                if (mainFundIn < 0) "-" + NumberFormatter.formatAmountShort(abs(mainFundIn))
                else NumberFormatter.formatAmountShort(
                    mainFundIn
                )
            topView.setTextColor(mainFundIn.toQuoteColor())
            descriptionText.text = "主力净流入"
        }
    }

    // 4) 设置 当日主力流入占比
    fun setMainFundInRate(mainFundInRate: Double?) {
        val title = "当日主力占比"
        bindRateRow(title, mainFundInRate)

    }

}
