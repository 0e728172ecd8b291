/*
 * Binds label tags for the nested grid of a stock row, coloring the text and a solid rounded
 * background by the item's isPositive flag. Every view holder it creates is forced to the height
 * given at construction, which is 30dp unless the caller passes another value.
 */
package com.soltetec.jupiter.module.stockportrait.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.common2.createSolidDrawable
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemPortraitTagBinding
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitRecommendLabelItem

class StockPortraitTagAdapter(
    val symbol: String,
    val market: String,
    val stockName: String,
    private val height: Int = 30.0.dpToPx()
) : ViewBindingAdapter<StockPortraitRecommendLabelItem, BaseViewHolder, ItemPortraitTagBinding>(
    R.layout.item_portrait_tag
) {

    private val positiveTextColor = Color.parseColor("#FFED3437")
    private val negativeTextColor = Color.parseColor("#FF0B9452")

    override fun convertBinding(
        helper: BaseViewHolder,
        item: StockPortraitRecommendLabelItem,
        binding: ItemPortraitTagBinding
    ) {
        binding.tvTag.text = item.labelName.orSpacedDashes()
        binding.tvTag.setTextColor(if (item.isPositive) positiveTextColor else negativeTextColor)

        // The positive fill comes from the common data module's color resources and the negative
        // fill from this module's; both go through getColorCompat on the adapter's context.
        binding.root.background = createSolidDrawable(
            mContext,
            radius = 4,
            color = mContext.getColorCompat(if (item.isPositive) com.soltetec.common.data.R.color.color_FFF2EF else R.color.color_EBF8EE)
        )
    }

    override fun inflateBinding(
        helper: BaseViewHolder,
        item: StockPortraitRecommendLabelItem
    ): ItemPortraitTagBinding = ItemPortraitTagBinding.bind(helper.itemView)

    /**
     * The height is set when the holder is created, not on each bind, so it is applied once per
     * view and kept through recycling. The labeled this picks the adapter's height field rather
     * than the height property of the layout params being updated.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            itemView.updateLayoutParams {
                height = this@StockPortraitTagAdapter.height
            }
        }
    }

}
