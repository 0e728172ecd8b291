/*
 * Shows a float banner for a chat by mapping its primary classification, or its intent as a
 * fallback, to a float position. The view is hidden when no position maps, and the call stops if
 * that position was already shown. Banner data comes from a per-position cache or the repository.
 * The view gets a click callback that opens a pop-up for the link's position and a callback that
 * marks the position as shown.
 */
package com.soltetec.meta.model

import android.text.TextUtils
import app.ads.AdTypeV2
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import app.support.numbers.setGone
import support.setGone
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.promotion.view.MetaPromotionFloatView

suspend fun PromotionViewModel.showFloatBanner(chat: ZalriTiaChat, view: MetaPromotionFloatView) {
    val first = chat.primaryClassification.orDefault { chat.intent ?: "" }
    val vasterFloatViewPosition = primaryClassificationMapToFloatPosition(first)
    if (TextUtils.isEmpty(vasterFloatViewPosition)) {
        view.setGone()
        return
    }
    //这个方位已经展示过了
    if (mVasterFloatViewPositionShowMap[vasterFloatViewPosition] == true) return
    var vasterBannerData = mFloatVasterBannerMap[vasterFloatViewPosition]
    if (vasterBannerData == null) {
        // On a cache miss the repository is queried; a null result is not cached, so the next call
        // tries again.
        vasterBannerData = bannerRepository.getSplashAdData(AdTypeV2.ACTIVITY_TYPE.type, vasterFloatViewPosition).data
    }
    if (vasterBannerData != null) {
        mFloatVasterBannerMap.put(vasterFloatViewPosition, vasterBannerData)
    }
    view.bind(chat, vasterBannerData, {
        it.getParamsFromLink("position")?.takeIf { position -> position.isNotEmpty() }?.let { position ->
            showFloatPopUp(view.context, chat, position)
        }

    }, {
        // A position counts as shown only once the view fires this callback, not when binding
        // starts.
        mVasterFloatViewPositionShowMap.put(vasterFloatViewPosition, true)
    })
}
