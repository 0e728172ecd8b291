/*
 * Binds each recommendation label to a tag chip. The label name goes into the text view, and the
 * item's isPositive flag picks one of two palettes. That palette sets both the text color and a
 * rounded, stroked background built on every bind. Each color is parsed once, on first use,
 * through a lazy property.
 */
package com.soltetec.jupiter.module.stockportrait.adapter

import android.graphics.Color
import app.common2.createStrokedDrawable
import app.support.numbers.orSpacedDashes
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemDetailPortraitTagBinding
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitRecommendLabelItem

class StockDetailPortraitTagAdapter() :
    ViewBindingAdapter<StockPortraitRecommendLabelItem, BaseViewHolder, ItemDetailPortraitTagBinding>(
        R.layout.item_detail_portrait_tag
    ) {

    /**
     * Each lazy color is parsed from its hex string the first time a row reads it and reused after
     * that; because the if-expressions read only one branch, colors for a polarity never shown are
     * never parsed.
     */
    private val positiveBgColor by lazy { Color.parseColor("#FFFFF2EF") }
    private val positiveStrokeColor by lazy { Color.parseColor("#4DED3437") }

    private val positiveTextColor by lazy { Color.parseColor("#FFED3437") }

    private val negativeBgColor by lazy { Color.parseColor("#FFE8F7EB") }
    private val negativeStrokeColor by lazy { Color.parseColor("#FF51D76C") }

    private val negativeTextColor by lazy { Color.parseColor("#FF0B9452") }

    override fun convertBinding(
        helper: BaseViewHolder,
        item: StockPortraitRecommendLabelItem,
        binding: ItemDetailPortraitTagBinding
    ) {
        binding.label.text = item.labelName.orSpacedDashes()
        binding.label.setTextColor(if (item.isPositive) positiveTextColor else negativeTextColor)
        // Fill and stroke follow the same isPositive choice as the text, so a row never mixes
        // palettes, and rebuilding the drawable on each bind keeps a recycled row from showing the
        // previous item's colors.
        binding.root.background = createStrokedDrawable(
            mContext,
            radius = 11,
            fillColor = if (item.isPositive) positiveBgColor else negativeBgColor,
            strokeWidth = 0.5f,
            strokeColor = if (item.isPositive) positiveStrokeColor else negativeStrokeColor
        )
    }

    override fun inflateBinding(
        helper: BaseViewHolder,
        item: StockPortraitRecommendLabelItem
    ): ItemDetailPortraitTagBinding = ItemDetailPortraitTagBinding.bind(helper.itemView)
}
