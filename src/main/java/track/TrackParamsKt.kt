@file:JvmName("TrackParamsKt")

package track

import com.soltetec.base.banner.data.vaster.VasterBannerData

/**
 * Receiver forms of the tracking helpers in likeaction, for call sites that write
 * `bannerData?.reportBannerData()` or `"点击".interactionPageParams()`. Same events and
 * parameter maps as the argument forms.
 */
fun VasterBannerData.reportBannerData() = likeaction.reportBannerData(this)

fun String?.interactionPageParams(): Map<String, Any?> = likeaction.interactionPageParams(this)

fun String.stockPageParams(stockName: String, pageSource: String, position: String): MutableMap<String, Any?> =
    likeaction.stockPageParams(this, stockName, pageSource, position)

/**
 * The track map the diagnosis page hands to its chat requests for a question sent from [source]
 * (e.g. "点击", "其他"): [likeaction.interactionPageParams] without null values, as the virtual main
 * page builds it for requestChat.
 */
fun MetaTrackClickButton(source: String?): Map<String, Any> =
    likeaction.interactionPageParams(source).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
