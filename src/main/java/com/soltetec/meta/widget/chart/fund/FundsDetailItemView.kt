/*
 * Shows one tier of a money breakdown: a badge with a one-character tier label, the formatted
 * amount in red or green as the caller chooses, and that amount's percentage of a caller-supplied
 * total. bindItem does all of the binding in one call.
 */
package com.soltetec.meta.widget.chart.fund

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.format.formatTenThousand
import app.format.isInvalidNumber
import app.support.numbers.dpToPx
import app.support.numbers.setTextColorRes
import app.support.numbers.toDoubleOrZero
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaFundsDetailBinding
import quote.text.DecimalFormatter

class FundsDetailItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val binding = MetaFundsDetailBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Levels 1 to 3 have their own labels. Level 4, and any other number, falls through to the
     * last label.
     */
    private fun levelLabel(level: Int): String {
        return when (level) {
            1 -> "特"
            2 -> "大"
            3 -> "中"
            else -> "小"
        }
    }

    fun bindItem(@DrawableRes iconRes: Int, level: Int, total:Double, value: Double?/* 成交金额 */, weightLayout: Boolean, isRedColor: Boolean) {
        binding.tvInIconSpec.apply {
            setBackgroundResource(iconRes)
            // Passes the tier number to the drawable's level, so a level-aware background can
            // change with the tier.
            background.level = level
            text = levelLabel(level)
        }
        binding.tvInSpec.apply {
            text = formatTenThousand(value, 2)
            // When weightLayout is set, the amount text gets weight 1 and a 6 dp left margin. It
            // reuses the root's existing params if there are any, otherwise it builds new
            // zero-width params.
            if (weightLayout) {
                val layoutParams = binding.root.layoutParams?:LinearLayout.LayoutParams( 0, LayoutParams.WRAP_CONTENT)
                (layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 1.0f
                    leftMargin = 6.dpToPx()
                }
                setLayoutParams(layoutParams)
            }
            setTextColorRes(if (isRedColor)R.color.common_quote_red else R.color.common_quote_green)
        }
        // Shows dashes when the value is flagged invalid and "0" when the total is zero. Otherwise
        // it shows value × 100 / total to one decimal place, e.g. 25 of 200 shows "12.5%".
        binding.tvPercentInSpec.text = if (value.isInvalidNumber()) {
            "- -"
        } else {
            if (total == 0.toDouble()) {
                "0"
            } else {
                "${DecimalFormatter.format(((value.toDoubleOrZero() * 100) / total), 1)}%"
            }
        }
    }
}
