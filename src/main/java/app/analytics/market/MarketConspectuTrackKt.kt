/*
 * Reports market overview analytics events through SensorsBaseEvent, sending the tab index as a
 * readable title from tabTitle.
 */
package app.analytics.market

import com.sina.ggt.sensorsdata.SensorsBaseEvent

//进入市场总览页面埋点
fun trackEnterPage(tabIndex: Int, pageSource: String) {
    // Unlike the tab switch event, page_title here repeats the event name.
    SensorsBaseEvent.onEvent(
        "enter_market_conspectu_page",
        "page_title", "enter_market_conspectu_page",
        "tab_title", tabIndex.tabTitle(),
        "page_source", pageSource
    )
}

//市场总览页 Tab 切换按钮
fun trackSwitchConspectuTab(tabIndex: Int) {
    SensorsBaseEvent.onEvent(
        "switch_market_conspectu_tab",
        "page_title", "market_conspectu_page",
        "tab_title", tabIndex.tabTitle()
    )
}

//大盘 Tab 切换按钮
fun trackSwitchMarketTab(tabIndex: Int, pageTitle: String) {
    SensorsBaseEvent.onEvent(
        "switch_market_tab",
        "page_title", pageTitle,
        "tab_title", tabIndex.tabTitle()
    )
}

/**
 * Tab indexes 0 to 2 map to fixed titles; any other index, including negative ones, is reported as
 * "other".
 */
fun Int.tabTitle(): String = when (this) {
    0 -> "ups_and_downs"
    1 -> "north_bound"
    2 -> "main_funds"
    else -> "other"
}
