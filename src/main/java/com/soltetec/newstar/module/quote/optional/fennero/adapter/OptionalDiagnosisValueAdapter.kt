/*
 * Binds Info rows for a valuation view: a valuation score as a coloured whole percent, name, code,
 * price change, and TTM PE to two decimals. bindScore needs the layout's own text colour to undo
 * red or green on recycled rows, so it keeps the first colours it sees in scoreDefaultColors.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import android.content.res.ColorStateList
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ItemDiagnosisValueBinding
import com.sina.ggt.httpprovider.data.optional.fennero.Info
import util.DecimalUtils
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import util.display.NumberFormatUtils
import quote.plate.QuoteHelper
import java.util.Locale
import kotlin.math.roundToInt
import extensions.getColorCompat
import extensions.orSpacedDashes

class OptionalDiagnosisValueAdapter
    : BaseQuickAdapter<Info, BaseViewHolder>(com.soltetec.jupiter.R.layout.item_diagnosis_value) {

    // Null until the first bindScore call, then shared by all rows of this adapter.
    private var scoreDefaultColors: ColorStateList? = null

    public override fun convert(helper: BaseViewHolder, item: Info) {
        val binding = ItemDiagnosisValueBinding.bind(helper.itemView)
        bindScore(binding.tvAvg, item.valuationScore)
        binding.fourthLabel.text = item.name.orSpacedDashes()
        binding.secondValue.text =
            if (item.symbol != null && item.market != null)
                "${item.symbol}.${item.market?.uppercase(Locale.ROOT)}"
            else
                "- -"
        bindRate(binding.tvRate, item.pxChangeRate)
        // ttmPeRate is converted to a double and formatted to two decimals; a null shows dashes.
        binding.fifthValue.text = item.ttmPeRate?.toDouble()?.let { DecimalUtils.formatDecimal(it, 2) } ?: "- -"
    }

    fun bindRate(view: TextView, rate: Double?) {
        if (rate == null) {
            view.text = "- -"
        } else {
            // Unlike the other lists, this uses formatPercent, not formatSignedPercent.
            view.text = NumberFormatUtils.formatPercent(rate.times(100))
        }
        view.setTextColor(QuoteHelper.getNullableChangeColor(mContext, rate))
    }

    // The score is a fraction rounded to a whole percent, e.g. 0.296 gives 30. Values of 30 or
    // less are red, 70 or more are green, and the band between keeps the layout's colour.
    fun bindScore(view: TextView, score: Double?) {
        // Captured from the first view bound, before this adapter has recoloured any view; reading
        // textColors later could pick up a red or green left by an earlier row.
        val defaultColors = scoreDefaultColors ?: view.textColors.also { scoreDefaultColors = it }
        if (score == null) {
            view.text = "- -"
            view.setTextColor(defaultColors)
        } else {
            val number = score.times(100).roundToInt()
            view.text = number.toString() + "%"
            if (number <= 30) {
                view.setTextColor(getColorCompat(mContext, R.color.common_red))
            } else if (number >= 70) {
                view.setTextColor(getColorCompat(mContext, R.color.common_green))
            } else {
                view.setTextColor(defaultColors)
            }
        }
    }
}
