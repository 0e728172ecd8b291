/*
 * Reports function usage as timed events. startFunctionTimer, or its identical Alt variant, sends
 * exposure_function with the title at once and starts an exposure_function_end timer, returning
 * its name. Passing that name and a title to finishEvent or finishEventTitle, which behave the
 * same, closes the timer; an empty name sends nothing.
 */
package app.sensors2

import android.text.TextUtils
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.json.JSONObject

object FunctionTracker {

    @JvmStatic
    fun finishEvent(event: String, title: String) {
        // An empty name, such as one never set by a start call, ends no timer.
        if (TextUtils.isEmpty(event)) return
        val properties = JSONObject()
        properties.put("title", title)
        SensorsDataHelper.trackTimerEnd(
            event,
            properties
        )
    }

    /**
     * 功能统计事件停止，用于StartFunctionTimer的事件结束
     *
     * @param event 功能统计的事件名
     * @param title     结束事件的事件描述
     */
    @JvmStatic
    fun finishEventTitle(event: String, title: String) {
        if (TextUtils.isEmpty(event)) {
            return
        }
        val properties = JSONObject()
        properties.put("title", title)
        SensorsDataHelper.trackTimerEnd(event, properties)
    }

    /**
     * 功能统计事件开始
     *
     * @param title 事件描述
     * @return 事件name
     */
    @JvmStatic
    fun startFunctionTimer(title: String): String {
        SensorsDataHelper.SensorsDataBuilder("exposure_function")
            .withParam("title", title)
            .track()
        return SensorsDataHelper.trackTimerStart("exposure_function_end")
    }

    /**
     * 功能统计事件开始
     *
     * @param title 事件描述
     * @return 事件name
     */
    @JvmStatic
    fun startFunctionTimerAlt(title: String): String {
        SensorsDataHelper.SensorsDataBuilder("exposure_function")
            .withParam("title", title)
            .track()
        return SensorsDataHelper.trackTimerStart("exposure_function_end")
    }
}
