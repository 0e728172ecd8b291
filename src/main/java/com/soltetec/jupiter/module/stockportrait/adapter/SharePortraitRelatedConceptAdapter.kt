/*
 * Binds related-concept rows for a share layout: the concept name, the change rate colored by sign
 * and the correlation, each tappable to open the stock detail screen. It has no tip area and does
 * not override convertPayloads. Every update is therefore a full bind through inflateBinding and
 * convertBinding.
 */
package com.soltetec.jupiter.module.stockportrait.adapter

import app.portrait.startStockDetail
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.LayoutShareConceptListItemBinding
import com.soltetec.jupiter.module.stockportrait.data.PortraitRelatedConceptListItem
import quote.plate.QuoteHelper

class SharePortraitRelatedConceptAdapter : ViewBindingAdapter<PortraitRelatedConceptListItem, BaseViewHolder, LayoutShareConceptListItemBinding>(com.soltetec.jupiter.R.layout.layout_share_concept_list_item) {

    override fun convertBinding(
        helper: BaseViewHolder,
        item: PortraitRelatedConceptListItem,
        binding: LayoutShareConceptListItemBinding
    ) {
        binding.apply {
            tvConceptValue.text = item.name.orSpacedDashes()
            tvPercentValue.text =
                QuoteHelper.formatNumber(item.pxChangeRate?.toDoubleOrZero()?.times(100), unit = "%%", isPlus = true)
            // Red for positive, green for negative, and gray for zero or unparsable text.
            tvPercentValue.setTextColor(
                mContext.getColorCompat(
                    if (item.pxChangeRate.toDoubleOrZero() > 0) R.color.common_quote_red
                    else if (item.pxChangeRate.toDoubleOrZero() < 0) R.color.common_quote_green
                    else R.color.common_quote_gray
                )
            )

            tvRelatedValue.text =
                QuoteHelper.formatNumber(item.corr?.times(100), unit = "%%", isPlus = false)

            tvConceptValue.setClickListener {
                startStockDetail(mContext, item.name, item.market, item.code)
            }
            tvPercentValue.setClickListener {
                startStockDetail(mContext, item.name, item.market, item.code)
            }
            tvRelatedValue.setClickListener {
                startStockDetail(mContext, item.name, item.market, item.code)
            }
        }
    }

    override fun inflateBinding(helper: BaseViewHolder, item: PortraitRelatedConceptListItem): LayoutShareConceptListItemBinding {
        return LayoutShareConceptListItemBinding.bind(helper.itemView)
    }

}
