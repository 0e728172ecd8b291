/*
 * Binds Info rows for a diagnosis list: name, symbol.MARKET code, price change, indicator text and
 * time. bindRate turns the change fraction into a signed percent and colours it.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemOptionalDiagnosisBinding
import com.sina.ggt.httpprovider.data.optional.fennero.Info
import format.formatMonthDayGmt8
import app.support.numbers.orSpacedDashes
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import quote.plate.QuoteHelper
import java.util.Locale
import extensions.orSpacedDashes
import extensions.toLongOrZero

class OptionalDiagnosisListAdapter
    : BaseQuickAdapter<Info, BaseViewHolder>(R.layout.item_optional_diagnosis) {

    public override fun convert(helper: BaseViewHolder, item: Info) {
        val binding = ItemOptionalDiagnosisBinding.bind(helper.itemView)
        binding.appTextView.text = item.name.orSpacedDashes()
        // The code is shown only when both symbol and market exist.
        binding.titleText.text =
            if (item.symbol != null && item.market != null)
                "${item.symbol}.${item.market?.uppercase(Locale.ROOT)}"
            else
                "- -"
        // Same rate handling as the capital list: the rate is multiplied by 100, a null shows
        // dashes, and the colour is always reset.
        bindRate(binding.tvRate, item.pxChangeRate)
        binding.textView.text = item.indicator.orSpacedDashes()
        // time is read as a long and formatted as month and day through formatMonthDayGmt8.
        binding.timeText.text = formatMonthDayGmt8(item.time.toLongOrZero())
    }

    fun bindRate(view: TextView, rate: Double?) {
        if (rate == null) {
            view.text = "- -"
        } else {
            view.text = QuoteHelper.formatSignedPercent(rate.times(100))
        }
        view.setTextColor(QuoteHelper.getNullableChangeColor(mContext, rate))
    }
}
