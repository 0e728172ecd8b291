/*
 * Binds HotSpecialItemBean items to item_hot_special rows, filling in a title, a relative update
 * time and a cover image.
 */
package com.soltetec.jupiter.module.home.hotspecial

import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemHotSpecialBinding
import com.soltetec.jupiter.module.home.data.HotSpecialItemBean
import app.format2.DateFormats
import app.support.numbers.orSpacedDashes
import imageloader.loadImageWithRadius

class HotSpecialAdapter : ViewBindingAdapter<HotSpecialItemBean, BaseViewHolder, ItemHotSpecialBinding>(R.layout.item_hot_special) {

    override fun inflateBinding(helper: BaseViewHolder, item: HotSpecialItemBean): ItemHotSpecialBinding {
        // Binds to the row view the adapter already inflated rather than inflating a new one.
        return ItemHotSpecialBinding.bind(helper.itemView)
    }

    override fun convertBinding(helper: BaseViewHolder, item: HotSpecialItemBean, binding: ItemHotSpecialBinding) {
        binding.titleText.text = item.name.orSpacedDashes()
        // A null timestamp shows "- -"; otherwise it is converted to Long and formatted as a
        // relative time.
        binding.descText.text = item.upDateTimestamp?.let { DateFormats.friendlyTime(it.toLong()) } ?: "- -"
        // A radius of 0 gives square corners, and the same drawable is passed for both fallback
        // images.
        loadImageWithRadius(binding.coverImage, item.imageUrl, 0, R.drawable.jupiter_app_ic_placeholder, R.drawable.jupiter_app_ic_placeholder)
    }
}
