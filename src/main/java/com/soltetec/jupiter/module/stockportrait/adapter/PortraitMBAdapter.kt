/*
 * Binds each main-business row: a colored separator when the item carries a color, the business
 * name, and the business income as a signed formatted amount. The base adapter calls
 * inflateBinding to bind the row's existing view, then convertBinding to fill it.
 */
package com.soltetec.jupiter.module.stockportrait.adapter

import app.common2.createSolidDrawable
import app.support.numbers.getColorCompat
import app.support.numbers.setInvisible as invisible
import app.support.numbers.orSpacedDashes
import app.support.numbers.toDoubleOrZero
import app.support.numbers.setVisible as visible
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutMbListItemBinding
import com.soltetec.jupiter.module.stockportrait.data.MainBusinessItem
import quotation.util.QuotationUtils

class PortraitMBAdapter : ViewBindingAdapter<MainBusinessItem, BaseViewHolder, LayoutMbListItemBinding>(R.layout.layout_mb_list_item) {
    override fun convertBinding(
        helper: BaseViewHolder,
        item: MainBusinessItem,
        binding: LayoutMbListItemBinding
    ) {
        binding.apply {
            // A null color makes the separator invisible rather than gone, so the row layout keeps
            // the same width either way.
            if (item.showColor != null) {
                separator.visible()
                separator.background = createSolidDrawable(mContext,
                    2, mContext.getColorCompat(item.showColor!!))
            }else{
                separator.invisible()
            }
            primaryText.text = item.businessName.orSpacedDashes()
            val b = item.businessIncome.toDoubleOrZero()
            // Zero shows "- -", and so does income that is missing or does not parse. A negative
            // value such as -1500 is formatted as 1500.0 and prefixed with "-".
            fontText.text = if (b==0.0) {
                "- -"
            } else if (b<0f) {
                "-" + QuotationUtils.formatAmount(Math.abs(b), 2)
            } else {
                QuotationUtils.formatAmount(b, 2)
            }
        }

    }

    override fun inflateBinding(helper: BaseViewHolder, item: MainBusinessItem): LayoutMbListItemBinding {
        return LayoutMbListItemBinding.bind(helper.itemView)
    }
}
