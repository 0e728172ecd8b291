/*
 * Binds stocks as "code name" labels and sizes each label's container so that two fit across the
 * screen minus 75dp, with an 11dp gap after the first of each pair.
 */
package com.soltetec.meta.ui.adapter

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.common.getScreenWidthPx
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.meta.R
import com.soltetec.meta.databinding.ItemRecommendBinding

class MetaHomeStockAdapter :
    ViewBindingAdapter<Stock, BaseViewHolder, ItemRecommendBinding>(R.layout.item_recommend) {

    @SuppressLint("SetTextI18n")
    override fun convertBinding(
        helper: BaseViewHolder,
        item: Stock,
        binding: ItemRecommendBinding
    ) {
        binding.stock.text = "${item.code} ${item.name}"

        val layoutParams = binding.stockLayout.layoutParams as ConstraintLayout.LayoutParams
        // On a 1080px screen where 75dp is 225px, each container is (1080 - 225) / 2 = 427px after
        // integer division.
        layoutParams.width = (getScreenWidthPx() - dpToPx(75)) / 2
        // layoutPosition 1, 3 and 5 (an even 1-based index) get no end margin, while positions 0,
        // 2 and 4 get 11dp.
        layoutParams.marginEnd = if ((helper.layoutPosition + 1) % 2 == 0) 0 else dpToPx(11)
        binding.stockLayout.layoutParams = layoutParams

    }

    override fun createBinding(helper: BaseViewHolder, item: Stock): ItemRecommendBinding {
        return ItemRecommendBinding.bind(helper.itemView)
    }
}
