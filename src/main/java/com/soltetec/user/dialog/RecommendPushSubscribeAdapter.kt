/*
 * Binds push or subscription entries to rows that show the entry name and a checked or unchecked
 * circle icon, starting from an empty list.
 */
package com.soltetec.user.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.user.R
import com.soltetec.user.data.MessagePushOrSubscribeEntity

class RecommendPushSubscribeAdapter : BaseQuickAdapter<MessagePushOrSubscribeEntity, BaseViewHolder>(R.layout.layout_adapter_push_item, arrayListOf()) {
    override fun convert(holder: BaseViewHolder, item: MessagePushOrSubscribeEntity) {
        holder.setText(R.id.textName, item.name)
        // The icon is set on every bind, so recycled rows never keep a previous item's check
        // state.
        if (item.checked) {
            holder.setImageResource(R.id.imageCheck, R.drawable.ic_checked_red_circle)
        } else {
            holder.setImageResource(R.id.imageCheck, R.drawable.ic_unchecked_circle)
        }
    }
}
