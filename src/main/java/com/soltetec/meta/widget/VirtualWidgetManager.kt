package com.soltetec.meta.widget

import com.soltetec.meta.data.ZalriTiaChat

/**
 * App-wide state of the digital human widget that outlives a page: the chats of this session.
 */
class VirtualWidgetManager private constructor() {

    private val chatHistory = ChatHistory()

    fun getChatHistory(): ChatHistory = chatHistory

    /** Chats of this session, oldest first. */
    class ChatHistory {
        private val chats = ArrayList<ZalriTiaChat>()

        /** Called for each chat the user sends or receives. */
        fun add(chat: ZalriTiaChat) {
            chats.add(chat)
        }

        fun getLastChat(): ZalriTiaChat? = chats.lastOrNull()
    }

    companion object {
        @get:JvmName("instanceLazy")
        private val instance by lazy { VirtualWidgetManager() }

        @JvmStatic
        fun getInstance(): VirtualWidgetManager = instance
    }
}
