package likeaction

import navigation.MetaSensorService

/*
 * The call forms the trackers in this package use, mapped onto MetaSensorService: plain events
 * with a map or with one to four key/value pairs, and the banner (ad) events whose banner data
 * arrives as JSON.
 */

fun MetaSensorService.trackEventWithMap(event: String, params: Map<String, Any?>) {
    val values = LinkedHashMap<String, Any>()
    // Sensors properties cannot be null; a missing value is sent as an empty string.
    params.forEach { (key, value) -> values[key] = value ?: "" }
    trackEvent(event, values)
}

fun MetaSensorService.trackEventWithProperty(event: String, key: String, value: String?) {
    trackEvent(event, key, value ?: "")
}

fun MetaSensorService.trackEventWithTwoProperties(
    event: String,
    key1: String, value1: String?,
    key2: String, value2: String?
) {
    trackEvent(event, key1, value1 ?: "", key2, value2 ?: "")
}

fun MetaSensorService.trackEventWithThreeProperties(
    event: String,
    key1: String, value1: String?,
    key2: String, value2: String?,
    key3: String, value3: String?
) {
    trackEvent(event, key1, value1 ?: "", key2, value2 ?: "", key3, value3 ?: "")
}

fun MetaSensorService.trackEventWithFourProperties(
    event: String,
    key1: String, value1: String?,
    key2: String, value2: String?,
    key3: String, value3: String?,
    key4: String, value4: String?
) {
    trackEvent(event, key1, value1 ?: "", key2, value2 ?: "", key3, value3 ?: "", key4, value4 ?: "")
}

/** A banner closed by the user; only the banner JSON is known. */
fun MetaSensorService.trackBannerData(bannerJson: String) {
    trackCloseAd(bannerJson)
}

fun MetaSensorService.trackBannerClick(bannerJson: String, position: String, rank: String) {
    trackAdClick(bannerJson, position, rank)
}

fun MetaSensorService.trackBannerExposure(bannerJson: String, position: String, rank: String) {
    trackAdExposure(bannerJson, position, rank)
}

/** End of a banner's display: the event name is the banner's url. */
fun MetaSensorService.trackBannerEvent(bannerUrl: String?, bannerJson: String, position: String, rank: String) {
    trackEventEnd(bannerUrl, bannerJson, position, rank)
}

/** The page text the service reports for the current screen ("" when it has none). */
fun MetaSensorService.getPageTitle(): String = getDefaultText() ?: ""

fun MetaSensorService.getPageName(): String = getDefaultText() ?: ""
