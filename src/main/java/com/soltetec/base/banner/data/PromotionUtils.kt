/*
 * Helpers that attach binding data to a banner and route a banner click. A click is reported
 * first. It then goes to a popup callback, an introduction screen or a native page, checked in
 * that order.
 */
package com.soltetec.base.banner.data

import android.content.Context
import android.text.TextUtils
import app.ads.legacy.BannerRepository
import app.service.ServiceHolder
import com.google.gson.Gson
import com.soltetec.base.banner.data.vaster.BannerBindDataBean
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.promotion.introduction.IndexIntroductionActivity
import likeaction.reportBannerClick

/**
 * Runs block only when isSameJob() returns true; being inline, block may return from the caller.
 */
inline fun sameJobAction(block: () -> Unit) {
    if (BannerRepository.isSameJob()) {
        block()
    }
}

fun doPromotionBindData(
    data: VasterBannerData?,
    zalriTiaChat: ZalriTiaChat?,
    questionText: String?
){
    // Null data does nothing. A null chat leaves each chat field null, except intent, which
    // becomes empty.
    data ?: return
    data.bindDataBean = BannerBindDataBean(
        data.labelsStr, data.position, data.idCode,
        zalriTiaChat?.standardQuestion,
        zalriTiaChat?.intent ?: "",
        zalriTiaChat?.primaryClassification,
        zalriTiaChat?.stock?.symbol,
        questionText
    )
}

fun doPromotionGoMiniprogram(context: Context, data: VasterBannerData?, clickAdPop: (() -> Unit)? = null) {
    data ?: return
    // The same JSON string is used for the click report and for the native page.
    val labelData = Gson().toJson(data)
    reportBannerClick(labelData, data.position, "1")
    //跳弹窗
    if (data.isAdPop()) {
        // Popup banners stop here even when no callback is given.
        clickAdPop?.invoke()
        return
    }
    //跳去看看
    if (data.isIntroduction()){
        // A missing or empty position parameter ends the call without opening anything.
        data.getParamsFromLink("position")?.let {
            val position = it.takeIf { !TextUtils.isEmpty(it) } ?: return
            IndexIntroductionActivity.start(context, position)
        }
        return
    }
    //跳元宇宙小程序
    ServiceHolder.secondaryService?.openNativePage(context, labelData, data.position)
}
