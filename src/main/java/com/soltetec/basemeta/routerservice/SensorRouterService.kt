/*
 * Declares the analytics calls that modules look up through ARouter as an IProvider, so callers
 * depend only on this interface. The fixed-arity event calls carry up to four string properties;
 * any other set of properties goes through trackEventWithParams.
 */
package com.soltetec.basemeta.routerservice

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 神策埋点路由服务：事件上报与 banner 曝光/浏览/点击上报。
 * Each trackEventN takes the event name followed by name/value pairs; banners travel as JSON text.
 */
interface SensorRouterService : IProvider {

    /**
     * The number in each name counts its string arguments: here 3 is the event name plus one
     * name/value pair.
     */
    fun trackEvent3(eventName: String?, property1Name: String?, property1Value: String?)

    fun trackEvent5(
        eventName: String?,
        property1Name: String?, property1Value: String?,
        property2Name: String?, property2Value: String?
    )

    fun trackEvent7(
        eventName: String?,
        property1Name: String?, property1Value: String?,
        property2Name: String?, property2Value: String?,
        property3Name: String?, property3Value: String?
    )

    fun trackEvent9(
        eventName: String?,
        property1Name: String?, property1Value: String?,
        property2Name: String?, property2Value: String?,
        property3Name: String?, property3Value: String?,
        property4Name: String?, property4Value: String?
    )

    /**
     * Takes any number of properties in one map, and its values need not be strings.
     */
    fun trackEventWithParams(eventName: String?, params: Map<String, Any>)

    fun getExposureEventName2(): String

    fun trackBannerExposure(bannerData: String, position: String, rank: String)

    fun trackBannerView(bannerData: String, position: String, rank: String)

    /**
     * Unlike trackBannerExposure and trackBannerView, the caller chooses the event name.
     */
    fun trackNamedBannerEvent(eventName: String?, bannerData: String, position: String, rank: String)
}
