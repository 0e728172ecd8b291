/*
 * Binds Template rows for the main template list, loading each head image with the live-head
 * placeholder and shortening programListName by ellipsize with a maximum length of 4.
 */
package com.soltetec.lanralia.ui.adapter

import app.image2.loadImageWithOptions
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.lanralia.data.Template
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ItemLanraLiaLiveRoomBinding
import com.soltetec.widget.utils.ellipsize

class LanraLiaTemplateAdapter :
    ViewBindingAdapter<Template, BaseViewHolder, ItemLanraLiaLiveRoomBinding>(R.layout.item_big_live_live_room) {

    override fun convertBinding(helper: BaseViewHolder, item: Template, binding: ItemLanraLiaLiveRoomBinding) {
        binding.liveRoomCover.loadImageWithOptions(
            item.headImage,
            0,
            R.mipmap.live_head_image_placeholder,
            R.mipmap.live_head_image_placeholder
        )
        // The title is taken from programListName; the image and text are set on every bind, so a
        // recycled row keeps nothing from its earlier item.
        binding.title.text = item.programListName.ellipsize(maxLength = 4)
    }

    override fun inflateBinding(helper: BaseViewHolder, item: Template): ItemLanraLiaLiveRoomBinding {
        // bind() wraps the existing row view instead of inflating a new one.
        return ItemLanraLiaLiveRoomBinding.bind(helper.itemView)
    }
}
