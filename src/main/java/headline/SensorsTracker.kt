/*
 * Sends a page-enter analytics event with the page title. The page source falls back to "other"
 * when the channel code is null or empty.
 */
package headline

import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * Mutable and global, so a new value changes the event name for every later trackPageEnter call.
 */
var eventName: String = "enter_tsyb_page"

fun trackPageEnter(title: String, channelCode: String?) {
    SensorsBaseEvent.onEvent(eventName, "page_title", title, "page_source", if (channelCode.isNullOrEmpty()) "other" else channelCode)
}
