/*
 * Each function sends one analytics event through SensorsBaseEvent.onEvent. It passes the event
 * name, then alternating property keys and values. Every event carries a page_title, and two of
 * them also pass the caller's page_source.
 */
@file:JvmName("InstitutionTrackKt")

package app.weldetix

import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * 神策统计
 */

/**
 * 进入【机构动向】页面
 */
fun trackEnterTrendPage(pageSource: String) {
    SensorsBaseEvent.onEvent(
        "enter_Institutional_trends_page",
        "page_title", "Institutional_trends_page", "page_source", pageSource
    )
}

/**
 * 进入【行业股票列表】页面
 */
fun trackEnterIndustryStockList(pageSource: String) {
    SensorsBaseEvent.onEvent(
        "enter_industry_stock_list",
        "page_title", "industry_stock_list_page", "page_source", pageSource
    )
}

/**
 * 点击【个股】开启/关闭
 */
fun trackStockToggle(isOpen: Boolean) {
    // Open and closed are told apart by the event name rather than by a property.
    SensorsBaseEvent.onEvent(
        if (isOpen) "click_open_a_stock" else "click_close_a_stock",
        "page_title", "Institutional_trends_page"
    )
}

/**
 * 切换tab
 */
fun trackTabSwitch(tabTitle: String) {
    SensorsBaseEvent.onEvent(
        "switch_tab",
        "page_title", "Institutional_trends_page", "tab_title", tabTitle
    )
}
