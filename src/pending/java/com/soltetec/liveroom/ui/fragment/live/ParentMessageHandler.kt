package com.soltetec.liveroom.ui.fragment.live

import extensions.isGone
import extensions.toLongOrZero
import com.soltetec.liveroom.data.LiveMessage

class ParentMessageHandler(private val fragment: LiveRoomMainFragment) : Function1<LiveMessage, Unit> {
    override fun invoke(message: LiveMessage) {
        fragment.handleLiveMessage(message)
        // Every message is handled first; stock fetches follow only for teacher messages passing
        // isMyParentMessage.
        if (message.isTeacher() && message.isMyParentMessage()) {
            if(fragment.binding.llUsQuestion.isGone){
                fragment.viewModel.fetchLiveUsQuestionStock(fragment.liveRoomInfo)
            }
            // A missing parent id becomes 0.
            fragment.viewModel.fetchUsQuestionQueryStock(message.id.toLongOrZero(), message.parentInfo?.id.toLongOrZero())
        }
    }
}
