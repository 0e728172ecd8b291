package com.soltetec.jupiter.module.home.hottopic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R

/**
 * The Int item value is never read; every entry just inflates item_hot_video_mask.
 */
class HotVideoMaskListAdapter : BaseQuickAdapter<Int, BaseViewHolder>(
    R.layout.item_hot_video_mask
) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        convertMask(holder, item)
    }

    // Mask items only show the static layout; nothing is bound.
    fun convertMask(helper: BaseViewHolder, item: Int) {

    }
}
