/*
 * Sends analytics events from the stock detail page and the optional page. Most methods call track
 * with key and value pairs, and use orDashDefault in place of a missing stock name, symbol or
 * title. trackOptionalButtonClick instead passes alternating keys and values to SensorsBaseEvent.
 * trackSwitchTab builds a NativeAppClick event through SensorsDataNewHelper.
 */
package stock.track

import com.lorneza.data.Stock
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import com.sina.ggt.sensorsdata.track
import format.orDashDefault

object StockEventTracker {

    fun trackSwitchReportingPeriod(stock: Stock?, buttonTitle: String?) {
        track(
            "switch_reporting_period",
            "page_title" to "stock_detail_page",
            "tab_title" to "finance",
            "stock_name" to stock?.name.orDashDefault(),
            "stock_no" to stock?.symbol.orDashDefault(),
            "button_title" to buttonTitle.orDashDefault()
        )
    }

    fun trackClickButton(stock: Stock?, buttonTitle: String?) {
        track(
            "click_button",
            "page_title" to "stock_detail_page",
            "tab_title" to "finance",
            "stock_name" to stock?.name.orDashDefault(),
            "stock_no" to stock?.symbol.orDashDefault(),
            "button_title" to buttonTitle.orDashDefault()
        )
    }

    /**
     * A null source is reported as "other".
     */
    fun trackEnterFluctuationPage(source: String?) {
        track(
            "enter_stock_fluctuation_page",
            "page_source" to (source ?: "other")
        )
    }

    fun trackEnterDetailPage(stock: Stock?, pageTitle: String?) {
        track(
            "enter_detail_page",
            "module_title" to "key_stock",
            "page_source" to "stock_detail_page",
            "page_title" to pageTitle.orDashDefault(),
            "stock_name" to stock?.name.orDashDefault(),
            "stock_no" to stock?.symbol.orDashDefault()
        )
    }

    /**
     * After the event name, the arguments alternate between keys and values: page_title, then
     * button_title.
     */
    fun trackOptionalButtonClick(source: String) {
        SensorsBaseEvent.onEvent(
            "click_optional_button",
            "page_title",
            "optional_page",
            "button_title",
            source
        )
    }

    fun trackSwitchTab(tabName: String?, stock: Stock?) {
        // Maps the Chinese tab labels to fixed English keys. For example, "财务" becomes "finance".
        // Any other label, or null, gives an empty string.
        val tabTitle = when (tabName) {
            "简况" -> "brief"
            "研报" -> "research"
            "板块" -> "palta"
            "资金" -> "funds"
            "成分股" -> "constituent_stocks"
            "财务" -> "finance"
            "看点" -> "index_news"
            "公告" -> "report"
            else -> ""
        }
        // Unlike the track-based methods, a missing stock here sends empty strings instead of the
        // dash default. The stock number comes from getCode rather than symbol.
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("switch_tab")
            .withParam("page_title", "stock_detail_page")
            .withParam("tab_title", tabTitle)
            .withParam("stock_no", stock?.getCode() ?: "")
            .withParam("stock_name", stock?.getName() ?: "")
            .track()
    }
}
