/*
 * Handles an incoming LiveMessage: it always passes the message to the fragment's onNewMessage
 * first. When isTeacher and isMyParentMessage both hold, it also fetches question stock data.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.support.numbers.isGone
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import com.soltetec.liveroom.data.LiveMessage
import extensions.toLongOrZero

class ParentMessageHandler(private val fragment: LiveRoomMainFragment) : Function1<LiveMessage, Unit> {
    override fun invoke(message: LiveMessage) {
        fragment.onNewMessage(message)
        if (message.isTeacher() && message.isMyParentMessage()) {
            // The live question stock is fetched only while llUsQuestion is gone.
            if(fragment.binding.llUsQuestion.isGone()){
                fragment.viewModel.fetchLiveUsQuestionStock(fragment.liveRoomInfo)
            }
            // A missing parentInfo gives a null id, which toLongOrZero receives.
            fragment.viewModel.fetchUsQuestionQueryStock(message.id.toLongOrZero(), message.parentInfo?.id.toLongOrZero())
        }
    }
}
