package track

import app.service.ServiceHolder

/**
 * A push message arrived (PushIntentService, after PushTrace.receivePushTrace): event
 * "receive_push", sent like the other events of this package, through the sensor service.
 */
object PushTrackHelper {
    @JvmStatic
    fun trackPush() {
        ServiceHolder.getSensorService()?.trackEvent("receive_push")
    }
}
