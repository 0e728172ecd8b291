package tracker

import com.sina.ggt.sensorsdata.SensorsDataNewHelper

/**
 * Click on a push notification (NuggetNotificationReceiver, after PushTrace.clickPushTrace): a
 * "NativeAppClick" event like the other click trackers of this package, element content
 * "click_push".
 */
object PushTrackHelper {
    @JvmStatic
    fun trackClick() {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("click_push").track()
    }
}
