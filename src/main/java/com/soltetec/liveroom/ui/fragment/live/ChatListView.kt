/*
 * A FrameLayout that hosts the live-room chat RecyclerView and feeds messages to a
 * ChatListAdapter. Each add path appends to the adapter data, then writes the current landscape
 * flag into every stored message, and most paths then smooth-scroll to the last index. A long
 * press on a row passes this view, the row view and its message to onShowReportListener, but only
 * when the message can be reported. Removal finds the first stored message whose sequenceNo equals
 * the incoming id.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.liveroom.data.LiveBaseMessage
import com.soltetec.liveroom.ui.adapter.ChatListAdapter
import com.soltetec.newstar.liveroom.databinding.LiveRoomDelegateChatListBinding
import liveroom.dialog.LiveMessageReportPopup

class ChatListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Called with this view, the pressed row view and its message, and only for messages whose
     * canReport() is true.
     */
    var onShowReportListener: ((View, View, LiveBaseMessage) -> Unit)? = null

    private val popWindow: LiveMessageReportPopup by lazy {
        LiveMessageReportPopup(context)
    }

    //recyclerView Adapter
    private val chatListAdapter by lazy {
        ChatListAdapter().apply {
            // Returning true marks the long press as handled even when nothing is reported.
            setOnItemLongClickListener { _, view, position ->
                val message: LiveBaseMessage = data[position]
                if (message.canReport()) {
                    onShowReportListener?.invoke(this@ChatListView, view, message)
                }
                true
            }
        }
    }

    private val binding : LiveRoomDelegateChatListBinding by lazy {
        LiveRoomDelegateChatListBinding.inflate(
            LayoutInflater.from(
                context
            ),
            null,
            false
        )
    }

    init {
        addView(binding.root)

        binding.recyclerView.adapter = chatListAdapter
    }

    /**
     * 获取聊天信息列表RecyclerView
     */
    val chatRecyclerView: RecyclerView get() = binding.recyclerView

    /**
     * 添加聊天信息
     */
    fun addMessage(message: LiveBaseMessage, isLand: Boolean) {
        // Unlike addMessageAndScroll this does not scroll, so the caller decides, for example by
        // checking isAtBottom first.
        chatListAdapter.addData(message)
        updateLandState(isLand)
    }

    fun addMessages(messages: List<LiveBaseMessage>, isLand: Boolean) {
        // Returning early keeps lastIndex from being -1 when it is passed to
        // smoothScrollToPosition.
        if (messages.isEmpty()) {
            return
        }
        chatListAdapter.addData(messages)
        updateLandState(isLand)
        binding.recyclerView.smoothScrollToPosition(chatListAdapter.data.lastIndex)
    }

    fun addMessageAndScroll(message: LiveBaseMessage, isLand: Boolean) {
        chatListAdapter.addData(message)
        updateLandState(isLand)
        binding.recyclerView.smoothScrollToPosition(chatListAdapter.data.lastIndex)
    }

    fun addSystemAnnouncement(message: String, isLand: Boolean) {
        val announcementMessage = LiveBaseMessage().apply {
            // The announcement is built locally and shown only through its message type and text.
            messageType = "system_announcement"
            this.message = message
        }
        chatListAdapter.addData(announcementMessage)
        updateLandState(isLand)
        binding.recyclerView.smoothScrollToPosition(chatListAdapter.data.lastIndex)
    }

    /**
     * Only the field on each message is set and the adapter is not notified here, so with 200
     * messages every add does 200 writes.
     */
    fun updateLandState(isLand: Boolean) {
        chatListAdapter.data.forEach { message ->
            message.isLand = isLand
        }
    }

    /**
     * 是否在聊天列表最底部
     */
    fun isAtBottom(): Boolean = !binding.recyclerView.canScrollVertically(1)

    /**
     * 删除聊天消息
     */
    fun removeMessage(message: LiveBaseMessage) {
        if (chatListAdapter.data.isNotEmpty()) {
            // The local sequenceNo is compared with the incoming message's id, and only the first
            // match is removed.
            val removeMsg: LiveBaseMessage? = chatListAdapter.data.firstOrNull { localHistoryMessage ->
                localHistoryMessage.sequenceNo == message.id
            }
            removeMsg?.let {
                // The index is read while the item is still in the list.
                chatListAdapter.notifyItemRemoved(chatListAdapter.data.indexOf(it))
                chatListAdapter.data.remove(it)
            }
        }
    }

    /**
     * 通知聊天数据发生变化
     */
    fun notifyDataChanged() {
        chatListAdapter.notifyDataSetChanged()
    }

    /**
     * 滚动到聊天列表最底部
     */
    fun scrollToBottom() {
        // Guards against scrolling to lastIndex -1 when the list is empty.
        if (chatListAdapter.data.isNotEmpty()) {
            binding.recyclerView.smoothScrollToPosition(chatListAdapter.data.lastIndex)
        }
    }

    /**
     * 消息通知
     */
    fun setNotify(isLand: Boolean) {
        chatListAdapter.setAllLand(isLand)
    }

}
