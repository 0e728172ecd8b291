package app.sensors2

import com.soltetec.base.banner.data.vaster.VasterBannerData

/**
 * Reports one ad banner's exposure: start() sends "exposure_ad" and starts the
 * "exposure_ad_end" timer, stop() ends that timer with the banner's properties (see
 * AdSensorsTracker.trackAdExposureAndGetName / trackEventEnd). Repeated start() calls while
 * shown, or stop() calls while hidden, report nothing; a null banner reports nothing at all.
 */
class ExposureTracker @JvmOverloads constructor(
    private val bannerData: VasterBannerData?,
    private val position: String = "",
    private val rank: String? = "1",
) {
    private var eventName: String? = null

    val isExposing: Boolean
        get() = eventName != null

    fun start() {
        if (bannerData == null || eventName != null) return
        eventName = AdSensorsTracker.trackAdExposureAndGetName(bannerData, position, rank)
    }

    fun stop() {
        val event = eventName ?: return
        eventName = null
        AdSensorsTracker.trackEventEnd(event, bannerData, position, rank)
    }

    /** Same as [start], under the name the Java views call. */
    fun startExposure() = start()

    /** Same as [stop], under the name the Java views call. */
    fun stopExposure() = stop()
}
