package com.soltetec.jupiter.module.home.hotspecial

import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemHotSpecialBinding
import com.soltetec.jupiter.module.home.data.HotSpecialItemBean
import v8.TextFormatter
import we.ImageLoader
import xu.DateFormatter

class HotSpecialAdapter : ViewBindingAdapter<HotSpecialItemBean, BaseViewHolder, ItemHotSpecialBinding>(R.layout.item_hot_special) {

    /**
     * Binds to the item view the holder already has instead of inflating a new layout.
     */
    override fun createBinding(helper: BaseViewHolder, item: HotSpecialItemBean): ItemHotSpecialBinding {
        return ItemHotSpecialBinding.bind(helper.itemView)
    }

    override fun bindItem(helper: BaseViewHolder, item: HotSpecialItemBean, create: ItemHotSpecialBinding) {
        create.titleText.text = TextFormatter.format(item.name)
        // Without a timestamp the row shows "- -" instead of a date. The value is widened to Long
        // before formatting.
        create.descText.text = item.upDateTimestamp?.let { DateFormatter.formatApplicationDate(it.toLong()) } ?: "- -"
        ImageLoader.loadImage(create.ivCover, item.imageUrl, 0, R.drawable.jupiter_app_ic_placeholder, R.drawable.jupiter_app_ic_placeholder)
    }
}
