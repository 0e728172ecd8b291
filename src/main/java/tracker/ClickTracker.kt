package tracker

import com.sina.ggt.sensorsdata.SensorsDataNewHelper

/**
 * Click of the voice wake-up guide's dismiss image (IFlyGuideFragment, the only caller): a
 * "NativeAppClick" event like the app's other click trackers (app.tracking6.RiskClickTracker),
 * element content "ifly_guide" (the guide's own KvStore key).
 */
object ClickTracker {
    @JvmStatic
    fun track() {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("ifly_guide").track()
    }
}
