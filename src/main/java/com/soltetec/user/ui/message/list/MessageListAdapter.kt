/*
 * Binds each push message to one list row, using an empty title when it is null and formatting the
 * creation time.
 */
package com.soltetec.user.ui.message.list

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.user.R
import com.soltetec.user.data.PushMessageResult
import app.quote.util.TimeFormatUtils

/**
 * 消息列表适配器
 * */
class MessageListAdapter :
    BaseQuickAdapter<PushMessageResult.PushMessageBean, BaseViewHolder>(R.layout.user_item_message_center) {

    override fun convert(helper: BaseViewHolder, item: PushMessageResult.PushMessageBean) {
        // Registers the row container as a child click target, so taps reach the item-child click
        // listener set in MessageListFragment.
        helper.addOnClickListener(R.id.cl_container)
        val titleView = helper.getView<TextView>(R.id.msgTitle)
        val contentView = helper.getView<TextView>(R.id.msgContent)
        titleView.text = item.messageTitle ?: ""
        contentView.text = item.messageContent
        helper.setText(R.id.msgTime, TimeFormatUtils.formatTime(item.createTime))
    }
}
