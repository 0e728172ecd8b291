/*
 * Passes each LiveMessage it receives straight to the fragment's appendChatMessage, adding no
 * logic of its own.
 */
package com.soltetec.liveroom.ui.fragment.live

import com.soltetec.liveroom.data.LiveMessage

class LiveMessageDisplayHandler(private val fragment: LiveRoomMainFragment) : Function1<LiveMessage, Unit> {
    override fun invoke(message: LiveMessage) {
        fragment.appendChatMessage(message)
    }
}
