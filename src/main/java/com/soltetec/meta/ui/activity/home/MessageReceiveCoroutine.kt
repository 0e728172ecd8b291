/*
 * Forwards a received AI message to the listener as a staccato item and shows it in the fragment,
 * paired with the current chat's message text.
 */
package com.soltetec.meta.ui.activity.home

import com.soltetec.meta.dallator.data.AIMessageReceive
import com.soltetec.meta.data.VirtualStaccatoItem

/**
 * Shows a received AI message, but only if it answers the current chat.
 */
internal class MessageReceiveCoroutine(private val message: AIMessageReceive, private val fragment: MetaVirtualMainFragment) {
    fun invoke() {
        // Messages for any other answerId are dropped; when personChat is null, only a message
        // with a null answerId gets through.
        if (message.answerId != fragment.personChat?.answerId) {
            return
        }
        println("======AIK=============>onMessageReceive======$message")
        val item = VirtualStaccatoItem(message.message, status = message.status)
        fragment.metaListener?.appendStaccato(item)
        // With no current chat, the paired text is an empty string.
        fragment.showStaccatoItem(item, fragment.personChat?.message.orEmpty())
    }
}
