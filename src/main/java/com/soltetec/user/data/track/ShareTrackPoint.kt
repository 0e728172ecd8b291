/*
 * Sends share analytics events through SensorsBaseEvent. The two map-based senders skip the event
 * when the map is null, and the pad click always sends.
 */
package com.soltetec.user.data.track

import com.sina.ggt.sensorsdata.SensorsBaseEvent

fun clickShareTrack(map: Map<String, Any>?) {
    map?.let {
        SensorsBaseEvent.onEvent("click_share_new", it)
    }
}
fun shareSuccessTrack(map: MutableMap<String, Any>?) {
    map?.let {
        SensorsBaseEvent.onEvent("click_share_success", it)
    }
}
fun clickSharePad(shareButtonName: String) {
    SensorsBaseEvent.onEvent("click_share_pad", "share_button_name", shareButtonName)
}
internal const val ME = "me"
