/*
 * Binds a text promotion banner for a chat. It maps the chat's classification to a text position
 * and hides the view if there is none. If the position is already marked shown, it stops there.
 * Otherwise it uses the cached banner, or fetches one, and binds it.
 */
package com.soltetec.meta.model

import android.text.TextUtils

import app.support.numbers.orDefault
import stock.format.orDefault
import app.support.numbers.setGone

import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.promotion.view.MetaPromotionTextView

import app.ads.AdTypeV2
import extensions.orDefault

suspend fun loadTextBanner(viewModel: PromotionViewModel, promotionView: MetaPromotionTextView, zalriTiaChat: ZalriTiaChat) {
    promotionView.clearVisibleFlag()
    val position = zalriTiaChat.primaryClassification.orDefault(PrimaryClassificationFallback(zalriTiaChat))
    val textPosition = viewModel.primaryClassificationMapToTextPosition(position)
    if (TextUtils.isEmpty(textPosition)) {
        promotionView.setGone()
        return
    }
    // TextBannerShownCallback sets this flag, so later calls for that position return without
    // rebinding.
    if (viewModel.mVasterFloatViewPositionShowMap[textPosition] == true) {
        return
    }
    // A fetched banner is cached below only if it is non-null, but null data still reaches
    // bindBanner.
    val vasterBannerData = viewModel.mFloatVasterBannerMap[textPosition] ?: viewModel.bannerRepository.getSplashAdData(AdTypeV2.ACTIVITY_TYPE.type, textPosition).let {
        it.data
    }
    vasterBannerData?.let {
        viewModel.mFloatVasterBannerMap[textPosition] = it
    }
    promotionView.bindBanner(vasterBannerData, TextBannerCallback(viewModel, promotionView, zalriTiaChat), TextBannerShownCallback(viewModel, textPosition))
}
