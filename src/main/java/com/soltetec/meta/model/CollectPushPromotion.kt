/*
 * Waits one second using a single-element flow, then, once the flow completes, shows the promotion
 * banner pop-up again if the model is still handling a push and is visible.
 */
package com.soltetec.meta.model

import android.content.Context
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.data.ZalriTiaChat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

suspend fun PromotionViewModel.collectPushPromotion(
    context: Context,
    adPosition: String,
    chat: ZalriTiaChat,
    vaster: VasterBannerData
) {
    (1..1).asFlow().onEach {
        delay(1000)
    }.onCompletion {
        //重新弹一次推送
        if (isHandlePush && isVisible) {
            // Both flags are read only after the delay, so a change made during that second stops
            // the pop-up.
            request {
                showPromotionBannerPop(context, adPosition, chat.intent ?: "", false, vaster, {}, {})
            }
        }
    }.collect {
    }
}
