package com.soltetec.liveroom.support.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.soltetec.liveroom.data.LiveBaseMessage

/**
 * One line of the live room chat: an optional prefix (the avatar span), the sender's name and the
 * message, each part in its own colour.
 */
class LiveRoomChatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The message shown now, kept for whoever handles clicks on the row. */
    var message: LiveBaseMessage? = null
        private set

    fun setMessageText(
        prefix: SpannableStringBuilder,
        name: String,
        content: String,
        @ColorRes nameColorId: Int,
        @ColorRes contentColorId: Int,
        message: LiveBaseMessage
    ) {
        this.message = message
        val builder = SpannableStringBuilder(prefix)
        val nameStart = builder.length
        builder.append(name)
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, nameColorId)),
            nameStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val contentStart = builder.length
        builder.append(content)
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, contentColorId)),
            contentStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = builder
    }
}
