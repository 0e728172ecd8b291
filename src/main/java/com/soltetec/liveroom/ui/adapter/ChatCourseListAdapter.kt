/*
 * Binds one chat message per row into three views: name, content and a system line. convert stores
 * the row's views and the display text in adapter fields, and bindMessage then reads those fields,
 * so bindMessage is correct only right after convert for the same row. The message type decides
 * which views are shown.
 */
package com.soltetec.liveroom.ui.adapter

import android.widget.TextView
import app.keyboard.EmojiParser
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.liveroom.data.LiveBaseMessage
import com.soltetec.newstar.liveroom.R

class ChatCourseListAdapter : BaseQuickAdapter<LiveBaseMessage, BaseViewHolder>(R.layout.live_course_room_item_chat) {
    
    /**
     * Overwritten on every bind, so these fields hold the last bound row's views, not per-row
     * state.
     */
    private var contentTextView: TextView? = null
    private var nameTextView: TextView? = null
    private var systemTextView: TextView? = null

    private var displayText: String = ""
    
    override fun convert(helper: BaseViewHolder, item: LiveBaseMessage) {
        contentTextView = helper.getView(R.id.tv_content)
        nameTextView = helper.getView(R.id.tv_name)
        systemTextView = helper.getView(R.id.tv_system)
        
        displayText = if (item.messageType == "enter") {
            " 进入直播间"
        } else {
            // A null message becomes an empty string.
            item.message ?: ""
        }
        
        bindMessage(helper, item)
    }

    private fun nickNameOrEmpty(message: LiveBaseMessage): String {
        return message.nickName ?: ""
    }

    fun setAllLand(isLand: Boolean) {
        // Sets the flag on every item and then rebinds all rows.
        for (message in data) {
            message.isLand = isLand
        }
        notifyDataSetChanged()
    }
    
    private fun bindMessage(holder: BaseViewHolder, message: LiveBaseMessage) {
        val messageType = message.messageType
        // An enter message hides all three views.
        if (messageType == "enter") {
            contentTextView?.setGone()
            nameTextView?.setGone()
            systemTextView?.setGone()
        } else if (messageType == "system_announcement") {
            contentTextView?.setGone()
            nameTextView?.setGone()
            systemTextView?.setVisible()
            systemTextView?.text = displayText
        } else {
            contentTextView?.setVisible()
            nameTextView?.setVisible()
            systemTextView?.setGone()
            nameTextView?.text = nickNameOrEmpty(message)
            // Only ordinary messages go through the emoji parser, which gets the target view and
            // the stored display text.
            contentTextView?.let { it.text = EmojiParser.parseEmoji(1, mContext, it, displayText) }
        }
    }
}
