/*
 * Implements MetaSensorService by forwarding each call to an app-side tracker. Banner ad calls
 * arrive as JSON strings, are parsed into VasterBannerData and are handed to AdSensorsTracker.
 * Timer calls go to FunctionTracker, and the trackEvent overloads go straight to
 * SensorsBaseEvent.onEvent. A banner call whose JSON does not yield a VasterBannerData sends
 * nothing. The class holds no state, and init does no work.
 */
package app.module

import app.common2.JsonUtils
import app.sensors2.AdSensorsTracker
import app.sensors2.FunctionTracker
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import navigation.MetaSensorService

class BannerEventTracker : MetaSensorService {
    override fun init() {

    }

    /**
     * as? yields null when the parsed value is not a VasterBannerData, and let then skips the
     * tracking call; position and rank are passed through unchanged.
     */
    override fun trackAdClick(bannerData: String, position: String, rank: String) {
        (JsonUtils.fromJson(bannerData, VasterBannerData::class.java) as? VasterBannerData)?.let { fromJson ->
            AdSensorsTracker.trackAdClick(fromJson, position, rank)
        }
    }

    override fun trackAdExposure(bannerData: String, position: String, rank: String) {
        (JsonUtils.fromJson(bannerData, VasterBannerData::class.java) as? VasterBannerData)?.let { fromJson ->
            AdSensorsTracker.trackAdExposure(fromJson, position, rank)
        }
    }

    /**
     * Only the banner JSON is given here, so the position stored in the parsed data is used and
     * rank is sent as an empty string.
     */
    override fun trackCloseAd(bannerData: String) {
        (JsonUtils.fromJson(bannerData, VasterBannerData::class.java) as? VasterBannerData)?.let { fromJson ->
            AdSensorsTracker.trackCloseAd(fromJson, fromJson.position, "")
        }
    }

    override fun getDefaultText(): String {
        return ""
    }

    /**
     * Returns whatever name AdSensorsTracker reports for exposure events.
     */
    override fun getExposureEventName2(): String {
        return AdSensorsTracker.getExposureEventName()
    }

    /**
     * A null event is replaced by an empty string before AdSensorsTracker.trackEventEnd is called,
     * and the banner JSON is parsed the same way as for clicks.
     */
    override fun trackEventEnd(
        event: String?,
        bannerData: String,
        position: String,
        rank: String
    ) {
        (JsonUtils.fromJson(bannerData, VasterBannerData::class.java) as? VasterBannerData)?.let { fromJson ->
            AdSensorsTracker.trackEventEnd(event ?: "", fromJson, position, rank)
        }
    }

    /**
     * The string that FunctionTracker returns goes back to the caller unchanged.
     */
    override fun startFunctionTimerAlt(title: String): String {
        return FunctionTracker.startFunctionTimerAlt(title)
    }

    override fun finishEventTitle(event: String, title: String) {
        FunctionTracker.finishEventTitle(event, title)
    }
    /**
     * The trackEvent overloads map one-to-one onto SensorsBaseEvent.onEvent overloads, taking a
     * map or from zero to four key/value pairs, and nulls are passed through as given.
     */
    override fun trackEvent(titleStr: String?, params: Map<String, Any>) {
        SensorsBaseEvent.onEvent(titleStr, params)
    }

    override fun trackEvent(titleStr: String?) {
        SensorsBaseEvent.onEvent(titleStr)
    }

    override fun trackEvent(titleStr: String?, key1: String?, value1: String?) {
        SensorsBaseEvent.onEvent(titleStr, key1, value1)
    }

    override fun trackEvent(
        titleStr: String?,
        key1: String?,
        value1: String?,
        key2: String?,
        value2: String?
    ) {
        SensorsBaseEvent.onEvent(titleStr, key1, value1, key2, value2)
    }

    override fun trackEvent(
        titleStr: String?,
        key1: String?,
        value1: String?,
        key2: String?,
        value2: String?,
        key3: String?,
        value3: String?
    ) {
        SensorsBaseEvent.onEvent(titleStr, key1, value1, key2, value2, key3, value3)
    }

    override fun trackEvent(
        titleStr: String?,
        key1: String?,
        value1: String?,
        key2: String?,
        value2: String?,
        key3: String?,
        value3: String?,
        key4: String?,
        value4: String?
    ) {
        SensorsBaseEvent.onEvent(
            titleStr,
            key1,
            value1,
            key2,
            value2,
            key3,
            value3,
            key4,
            value4
        )
    }

}
