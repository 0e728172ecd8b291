/*
 * Sends analytics events through SensorsDataNewHelper.SensorsDataBuilder. Each function creates a
 * builder for the event name, attaches every supplied parameter with withParam, then calls track
 * once.
 */
package com.sina.ggt.sensorsdata

fun track(eventName: String, vararg params: Pair<String, Any?>) {
    SensorsDataNewHelper.SensorsDataBuilder(eventName).run {
        // The list that map returns is discarded, because only the withParam calls matter here.
        params.map { withParam(it.first, it.second) }
        track()
    }
}

fun track(eventName: String) {
    SensorsDataNewHelper.SensorsDataBuilder(eventName).track()
}

fun trackMap(eventName: String?, map: Map<String, String>?) {
    // A null or empty event name sends nothing, while a null map still sends the event with no
    // parameters.
    if (eventName.isNullOrEmpty())
        return

    SensorsDataNewHelper.SensorsDataBuilder(eventName).run {
        map?.entries?.forEach { (k, v) ->
            this.withParam(k, v)
        }
        track()
    }
}

fun trackAnyMap(eventName: String?, map: Map<String, Any?>?) {
    if (eventName.isNullOrEmpty())
        return

    SensorsDataNewHelper.SensorsDataBuilder(eventName).run {
        map?.entries?.forEach { (k, v) ->
            this.withParam(k, v)
        }
        track()
    }
}
