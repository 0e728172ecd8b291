/*
 * Sends analytics events for the optional-stock analyze and opinion pages and builds
 * DetailLocation values for opening a stock detail from the analyze page. Each tracking function
 * makes one SensorsBaseEvent.onEvent call: the event name first, then alternating key and value
 * strings. Most page_title values are fixed inside the function, and only the arguments vary. The
 * OptionalAnalyticsTracker object forwards each call to the top-level function of the same name,
 * and @JvmStatic lets Java call them statically. The functions keep no state, so calls can come in
 * any order.
 */
package app.optional.track

import com.nortevio.stock.chartmeta.model.LineType
import com.soltetec.base.data.DetailLocation
import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * This sends the same event as trackOptionalButtonClick("optional_analyze_page", "add_stock").
 */
fun trackAddStockClick() {
    SensorsBaseEvent.onEvent(
        "click_optional_button",
        "page_title", "optional_analyze_page",
        "button_title", "add_stock"
    )
}

fun trackOptionalButtonClick(pageTitle: String, buttonTitle: String) {
    SensorsBaseEvent.onEvent(
        "click_optional_button",
        "page_title", pageTitle,
        "button_title", buttonTitle
    )
}

fun trackUnscrambleClick() {
    SensorsBaseEvent.onEvent(
        "click_unscramble_button",
        "page_title", "optional_analyze_page"
    )
}

/**
 * Both arguments go into the event unchanged, so empty strings are sent as empty values.
 */
fun trackEnterAnalyzePage(pageSource: String, position: String) {
    SensorsBaseEvent.onEvent(
        "enter_optional_analyze_page",
        "page_title", "optional_analyze_page",
        "page_source", pageSource,
        "position", position
    )
}

fun trackEnterOpinionPage(pageSource: String, tabTitle: String) {
    SensorsBaseEvent.onEvent(
        "enter_optional_opinion_page",
        "page_title", "optional_opinion_page",
        "page_source", pageSource,
        "tab_title", tabTitle
    )
}

/**
 * Only sensorPosition is set, so every other DetailLocation field keeps its default.
 */
fun buildAnalyzeLocation(position: String): DetailLocation {
    return DetailLocation(sensorPosition = position)
}

/**
 * This differs from buildAnalyzeLocation only in also setting an avg line type and the mainIndex
 * value shown.
 */
fun buildAvgAnalyzeLocation(position: String): DetailLocation {
    return DetailLocation(
        sensorPosition = position,
        lineType = LineType.avg,
        mainIndex = "APJL"
    )
}

fun trackSelectButtonSwitch(buttonTitle: String) {
    SensorsBaseEvent.onEvent(
        "switch_optional_analyze_select_button",
        "page_title", "optional_analyze_page",
        "button_title", buttonTitle
    )
}

fun trackAnalyzeTabSwitch(tabTitle: String) {
    SensorsBaseEvent.onEvent(
        "switch_optional_analyze_tab",
        "page_title", "optional_analyze_page",
        "tab_title", tabTitle
    )
}

fun trackOpinionTabSwitch(index: Int) {
    // Tab indexes 0, 1 and 2 map to fixed titles. Any other index, such as 3 or -1, still sends
    // the event, with an empty tab_title.
    val tabTitle = when (index) {
        0 -> "dynamic"
        1 -> "risk"
        2 -> "research"
        else -> ""
    }
    SensorsBaseEvent.onEvent(
        "switch_optional_opinion_tab",
        "page_title", "optional_opinion_page",
        "tab_title", tabTitle
    )
}

/**
 * The index mapping is the same as in trackOpinionTabSwitch, but the event name differs and
 * page_title names the analyze page.
 */
fun trackLatestOpinionSwitch(index: Int) {
    val tabTitle = when (index) {
        0 -> "dynamic"
        1 -> "risk"
        2 -> "research"
        else -> ""
    }
    SensorsBaseEvent.onEvent(
        "switch_optional_latest_opinion",
        "page_title", "optional_analyze_page",
        "tab_title", tabTitle
    )
}

/**
 * Object form of the functions above, for callers that write OptionalAnalyticsTracker.x(...) (Kotlin and Java).
 */
object OptionalAnalyticsTracker {
    @JvmStatic
    fun trackAddStockClick() = app.optional.track.trackAddStockClick()

    @JvmStatic
    fun trackOptionalButtonClick(pageTitle: String, buttonTitle: String) =
        app.optional.track.trackOptionalButtonClick(pageTitle, buttonTitle)

    @JvmStatic
    fun trackUnscrambleClick() = app.optional.track.trackUnscrambleClick()

    @JvmStatic
    fun trackEnterAnalyzePage(pageSource: String, position: String) =
        app.optional.track.trackEnterAnalyzePage(pageSource, position)

    @JvmStatic
    fun trackEnterOpinionPage(pageSource: String, tabTitle: String) =
        app.optional.track.trackEnterOpinionPage(pageSource, tabTitle)

    @JvmStatic
    fun buildAnalyzeLocation(position: String): DetailLocation = app.optional.track.buildAnalyzeLocation(position)

    @JvmStatic
    fun buildAvgAnalyzeLocation(position: String): DetailLocation = app.optional.track.buildAvgAnalyzeLocation(position)

    @JvmStatic
    fun trackSelectButtonSwitch(buttonTitle: String) = app.optional.track.trackSelectButtonSwitch(buttonTitle)

    @JvmStatic
    fun trackAnalyzeTabSwitch(tabTitle: String) = app.optional.track.trackAnalyzeTabSwitch(tabTitle)

    @JvmStatic
    fun trackOpinionTabSwitch(index: Int) = app.optional.track.trackOpinionTabSwitch(index)

    /**
     * The parameter is named position here, but it is passed on as the tab index.
     */
    @JvmStatic
    fun trackLatestOpinionSwitch(position: Int) = app.optional.track.trackLatestOpinionSwitch(position)
}
