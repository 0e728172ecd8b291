/*
 * Binds each Teacher in a dialog list to a row laid out from item_live_dialog_teacher_list.
 * inflateBinding wraps the row view the holder already has, and convertBinding then fills in the
 * avatar and the name from that binding.
 */
package com.soltetec.liveroom.ui.adapter

import imageloader.loadImageWithOptions
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.liveroom.data.Teacher
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ItemLiveDialogTeacherListBinding
import com.soltetec.widget.utils.ellipsize

/**
 *  描述：直播多老师适配器
 */

class LiveRoomDialogTeacherListAdapter :
    ViewBindingAdapter<Teacher, BaseViewHolder, ItemLiveDialogTeacherListBinding>(R.layout.item_live_dialog_teacher_list) {

    override fun inflateBinding(helper: BaseViewHolder, item: Teacher): ItemLiveDialogTeacherListBinding {
        // bind() attaches to the already inflated itemView and does not inflate a new layout, so
        // the holder's recycled view is the one updated.
        return ItemLiveDialogTeacherListBinding.bind(helper.itemView)
    }

    override fun convertBinding(
        helper: BaseViewHolder,
        item: Teacher,
        binding: ItemLiveDialogTeacherListBinding
    ) {
        // The same default teacher image is passed for both drawable arguments, so either fallback
        // case shows it.
        binding.ivAvatar.loadImageWithOptions(item.photoUrl, 0, R.mipmap.live_teacher_defautl, R.mipmap.live_teacher_defautl)
        binding.name.text = item.teacherName.ellipsize(4)

    }
}
