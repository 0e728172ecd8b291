/*
 * Renders each chat message in one custom text view. Orientation picks the bubble background, and
 * message type picks the text size and padding. A leading avatar image span is placed before the
 * name and content. convert fills displayText before bindMessageText reads it, so the two must
 * keep that order for each row. LiveRoomChatTextView.setMessageText does the final joining of
 * spans and colours.
 */
package com.soltetec.liveroom.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getDrawableCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.liveroom.data.LiveBaseMessage
import com.soltetec.liveroom.support.widget.LiveRoomChatTextView
import com.soltetec.newstar.liveroom.R
import ui.view.CenterAlignImageSpan
import extensions.getDrawableCompat

class ChatListAdapter : BaseQuickAdapter<LiveBaseMessage, BaseViewHolder>(R.layout.live_room_item_chat) {

    private var displayText: String = ""

    /**
     * The dp conversions run on first use and are reused for every later row.
     */
    private val horizontalPadding by lazy { 12.dpToPx() }
    private val normalTopPadding by lazy { 2.dpToPx() }
    private val systemTopPadding by lazy { 6.dpToPx() }

    override fun convert(helper: BaseViewHolder, item: LiveBaseMessage) {
        val textView = helper.getView<LiveRoomChatTextView>(R.id.tv_content)

        // isLand picks the landscape or portrait bubble; setAllLand changes it for all rows.
        textView?.let { setBubbleBackground(item.isLand, it) }

        displayText = if (item.messageType == "enter") {
            " 进入直播间"
        } else {
            "${item.parentNickName}${item.message ?: ""}"
        }

        // Announcements use size 12 and all other types use 14.
        if (item.messageType == "system_announcement") {
            textView?.setTextSize(12f)
        } else {
            textView?.setTextSize(14f)
        }

        bindMessageText(textView, helper, item)
    }

    private fun nickNameOrEmpty(message: LiveBaseMessage): String {
        return message.nickName ?: ""
    }

    private fun setBubbleBackground(isLand: Boolean, view: LiveRoomChatTextView) {
        val drawableId = if (isLand) {
            R.drawable.live_room_chart_list_item_bg_gray_radius_land
        } else {
            R.drawable.live_room_chart_list_item_bg_gray_radius
        }
        view.background = view.context?.getDrawableCompat(drawableId)
    }

    fun setAllLand(isLand: Boolean) {
        for (message in data) {
            message.isLand = isLand
        }
        notifyDataSetChanged()
    }

    private fun bindMessageText(
        view: LiveRoomChatTextView,
        holder: BaseViewHolder,
        message: LiveBaseMessage
    ) {
        val nameColorId: Int
        val contentColorId: Int
        val nameText: String

        val messageType = message.messageType
        // Each branch must assign all three vals declared above. Only the enter name has no
        // trailing space, because the enter text already starts with one: "Ann" + " 进入直播间".
        when {
            messageType == "enter" -> {
                nameColorId = R.color.live_chat_list_name
                nameText = "${nickNameOrEmpty(message)}"
                contentColorId = android.R.color.white
            }
            messageType == "system_announcement" -> {
                nameColorId = R.color.live_chat_list_name
                nameText = "${nickNameOrEmpty(message)} "
                contentColorId = R.color.live_chat_list_name
            }
            else -> {
                nameColorId = R.color.live_chat_list_name
                nameText = "${nickNameOrEmpty(message)} "
                contentColorId = android.R.color.white
            }
        }

        // Horizontal padding is 12dp and bottom padding is 6dp. Top padding is 6dp for
        // announcements and 2dp for everything else.
        view.setPadding(
            horizontalPadding,
            if ("system_announcement" == message.messageType) systemTopPadding else normalTopPadding,
            horizontalPadding,
            systemTopPadding
        )

        val imageSpanString = SpannableStringBuilder()
        // Announcements get no avatar, so their builder stays empty.
        if ("system_announcement" != message.messageType) {
            // Three spaces are inserted. The span covers indices 0 to 2 exclusive, so the first
            // two characters are drawn as the avatar and the third stays as a gap before the name.
            imageSpanString.insert(0, "   ")
            val imageSpan = CenterAlignImageSpan(mContext, message.photoUrl, view)
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the span, but text
            // appended at its end does not.
            imageSpanString.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        view.setMessageText(imageSpanString, nameText, displayText, nameColorId, contentColorId, message)
    }
}
