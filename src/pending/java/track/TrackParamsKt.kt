@file:JvmName("TrackParamsKt")

package track

import com.soltetec.basemeta.banner.data.vaster.VasterBannerData

/**
 * Receiver forms of the tracking helpers in likeaction, for call sites that write
 * `bannerData?.reportBannerData()` or `"点击".interactionPageParams()`. Same events and
 * parameter maps as the argument forms.
 */
fun VasterBannerData.reportBannerData() = likeaction.reportBannerData(this)

fun String?.interactionPageParams(): Map<String, Any?> = likeaction.interactionPageParams(this)

fun String.stockPageParams(stockName: String, pageSource: String, position: String): MutableMap<String, Any?> =
    likeaction.stockPageParams(this, stockName, pageSource, position)
