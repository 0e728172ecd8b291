/*
 * Builds event properties in LinkedHashMaps, which keep keys in insertion order, and hands each
 * map to SensorsBaseEvent.onEvent.
 */
package app.analytics2

import com.sina.ggt.sensorsdata.SensorsBaseEvent
import java.util.LinkedHashMap

/**
 * The caller chooses the event name; the page title and source are passed through unchanged.
 */
fun trackStockEvent(event: String, stockNo: String, stockName: String, pageTitle: String, pageSource: String) {
    val params = LinkedHashMap<String, Any>()
    params["stock_no"] = stockNo
    params["stock_name"] = stockName
    params["page_title"] = pageTitle
    params["page_source"] = pageSource
    SensorsBaseEvent.onEvent(event, params)
}

/**
 * The event name and page title are fixed here, so only the source varies.
 */
fun trackEnterStockPortrait(pageSource: String) {
    val params = LinkedHashMap<String, Any>()
    params["page_title"] = "stock_portrait_page"
    params["page_source"] = pageSource
    SensorsBaseEvent.onEvent("enter_stock_portrait_page", params)
}


/**
 * The popup title is fixed and the caller supplies the page title.
 */
fun trackLabelDetailsPopup(pageTitle: String) {
    val params = LinkedHashMap<String, Any>()
    params["page_title"] = pageTitle
    params["label_details_popup_title"] = "label_details_popup"
    SensorsBaseEvent.onEvent("trigger_label_details_popup", params)
}
