/*
 * Routes one received AI message into the current conversation: when its answer id matches the
 * active chat, the text and status become a staccato item that is appended to the chat view and
 * shown by the activity.
 */
package com.soltetec.meta.ui.activity

import com.soltetec.meta.dallator.data.AIMessageReceive
import com.soltetec.meta.data.VirtualStaccatoItem

/**
 * AI消息处理器
 *
 * 仅处理属于当前对话的AI消息：将消息文本和状态封装后追加到对话视图，并交给Activity显示。
 *
 * @param message AI消息对象，包含answerId、消息文本和状态
 * @param activity 虚拟人Activity实例
 */
internal class DallaTorMessageHandler(
    private val message: AIMessageReceive,
    private val activity: VirtualActivityOld
) : () -> Unit {
    /**
     * 处理AI消息并追加到UI
     */
    override fun invoke() {
        // Messages for any other answer id are dropped without effect.
        if (message.answerId == activity.currentChat()?.answerId) {
            println("======AIK=============>onMessageReceive======${message}")
            val item = VirtualStaccatoItem(text = message.message, status = message.status)
            activity.chatView()?.appendStaccato(item)
            // The active chat's message text is passed along, falling back to an empty string when
            // there is no chat.
            activity.showStaccatoItem(item, activity.currentChat()?.message ?: "")
        }
    }
}
