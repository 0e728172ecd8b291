/*
 * Reports a dingpan switch click, with action "on" only when state is 1.
 */
package app.tracking5

import com.sina.ggt.sensorsdata.SensorsBaseEvent

fun trackDingpanSwitch(state: Int) {
    SensorsBaseEvent.onEvent(
        "click_optional_dingpan_switch",
        "action",
        if (state == 1) "on" else "off"
    )
}
