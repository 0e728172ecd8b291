/*
 * Each function sends one event through SensorsBaseEvent.onEvent with the event name, then
 * alternating property keys and values. page_title is fixed per event and the caller's argument is
 * the final value.
 */
@file:JvmName("CompareStocksTrackerKt")

package app.tracking4

import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * 进入比较股票页面
 */
fun trackEnterComparePage(source: String) {
    SensorsBaseEvent.onEvent(
        "enter_compare_stocks_page",
        "page_title", "compare_stocks",
        "page_source", source
    )
}

/**
 * 进入加入PK股页面
 */
fun trackEnterAddPkPage(source: String) {
    SensorsBaseEvent.onEvent(
        "enter_add_pk_stock_page",
        "page_title", "add_pk_stock_page",
        "page_source", source
    )
}

/**
 * 比较股票页面切换tab
 */
fun trackSwitchTab(tabTitle: String) {
    SensorsBaseEvent.onEvent(
        "switch_compare_stocks_tab",
        "page_title", "compare_stocks",
        "tab_title", tabTitle
    )
}

/**
 * 点击比较按钮事件
 */
fun trackClickCompareButton(relatedStock: String?) {
    // relatedStock may be null and is passed through unchanged.
    SensorsBaseEvent.onEvent(
        "click_compare_stocks_button",
        "page_title", "compare_stocks",
        "button_title", "compare_stocks",
        "related_stock", relatedStock
    )
}

/**
 * Uses the same event name as trackClickCompareButton, but sends only the caller's map, with no
 * page_title added.
 */
fun trackClickCompareWithParams(mapParams: Map<String, String>) {
    SensorsBaseEvent.onEvent("click_compare_stocks_button", mapParams)
}
