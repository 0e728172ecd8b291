/*
 * Shows one row of a two-sided comparison: a value on each side coloured by sign, a date between
 * them, and a bar under each value whose width scales with that value's size against a maximum
 * shared by all rows. bindValues sets the texts and label widths at once. It then posts the bar
 * sizing 100 ms later, because the widths are read from the bar containers' measured sizes.
 * setBarColor colours each bar by the sign of its value.
 */
package com.soltetec.meta.widget.chart.fund

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.util.formatMonthSlashDay
import app.format.formatTenThousandAuto
import app.format.quoteColor
import app.support.numbers.setTextColorRes
import app.support.numbers.toDoubleOrZero
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaFundsFiveDayViewBinding
import kotlin.math.absoluteValue
import kotlin.math.ceil

class FundFiveDayItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Centres the label, date and bar children vertically inside the row.
        gravity = Gravity.CENTER_VERTICAL
    }

    private val binding = MetaFundsFiveDayViewBinding.inflate(LayoutInflater.from(context), this)

    fun setBarColor(view: View, value: Double?) {
        val isRed = value.toDoubleOrZero() > 0
        view.setBackgroundResource(if (isRed) R.drawable.meta_stock_red_bg else R.drawable.meta_stock_green_bg)
    }

    fun bindValues(leftValue: Double?, timestamp: Long?, rightValue: Double?, maxValue: Double?, barWidth: Float) {
        // Rounds barWidth to the nearest pixel by adding 0.5 before truncating, e.g. 37.6 becomes
        // 38. Both value labels share these params, so the two text columns always have equal
        // widths.
        val layoutParams = LinearLayout.LayoutParams((barWidth + 0.5).toInt(), LayoutParams.WRAP_CONTENT)
        val leftAmount = leftValue.toDoubleOrZero()
        binding.leftValueText.apply {
            setLayoutParams(layoutParams)
            text = formatTenThousandAuto(leftValue, 2)
            setTextColorRes(leftAmount.quoteColor())
        }
        val rightAmount = rightValue.toDoubleOrZero()
        binding.rightValueText.apply {
            setLayoutParams(layoutParams)
            text = formatTenThousandAuto(rightValue, 2)
            setTextColorRes(rightAmount.quoteColor())
        }
        binding.dateText.text = formatMonthSlashDay(timestamp)

        // Bar widths depend on measured sizes, so they are applied after layout
        binding.root.postDelayed({
            // Width is ceil(|left| × container width / maxValue). For example, |−30| in a 200 px
            // container with maxValue 60 gives 100 px. A zero maxValue gives width 0 rather than
            // dividing by zero.
            binding.leftRadio.setLayoutParams(LinearLayout.LayoutParams( if (maxValue.toDoubleOrZero() == 0.0) 0 else ceil(leftAmount.absoluteValue * binding.leftLayout.measuredWidth / maxValue.toDoubleOrZero()).toInt(), LayoutParams.MATCH_PARENT))
            binding.rightRadio.setLayoutParams(LinearLayout.LayoutParams(if (maxValue.toDoubleOrZero() == 0.0) 0 else ceil(rightAmount.absoluteValue * binding.rightLayout.measuredWidth / maxValue.toDoubleOrZero()).toInt(), LayoutParams.MATCH_PARENT))
            // Colour is chosen from the raw signed values, while the widths above use their
            // absolute size.
            setBarColor(binding.leftRadio, leftValue)
            setBarColor(binding.rightRadio, rightValue)
        }, 100)

    }

}
