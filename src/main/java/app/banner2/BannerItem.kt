/*
 * Reports a banner's exposure and then a later event, using trackId as a one-shot gate.
 * prepareTrackId reports the exposure and stores the current page name only while trackId is
 * empty; flush reports with that id and then clears it.
 */
package app.banner2

import android.text.TextUtils
import app.text2.orDefault
import com.google.gson.Gson
import com.soltetec.base.banner.data.vaster.VasterBannerData
import likeaction.currentPageName
import likeaction.reportBannerEvent
import likeaction.reportBannerExpose

class BannerItem(
    val bannerData: VasterBannerData,
    val position: String,
    val source: String?
) {

    private val gson = Gson()

    val rawBanner
        get() = gson.toJson(bannerData)

    var trackId: String = ""

    fun flush() {
        if (!TextUtils.isEmpty(trackId)) {
            val raw = rawBanner
            reportBannerEvent(trackId, raw, position, source)
            trackId = ""
        }
    }

    fun prepareTrackId() {
        bannerData?.let {
            if (TextUtils.isEmpty(trackId) && it.hasImage() && !TextUtils.isEmpty(it.link)) {
                val raw = rawBanner
                // A null source is sent as "1" here, while flush passes source on unchanged.
                reportBannerExpose(raw, position, source.orDefault("1"))
                trackId = currentPageName
            }
        }
    }
}
