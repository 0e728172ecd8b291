/*
 * Binds each selected-column row by loading the cover image and showing the news title, passed
 * through orSpacedDashes. It also forces the cover's height to half of 226dp in pixels. The
 * binding is attached to the holder's existing item view instead of inflating a new one.
 */
package com.soltetec.jupiter.module.home.specialcolumn.ui.adapter

import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemSelectedColumnBinding
import com.soltetec.jupiter.module.home.specialcolumn.data.SelectedColumnBean
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.orSpacedDashes
import image.loadImage
import extensions.orSpacedDashes

class SelectedColumnAdapter : ViewBindingAdapter<SelectedColumnBean, BaseViewHolder, ItemSelectedColumnBinding>(
    R.layout.item_selected_column
) {
    override fun inflateBinding(helper: BaseViewHolder, item: SelectedColumnBean): ItemSelectedColumnBinding {
        return ItemSelectedColumnBinding.bind(helper.itemView)
    }

    override fun convertBinding(helper: BaseViewHolder, item: SelectedColumnBean, binding: ItemSelectedColumnBinding) {
        binding.image.loadImage(item.coverImage)

        binding.value.text = item.newsTitle.orSpacedDashes()

        binding.image.run {
            layoutParams.apply {
                // Conversion happens before the halving, so with a density of 3, 226dp is 678px
                // and the height becomes 339px.
                height = 226.dpToPx() / 2
            }.run {
                // The params are assigned back so that the view is laid out again with the new
                // height.
                layoutParams = this
            }
        }
    }
}
