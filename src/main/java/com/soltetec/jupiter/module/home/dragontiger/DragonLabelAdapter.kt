package com.soltetec.jupiter.module.home.dragontiger

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.home.data.Tag

/**
 * Binds each Tag's tagName into the textName view of the label layout; a null item returns early
 * and leaves the row's views unchanged.
 */
class DragonLabelAdapter : BaseQuickAdapter<Tag, BaseViewHolder>(R.layout.home_recycler_item_dragon_label_view) {
    override fun convert(holder: BaseViewHolder, item: Tag?) {
        if (item == null) return
        holder.setText(R.id.textName, item.tagName)
    }
}
