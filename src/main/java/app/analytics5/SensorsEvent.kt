/*
 * Forwards an event name unchanged to SensorsBaseEvent.onEvent. @JvmStatic lets Java call it
 * statically.
 */
package app.analytics5

import com.sina.ggt.sensorsdata.SensorsBaseEvent

object SensorsEvent {
    @JvmStatic
    fun trackEvent(eventName: String) {
        SensorsBaseEvent.onEvent(eventName)
    }
}
