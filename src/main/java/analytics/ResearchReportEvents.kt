/*
 * Reports research-report page visits, tab switches and analyst follow or unfollow actions through
 * SensorsBaseEvent.onEvent, each sending one fixed event name with a fixed page_title plus
 * caller-supplied properties. Some functions pass properties as alternating key and value
 * arguments and others as a map. buildEventParams only builds a property map and sends nothing, so
 * sending it is up to the caller.
 */
package analytics

import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * 浏览 业务事件参数
 */
fun buildEventParams(stockNo: String?, stockName: String?, pageSource: String, secondTab: String? = null): Map<String, Any?> {
    // LinkedHashMap keeps insertion order, so keys come out as page_title, page_source, stock_no,
    // stock_name and then second_tab; null stock values are stored as null entries.
    return LinkedHashMap<String, Any?>().also {
        it["page_title"] = "other"
        it["page_source"] = pageSource
        it["stock_no"] = stockNo
        it["stock_name"] = stockName
        // second_tab is added only when a tab is given, so a null secondTab leaves the key out
        // instead of storing null.
        secondTab?.also { tab ->
            it["second_tab"] = tab
        }
    }
}

fun trackResearchReportList(pageSource: String) {
    // Properties follow the event name as alternating key and value arguments, here page_title and
    // page_source.
    SensorsBaseEvent.onEvent(
        "enter_research_report_list_page",
        "page_title", "research_report_list_page",
        "page_source", pageSource
    )
}

fun trackResearchReportDetails(pageSource: String, secondType: String, stockCode: String, stockName: String) {
    SensorsBaseEvent.onEvent(
        "enter_research_report_details_page", mapOf("page_title" to "research_report_details_page",
            "page_source" to pageSource,
            "second_tab" to secondType,
            "stock_no" to stockCode,
            "stock_name" to stockName
        )
    )
}

fun trackResearchReportDiscover(tabTitle: String, secondTab: String, pageSource: String?, position: String?) {
    // A null pageSource or position is sent as an empty string, so both keys are present in every
    // event.
    SensorsBaseEvent.onEvent(
        "enter_research_report_discover_page",
        mapOf("page_title" to "research_report_discover_page",
            "page_source" to (pageSource ?: ""),
            "tab_title" to tabTitle,
            "second_tab" to secondTab,
            "position" to (position ?: ""))
    )
}

fun trackSwitchResearchReportTab(tabTitle: String) {
    SensorsBaseEvent.onEvent(
        "switch_research_report_discover_tab",
        "page_title", "research_report_discover_page",
        "tab_title", tabTitle
    )
}

/**
 * This function and the two focus-stock and digging-value ones below send the same fixed
 * page_source and second_tab. They differ only in event name and page_title, so they take no
 * arguments.
 */
fun trackEnterIndustryTuyere() {
    SensorsBaseEvent.onEvent(
        "enter_industry_tuyere_page",
        "page_title", "industry_tuyere_page",
        "page_source", "research_report_discover_page",
        "second_tab", "风向标"
    )
}

fun trackEnterAnalystHomepage(pageSource: String, secondTab: String) {
    SensorsBaseEvent.onEvent(
        "enter_analyst_homepage_page",
        "page_title", "analyst_homepage_page",
        "page_source", pageSource,
        "second_tab", secondTab
    )
}

fun trackEnterFocusStock() {
    SensorsBaseEvent.onEvent(
        "enter_focus_stock_page",
        "page_title", "focus_stock_page",
        "page_source", "research_report_discover_page",
        "second_tab", "风向标"
    )
}

fun trackEnterDiggingValue() {
    SensorsBaseEvent.onEvent(
        "enter_digging_value_page",
        "page_title", "digging_value_page",
        "page_source", "research_report_discover_page",
        "second_tab", "风向标"
    )
}

/**
 * Follow and cancel-follow send identical properties under different event names; pageTitle is
 * whatever screen the caller reports.
 */
fun trackFollowAnalyst(pageTitle: String, analystId: String, analystName: String) {
    SensorsBaseEvent.onEvent(
        "follow_analyst",
        "page_title", pageTitle,
        "analyst_id", analystId,
        "analyst_name", analystName
    )
}

fun trackCancelFollowAnalyst(pageTitle: String, analystId: String, analystName: String) {
    SensorsBaseEvent.onEvent(
        "cancel_follow_analyst",
        "page_title", pageTitle,
        "analyst_id", analystId,
        "analyst_name", analystName
    )
}
