/*
 * Compound view for one labelled metric, inflated into itself with its children stacked
 * vertically. Each setter writes both the label and the value, so one view type serves all four
 * metric rows of the business ranking card, and the caller picks the metric by choosing the
 * setter. Win rates are coloured around a 0.5 threshold, the count uses a fixed text colour, and
 * the net amount is coloured by QuoteFormatter.
 */
package com.soltetec.meta.ui.fragment.dragon.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaDtRankingSaleLayoutBinding
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.intToStringOrDash
import support.intToStringOrDash
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.util.AmountFormatter
import app.util.QuoteFormatter

class DtRankingSaleItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    val binding = MetaDtRankingSaleLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * Null and exactly 0.5 map to grey, values above 0.5 to red and values below to green, so 0.62
     * is red and 0.3 is green.
     */
    private fun colorFor(value: Double?) : Int {
        if (value == null) {
            return R.color.common_quote_grey
        }
        return if (value > 0.5) {
            R.color.common_quote_red
        } else if (value == 0.5) {
            R.color.common_quote_grey
        } else {
            R.color.common_quote_green
        }
    }

    fun setCountCurrentView(countCurrent: Double?) = binding.run {
        labelText.text = "当日上榜股票"
        // toInt truncates, so 12.9 is shown as 12 before the unit suffix.
        valueText.text = "${intToStringOrDash(countCurrent?.toInt())}只"
        valueText.setTextColor(context.getColorCompat(R.color.text_333))
    }

    fun setFollowRateYearView(followRateYear: Double?) = binding.run {
        labelText.text = "跟投胜率"
        valueText.text = QuoteFormatter.formatPercent(followRateYear)
        val colorResId = colorFor(followRateYear)
        valueText.setTextColor(context.getColorCompat(colorResId))
    }

    fun setNetSumCurrentView(netSumCurrent: Double?) = binding.run {
        labelText.text = "当日净买入"
        // Null shows "- -", yet the colour call still passes the nullable value to QuoteFormatter.
        valueText.text = netSumCurrent?.let { AmountFormatter.formatAmount(it.toDoubleOrZero()) } ?: "- -"
        valueText.setTextColor(getContext().getColorCompat(QuoteFormatter.getQuoteColorRes(netSumCurrent)))
    }

    fun setOperateRateYearView(operateRateYear: Double?) = binding.run {
        labelText.text = "操作胜率"
        valueText.text = QuoteFormatter.formatPercent(operateRateYear)
        val colorResId = colorFor(operateRateYear)
        valueText.setTextColor(context.getColorCompat(colorResId))
    }
}
