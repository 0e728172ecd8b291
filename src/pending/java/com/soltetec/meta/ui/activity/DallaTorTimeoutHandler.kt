package com.soltetec.meta.ui.activity

/**
 * AI SDK超时处理器
 *
 * 检查超时的对话是否仍为当前对话，若是则重置输入状态。
 *
 * @param chatId 对话ID，用于判断是否为超时对话
 * @param activity 虚拟人Activity实例
 */
internal class DallaTorTimeoutHandler(
    private val chatId: String,
    private val activity: VirtualActivityOld
) : () -> Unit {
    /**
     * 检查超时并重置输入状态
     */
    override fun invoke() {
        // A timeout for an older chat is ignored; with no current chat, nothing is reset.
        if (activity.currentChat()?.answerId == chatId) {
            activity.chatView()?.resetInput()
        }
    }
}
