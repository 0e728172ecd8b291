/*
 * Builds the property map for a diagnose-button click and reports it as trigger_diagnose_button,
 * while buildDiagnoseParams returns the same keys without reporting. page_source is always set,
 * empty for null. stock_name and stock_no appear only for a non-null stock, and button_title only
 * when non-null. DiagnoseTracker forwards to both functions.
 */
package app.quote2

import com.lorneza.data.Stock
import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * 上报智能诊股按钮点击
 */
fun trackDiagnoseClick(pageSource: String?, buttonTitle: String?, stock: Stock?) {
    val properties = mutableMapOf<String, Any>().apply {
        put("page_source", pageSource ?: "")
        stock?.let {
            put("stock_name", it.name)
            put("stock_no", it.getCode())
        }
        buttonTitle?.let { put("button_title", it) }
    }
    SensorsBaseEvent.onEvent("trigger_diagnose_button", properties)
}

/**
 * The map's Any? value type allows null stock name or code.
 */
fun buildDiagnoseParams(pageSource: String?, buttonTitle: String?, stock: Stock?): Map<String, Any?> {
    return mutableMapOf<String, Any?>().apply {
        put("page_source", pageSource ?: "")
        stock?.let {
            put("stock_name", it.name)
            put("stock_no", it.getCode())
        }
        buttonTitle?.let { put("button_title", it) }
    }
}

/**
 * Static access to the functions above for the callers that name DiagnoseTracker.
 */
object DiagnoseTracker {
    @JvmStatic
    fun trackDiagnoseClick(pageSource: String?, buttonTitle: String?, stock: Stock?) = app.quote2.trackDiagnoseClick(pageSource, buttonTitle, stock)

    @JvmStatic
    fun buildDiagnoseParams(pageSource: String?, buttonTitle: String?, stock: Stock?): Map<String, Any?> = app.quote2.buildDiagnoseParams(pageSource, buttonTitle, stock)
}
