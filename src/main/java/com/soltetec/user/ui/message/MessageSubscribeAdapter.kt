/*
 * Renders a flat list of MessageSubscribeItem rows as three kinds of views: category headings, a
 * subscribe-all row, and one row per subscriber showing its name and a subscribed or unsubscribed
 * icon. The init block maps each item type to a layout, and convert binds each row by the holder's
 * view type. The subscribe-all image and each status image are registered as child click targets,
 * so the code that owns the adapter reacts to them through its child click listener rather than
 * through item clicks.
 */
package com.soltetec.user.ui.message

import android.text.TextUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.support.numbers.isLess
import app.support.numbers.setVisibleOrGone
import com.soltetec.user.R
import com.soltetec.user.data.MessageSubscribeItem
import com.soltetec.user.databinding.ListItemMessageSubscribeNormalBinding
import com.soltetec.user.databinding.ListItemMessageTextLayoutBinding

/**
 * The list is cast, not copied, so the adapter works on the caller's own list object.
 */
class MessageSubscribeAdapter(
        list: List<MessageSubscribeItem>? = ArrayList()
) : BaseMultiItemQuickAdapter<MessageSubscribeItem, BaseViewHolder>(list as MutableList<MessageSubscribeItem>?) {

    /**
     * These values must equal the item types that the data items report, because init maps only
     * these three to layouts.
     */
    companion object {
        private const val TYPE_CATEGORY = 100
        private const val TYPE_ALL_SUBSCRIBERS = 200
        private const val TYPE_SUBSCRIBER_ITEM = 300
    }

    init {
        addItemType(TYPE_CATEGORY, R.layout.list_item_message_text_layout)
        addItemType(TYPE_ALL_SUBSCRIBERS, R.layout.list_item_message_subscribe_all)
        addItemType(TYPE_SUBSCRIBER_ITEM, R.layout.list_item_message_subscribe_normal)
    }

    override fun convert(holder: BaseViewHolder, item: MessageSubscribeItem?) {
        when (holder.itemViewType) {
            TYPE_CATEGORY -> {
                // A null item gives an empty heading instead of failing.
                ListItemMessageTextLayoutBinding.bind(holder.itemView).text.text = item?.name ?: ""
            }

            TYPE_ALL_SUBSCRIBERS -> {
                holder.addOnClickListener(R.id.imageSubscribeAll)
            }

            TYPE_SUBSCRIBER_ITEM -> {
                ListItemMessageSubscribeNormalBinding.bind(holder.itemView)
                        .apply {
                            textName.text = item?.entity?.name ?: ""
                            // Comparing with true turns a null item or entity into the
                            // unsubscribed state.
                            val isSubscribed = item?.entity?.isSubscribed() == true
                            if (isSubscribed) {
                                imageSubscribeStatus.setImageResource(R.mipmap.ic_subscribed)
                            } else {
                                imageSubscribeStatus.setImageResource(R.mipmap.ic_unsubscribed)
                            }
                            // A null entity or null code counts as empty, so rows without a code
                            // never show the divider, whatever the position check gives.
                            divider.divider.setVisibleOrGone(!TextUtils.isEmpty(item?.entity?.code ?: "") && holder.adapterPosition.isLess(itemCount))
                        }
                        .run {
                            // Registered on every bind, so recycled rows keep the status image
                            // clickable.
                            holder.addOnClickListener(R.id.imageSubscribeStatus)
                        }
            }
        }
    }
}
