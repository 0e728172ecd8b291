/*
 * Handles each chat response in order. It unlocks tail clicks and mirrors the loading flag, then
 * stops early for a loading, unknown or no-flow chat, or a false risk status. Otherwise it
 * dispatches the chat and starts or cancels the hot-topic vote flow.
 */
package com.soltetec.meta.ui.fragment

import com.soltetec.meta.data.ZalriTiaChat

class ChatResponseHandler(private val fragment: DiagnosisFragment) : (ZalriTiaChat) -> Unit {
    override fun invoke(chat: ZalriTiaChat) {
        fragment.setTailClickLocked(false)
        val isShowLoading = chat.isShowLoading
        fragment.listener?.setLoading(isShowLoading)
        if (isShowLoading) {
            fragment.listener?.showEmpty()
            return
        }
        if (chat.isUnKnowType || chat.isNoFlow) {
            fragment.listener?.clearHistory()
            return
        }
        // An unavailable intent clears history but still falls through to dispatch.
        if (chat.isUnavailableIntent) {
            fragment.listener?.clearHistory()
        }
        // Only false, not null, sends the chat to the suitable dialog.
        if (chat.riskStatus == false) {
            fragment.showSuitableDialog(chat)
            return
        }
        fragment.listener?.setRefreshing(false)
        fragment.dispatchChat(chat)
        // Hot topics show the vote panel after a delay; other chats cancel a pending one
        if (chat.isHotTopic) {
            fragment.bindVote()
            // After a delay of 10, HotTopicDelayAction may show the panel, which it then hides
            // after 5 more.
            fragment.runDelayed(10L, HotTopicDelayAction(fragment))
        } else {
            fragment.getWaitDisposable()?.dispose()
            fragment.applyVoteContentVisible(false)
        }
    }
}
