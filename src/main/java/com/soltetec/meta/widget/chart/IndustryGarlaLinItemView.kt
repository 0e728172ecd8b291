/*
 * A single industry row showing net flows over a small and a big period. bind first writes the
 * name, the period labels and the signed amounts. It then sizes both period frames from the screen
 * width and sets each bar to its flow divided by a shared maximum. That maximum lets rows in one
 * list draw their bars to a common scale.
 */
package com.soltetec.meta.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginStart
import androidx.core.view.updateLayoutParams
import com.soltetec.meta.data.IndustryGarlaLinResult
import com.soltetec.meta.databinding.MetaIndustryGarlaLinItemLayoutBinding
import app.util.QuoteFormatter
import common.NumberFormatter
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getScreenWidth
import app.support.numbers.toDoubleOrZero
import kotlin.math.abs
import kotlin.math.ceil

class IndustryGarlaLinItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: MetaIndustryGarlaLinItemLayoutBinding

    init {
        // Inflating with this as the parent attaches the layout's views directly under this
        // ConstraintLayout.
        binding = MetaIndustryGarlaLinItemLayoutBinding.inflate(LayoutInflater.from(context), this)
        val padding = 8.dpToPx()
        val vPadding = 4.dpToPx()
        setPadding(padding, vPadding, padding, vPadding)
    }

    fun bind(data: IndustryGarlaLinResult, netFlowBarWidth: Int, netFlowMax: Double) {
        binding.industryNameText.text = data.name
        setPeriodText(binding.smallPeriodText, data.selectedPeriodSmall.toDoubleOrZero(), data.netFlowSmall.toDoubleOrZero())
        setPeriodText(binding.bigPeriodText, data.selectedPeriodBig.toDoubleOrZero(), data.netFlowBig.toDoubleOrZero())
        setValueText(binding.smallValueText, data.netFlowSmall)
        setValueText(binding.bigValueText, data.netFlowBig)

        // This is the width left after the fixed side spacing. For example, on a 1080 px screen at
        // 3x density: 1080 − 216 − 90 = 774.
        val width = (context.getScreenWidth() - 24.dpToPx() * 3 - 30.dpToPx())
        val margin = binding.smallPeriodLayout.marginStart
        // Each frame gets 10/26 of the width that remains after subtracting twice its start
        // margin, rounded up. With a width of 774 and a zero margin, that is ceil(297.7) = 298.
        val frameWidth = ceil((width - margin * 2) * 10f / 26).toInt()
        binding.smallPeriodLayout.setViewWidth(frameWidth)
        binding.bigPeriodLayout.setViewWidth(frameWidth)

        // The value text is 4dp wider than the bar width the caller passes in, so the same
        // netFlowBarWidth gives the same text column in every row.
        val valueTextWidth = netFlowBarWidth + 4.dpToPx()
        binding.smallValueText.setViewWidth(valueTextWidth)
        binding.bigValueText.setViewWidth(valueTextWidth)

        // When netFlowMax is not positive, the bar widths and background levels are left as they
        // were, which avoids dividing by zero or by a negative number.
        if (netFlowMax > 0) {
            val barWidth = frameWidth - valueTextWidth
            // The bar length is |flow| × barWidth / netFlowMax, rounded up and then capped at
            // barWidth. For example, with a barWidth of 200, a max of 50 and a flow of −30, the
            // bar is 120 px.
            val smallPeriodViewWidth = ceil(abs(data.netFlowSmall.toDoubleOrZero() * barWidth / netFlowMax)).toInt()
            binding.smallPeriodView.setViewWidth(smallPeriodViewWidth.coerceAtMost(barWidth))
            val bigPeriodViewWidth = ceil(abs(data.netFlowBig.toDoubleOrZero() * barWidth / netFlowMax)).toInt()
            binding.bigPeriodView.setViewWidth(bigPeriodViewWidth.coerceAtMost(barWidth))
            // Background level 2 is used when data.compare returns true for that flow, and level 1
            // otherwise.
            binding.smallPeriodView.background.level = if (data.compare(data.netFlowSmall)) 2 else 1
            binding.bigPeriodView.background.level = if (data.compare(data.netFlowBig)) 2 else 1
        }
    }

    private fun setPeriodText(textView: TextView, day: Double, value: Double?) {
        // A NaN day count leaves the existing text in place. Otherwise, a value above zero picks
        // the inflow wording, and zero or a negative value picks the outflow wording.
        if (!day.isNaN()) {
            textView.text = "近${day.toInt()}日净${if (value.toDoubleOrZero() > 0) "流入" else "流出"}"
        }
    }

    private fun setValueText(textView: TextView, value: Double?) {
        textView.text = NumberFormatter.formatSignedAmount(value)
        textView.setTextColor(context.getColorCompat(QuoteFormatter.getQuoteColorRes(value)))
    }

    private fun View.setViewWidth(width: Int) {
        // updateLayoutParams casts to ConstraintLayout.LayoutParams, so it only works on views
        // whose parent is a ConstraintLayout.
        updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.width = width
        }
    }

}
