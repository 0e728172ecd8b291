/*
 * Function object that, given banner data whose link has a non-empty position parameter, asks the
 * model to show a float pop-up for that position using the view's context and the chat; otherwise
 * it does nothing.
 */
package com.soltetec.meta.model

import android.content.Context
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.promotion.view.MetaPromotionTextView

class TextBannerCallback(
    private val model: PromotionViewModel,
    private val view: MetaPromotionTextView,
    private val chat: ZalriTiaChat
) :
    (VasterBannerData) -> Unit {
    override fun invoke(it: VasterBannerData) {
        it.getParamsFromLink("position")?.takeIf { position -> position.isNotEmpty() }?.let { position ->
            model.showFloatPopUp(view.context, chat, position)
        }
    }
}
