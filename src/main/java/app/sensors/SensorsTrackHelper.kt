/*
 * Sends a named analytics event with optional string parameters. It skips the event entirely when
 * the name is null or empty.
 */
package app.sensors

import com.sina.ggt.sensorsdata.SensorsDataHelper

/**
 * 神策埋点
 */
fun track(eventName: String?, params: Map<String, String>?) {
    if (eventName.isNullOrEmpty()) {
        return
    }

    val dataBuilder = SensorsDataHelper.SensorsDataBuilder(eventName)
    params?.forEach {
        dataBuilder.withParam(it.key, it.value)
    }
    dataBuilder.track()
}
