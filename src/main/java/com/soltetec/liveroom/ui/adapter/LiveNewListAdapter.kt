/*
 * Binds live-list entries: title, cover image, teacher name and avatar, and a badge for live
 * versus upcoming. inflateBinding wraps the holder's existing item view instead of inflating a new
 * layout, and convertBinding fills that binding from the item.
 */
package com.soltetec.liveroom.ui.adapter

import image.loadImageWithOptions
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.liveroom.data.LiveNewList
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ItemLiveNewLiveListBinding

class LiveNewListAdapter :
        ViewBindingAdapter<LiveNewList, BaseViewHolder, ItemLiveNewLiveListBinding>(R.layout.item_live_new_live_list) {

    override fun inflateBinding(helper: BaseViewHolder, item: LiveNewList): ItemLiveNewLiveListBinding {
        return ItemLiveNewLiveListBinding.bind(helper.itemView)
    }

    override fun convertBinding(helper: BaseViewHolder, item: LiveNewList, binding: ItemLiveNewLiveListBinding) {
        item.apply {
            binding.title.text = periodName
            // The same gray rounded drawable is given for both fallback image slots.
            binding.ivLiveBg.loadImageWithOptions(
                periodCoverImage,
                0,
                R.drawable.resources_bg_gray_r8,
                R.drawable.resources_bg_gray_r8
            )

            binding.name.text = teacherName
            // The avatar falls back to the default teacher image in both slots.
            binding.ivAvatar.loadImageWithOptions(
                photoUrl,
                0,
                R.mipmap.live_teacher_defautl,
                R.mipmap.live_teacher_defautl
            )

            // Both badges are set on every bind, because recycled rows keep whatever visibility
            // the previous item left.
            if (isLiving) {
                binding.llLiving.setVisible()
                binding.llNotice.setGone()
            } else {
                binding.llLiving.setGone()
                binding.llNotice.setVisible()
            }
        }
    }

}
