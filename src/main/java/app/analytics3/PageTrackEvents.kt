/*
 * Sends page-entry and subscription events to the analytics SDK through SensorsBaseEvent.onEvent.
 * Each method builds a fresh map of property names to values and passes it with a fixed event
 * name, or with one of two names for subscriptions. The methods share no state, so they can be
 * called in any order.
 */
package app.analytics3

import com.sina.ggt.sensorsdata.SensorsBaseEvent

object PageTrackEvents {

    @JvmStatic
    fun trackEnterColumnDetailsPage(pageSource: String, columnName: String, columnCode: String) {
        // Here page_title is a constant that differs from the event name, and the three caller
        // arguments are passed through unchanged.
        val params = mutableMapOf<String, Any?>(
            "page_title" to "column_details_page",
            "page_source" to pageSource,
            "column_name" to columnName,
            "column_code" to columnCode
        )
        SensorsBaseEvent.onEvent("enter_column_details_page", params)
    }

    @JvmStatic
    fun trackEnterSelectedColumnListPage(pageSource: String) {
        val params = mutableMapOf<String, Any?>(
            "page_title" to "selected_column_list_page",
            "page_source" to pageSource
        )
        SensorsBaseEvent.onEvent("enter_selected_column_list_page", params)
    }

    /**
     * isSubscribe: true 为订阅成功 false 为取消订阅成功
     */
    @JvmStatic
    fun trackSubscriptionClick(isSubscribe: Boolean, pageTitle: String?, position: String?) {
        // Null title or position is sent as an empty string, so the keys are always present.
        val params = mutableMapOf<String, Any?>(
            "page_title" to (pageTitle ?: ""),
            "position" to (position ?: "")
        )
        // For example, isSubscribe = false sends "click_unsubscription_success".
        SensorsBaseEvent.onEvent(if (isSubscribe) "click_subscription_success" else "click_unsubscription_success", params)
    }
}
