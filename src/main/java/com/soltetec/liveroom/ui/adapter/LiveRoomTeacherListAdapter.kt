package com.soltetec.liveroom.ui.adapter

import imageloader.loadImageWithOptions
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.liveroom.data.Teacher
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ItemLiveTeacherListBinding
import com.soltetec.widget.utils.ellipsize

/**
 *  描述：直播多老师适配器
 */

class LiveRoomTeacherListAdapter :
    ViewBindingAdapter<Teacher, BaseViewHolder, ItemLiveTeacherListBinding>(R.layout.item_live_teacher_list) {

    /**
     * The binding wraps the view that the holder already inflated from item_live_teacher_list.
     */
    override fun inflateBinding(helper: BaseViewHolder, item: Teacher): ItemLiveTeacherListBinding {
        return ItemLiveTeacherListBinding.bind(helper.itemView)
    }

    override fun convertBinding(
        helper: BaseViewHolder,
        item: Teacher,
        binding: ItemLiveTeacherListBinding
    ) {
        // The same default teacher image fills both fallback slots. Names are passed to ellipsize
        // with a limit of 4.
        binding.ivAvatar.loadImageWithOptions(item.photoUrl, 0, R.mipmap.live_teacher_defautl, R.mipmap.live_teacher_defautl)
        binding.name.text = item.teacherName.ellipsize(4)

    }

}
