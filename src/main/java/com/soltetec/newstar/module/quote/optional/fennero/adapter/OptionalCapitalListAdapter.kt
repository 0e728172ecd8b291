/*
 * Binds rows of a list of Info items showing capital, name, code and price change; convert fills
 * each row from one item, and bindRate formats and colours the change.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemOptionalCapitalBinding
import com.sina.ggt.httpprovider.data.optional.fennero.Info
import app.support.numbers.orSpacedDashes
import quote.plate.QuoteHelper
import java.util.Locale
import extensions.orSpacedDashes

class OptionalCapitalListAdapter
    : BaseQuickAdapter<Info, BaseViewHolder>(R.layout.item_optional_capital) {

    public override fun convert(helper: BaseViewHolder, item: Info) {
        val binding = ItemOptionalCapitalBinding.bind(helper.itemView)
        binding.textView.text = item.displayCapital.toString()
        binding.appTextView.text = item.name.orSpacedDashes()
        // Both symbol and market must be present, e.g. 600000 and sh give 600000.SH; otherwise the
        // row shows dashes.
        binding.boldTextView.text =
            if (item.symbol != null && item.market != null)
                "${item.symbol}.${item.market?.uppercase(Locale.ROOT)}"
            else
                "- -"
        bindRate(binding.tvRate, item.pxChangeRate)
    }

    fun bindRate(view: TextView, rate: Double?) {
        if (rate == null) {
            view.text = "- -"
        } else {
            view.text = QuoteHelper.formatSignedPercent(rate.times(100))
        }
        // The colour is set for nulls too, so a recycled row does not keep the previous row's
        // colour.
        view.setTextColor(QuoteHelper.getNullableChangeColor(mContext, rate))
    }
}
