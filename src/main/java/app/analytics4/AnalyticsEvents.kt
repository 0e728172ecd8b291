/*
 * Sends two analytics events: one carries the page source in a one-entry map, the other passes the
 * column code as a single key and value.
 */
@file:JvmName("AnalyticsEvents")

package app.analytics4

import com.sina.ggt.sensorsdata.SensorsBaseEvent

import java.util.LinkedHashMap

// 埋点

fun trackPageSource(pageSource: String) {
    val property = LinkedHashMap<String, Any>()
    property["page_source"] = pageSource
    SensorsBaseEvent.onEvent("enter_apng_list_1", property)
}

fun trackColumnCode(columnCode: String) {
    SensorsBaseEvent.onEvent("enter_apng_list_2", "column_code", columnCode)
}
