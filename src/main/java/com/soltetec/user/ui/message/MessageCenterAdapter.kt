/*
 * Binds message category rows: an icon, a name, the first message title or a placeholder, an
 * unread dot, and a push time. A row tap reports its position and entity through onItemClick.
 */
package com.soltetec.user.ui.message

import com.nortevio.arch.mvvm.BaseViewBindingAdapter
import com.soltetec.user.data.MessageTypeEntity
import com.soltetec.user.databinding.ListItemMessageClassificationLayoutBinding
import app.image2.loadImage
import app.support.numbers.orDefault
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toLongOrZero
import app.quote.util.TimeFormatUtils

/**
 * Description: 消息中心 adapter
 *
 */
class MessageCenterAdapter(val onItemClick: (Int, MessageTypeEntity) -> Unit) :
    BaseViewBindingAdapter<MessageTypeEntity, ListItemMessageClassificationLayoutBinding>() {

    override fun bindItem(viewBinding: ListItemMessageClassificationLayoutBinding, item: MessageTypeEntity, position: Int) {
        with(viewBinding) {
            messageIcon.loadImage(item.iconUrl)
            messageLabel.text = item.name

            val messageInfo = item.msgInfo
            // A null msgInfo or a null title shows the "暂无消息" placeholder.
            this.messageInfo.text = messageInfo?.firstMessageTitle.orDefault { "暂无消息" }
            // The dot shows only when msgInfo exists and reports unread. Otherwise it is gone, so
            // it takes no space.
            unReadIcon.setVisibleOrGone(messageInfo != null && messageInfo.isUnRead())
            // The position is captured at bind time and can go stale if items move without a
            // rebind.
            root.setClickListener {
                onItemClick.invoke(position, item)
            }
            //时间
            timeStampText.text = if (messageInfo == null) {
                ""
            } else {
                // When msgInfo is null the time is cleared, so recycled rows don't show an old
                // time.
                TimeFormatUtils.formatTimeStamp(messageInfo.pushTime.toLongOrZero())
            }
        }
    }
}
