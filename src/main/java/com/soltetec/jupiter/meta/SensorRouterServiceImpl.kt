/*
 * Exposes analytics tracking through an ARouter service, so modules that only see the
 * SensorRouterService interface can log events. Plain event calls pass an event name and one to
 * four name/value pairs straight to SensorsBaseEvent.onEvent, and each method's numeric suffix is
 * its parameter count. Banner calls receive the banner as a JSON string, parse it into
 * VasterBannerData, and pass it with position and rank to AdSensorsTracker. No state is kept
 * between calls.
 */
package com.soltetec.jupiter.meta

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.basemeta.routerservice.SensorRouterService
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.sensors2.AdSensorsTracker
import app.common2.JsonUtils

@Route(path = "/sensorComponent/service/")
class SensorRouterServiceImpl : SensorRouterService {

    //------sensor start------
    override fun trackEvent3(eventName: String?, property1Name: String?, property1Value: String?) {
        SensorsBaseEvent.onEvent(eventName, property1Name, property1Value)
    }

    /**
     * Pairs are passed in name-then-value order, and the order of the pairs is kept.
     */
    override fun trackEvent5(
        eventName: String?,
        property1Name: String?, property1Value: String?,
        property2Name: String?, property2Value: String?
    ) {
        SensorsBaseEvent.onEvent(
            eventName,
            property1Name, property1Value,
            property2Name, property2Value
        )
    }

    override fun trackEvent7(
        eventName: String?,
        property1Name: String?, property1Value: String?,
        property2Name: String?, property2Value: String?,
        property3Name: String?, property3Value: String?
    ) {
        SensorsBaseEvent.onEvent(
            eventName,
            property1Name, property1Value,
            property2Name, property2Value,
            property3Name, property3Value
        )
    }

    override fun trackEvent9(
        eventName: String?,
        property1Name: String?, property1Value: String?,
        property2Name: String?, property2Value: String?,
        property3Name: String?, property3Value: String?,
        property4Name: String?, property4Value: String?
    ) {
        SensorsBaseEvent.onEvent(
            eventName,
            property1Name, property1Value,
            property2Name, property2Value,
            property3Name, property3Value,
            property4Name, property4Value
        )
    }

    /**
     * Use this when an event needs more than four properties; the map is passed on as given.
     */
    override fun trackEventWithParams(eventName: String?, params: Map<String, Any>) {
        SensorsBaseEvent.onEvent(eventName, params )
    }
    //------sensor end------


    //------banner sensor start------
    override fun getExposureEventName2(): String {
        // Callers can name exposure events the same way AdSensorsTracker does without depending on
        // it directly.
        return AdSensorsTracker.getExposureEventName()
    }

    override fun trackBannerExposure(bannerData: String, position: String, rank: String) {
        // When parsing yields null, or an object the cast rejects, the exposure is dropped without
        // any error reaching the caller.
        val bannerInfoData = JsonUtils.fromJson(bannerData, VasterBannerData::class.java) as? VasterBannerData
        if (bannerInfoData != null) {
            AdSensorsTracker.trackAdExposure(bannerInfoData, position, rank)
        }
    }

    override fun trackBannerView(bannerData: String, position: String, rank: String) {
        // Despite the view naming, this records the banner as an ad click.
        val bannerInfoData = JsonUtils.fromJson(bannerData, VasterBannerData::class.java) as? VasterBannerData
        if (bannerInfoData != null) {
            AdSensorsTracker.trackAdClick(bannerInfoData, position, rank)
        }
    }

    override fun trackNamedBannerEvent(
        eventName: String?,
        bannerData: String,
        position: String,
        rank: String
    ) {
        val bannerInfoData = JsonUtils.fromJson(bannerData, VasterBannerData::class.java) as? VasterBannerData
        if (bannerInfoData != null) {
            // A null event name is replaced with an empty string before it is passed on.
            AdSensorsTracker.trackEventEnd(eventName ?: "", bannerInfoData, position, rank)
        }
    }
    //------banner sensor end------


    override fun init(context: Context?) {

    }
}
