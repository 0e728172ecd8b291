/*
 * Shows the push recall popup with the view model's push url and question, forwarding the boolean.
 * This happens only for banners at the push popup position; other banners are ignored.
 */
package com.soltetec.meta.model

import com.soltetec.base.banner.data.vaster.VasterBannerData

import app.ads.AdPositionV2

import likeaction.displayPushRecallPopup

internal class PushPopupCallback(private val banner: VasterBannerData, private val viewModel: PromotionViewModel) : Function1<Boolean, Unit> {
    override fun invoke(p: Boolean) {
        if (AdPositionV2.GG_PUSH_POPUP.position == banner.position) {
            displayPushRecallPopup(p, viewModel.pushUrl, viewModel.pushQuestion)
        }
    }
}
