/*
 * Sends analytics events for the winners and market pages through SensorsBaseEvent.onEvent, each
 * as an event name followed by alternating property keys and values. Most functions fix the event
 * name and page_title and take the rest from their arguments, passing nullable values as they are.
 * trackEnterStockWinners instead builds an ordered map so it can leave position out. The
 * WinnersTracker object forwards to these functions and adds two shorter names.
 */
package app.quote.dragon

import com.sina.ggt.sensorsdata.SensorsBaseEvent
import format.orDashDefault

/**
 * Shares its event name with trackWinnersMoreClick; the two are told apart by page_title, which is
 * stock_winners_list here and winners_list there.
 */
fun trackStockWinnersButtonClick(buttonTitle: String) {
    SensorsBaseEvent.onEvent(
        "click_winners_list_button",
        "page_title", "stock_winners_list",
        "button_title", buttonTitle
    )
}

fun trackWinnersMoreClick(tabTitle: String) {
    SensorsBaseEvent.onEvent(
        "click_winners_list_button",
        "page_title", "winners_list",
        "button_title", "view_more",
        "position", tabTitle
    )
}


/**
 * tabTitle may be null and is passed to onEvent unchanged.
 */
fun trackEnterDepartmentWinners(pageTitle: String, pageSource: String, tabTitle: String?) {
    SensorsBaseEvent.onEvent(
        "enter_department_winners",
        "page_title", pageTitle,
        "page_source", pageSource,
        "tab_title", tabTitle
    )
}

fun trackEnterTorteTiaDetails(pageSource: String, title: String?, position: String?) {
    SensorsBaseEvent.onEvent(
        "enter_hot_money_details",
        "page_title", "hot_money_details",
        "page_source", pageSource,
        "tab_title", title,
        "position", position
    )
}

fun trackEnterWinnerIntroduce(pageSource: String) {
    SensorsBaseEvent.onEvent(
        "enter_winner_list_introduce_page",
        "page_title", "winner_list_introduce_page",
        "page_source", pageSource
    )
}

/**
 * 进入大盘模块
 * @param tabTitle tab title
 */
fun trackEnterMarketModule(pageTitle: String, pageSource: String, tabTitle: String? = null) {
    // With the default, a null tab_title value is still passed rather than the key being left out.
    SensorsBaseEvent.onEvent(
        "enter_market_module",
        "page_title", pageTitle,
        "page_source", pageSource,
        "tab_title", tabTitle,
    )
}

fun trackEnterWinnerMarketPage(src: String?, title: String?, position: String?) {
    SensorsBaseEvent.onEvent(
        "enter_winner_market_page",
        "page_title", "winner_market_page",
        "page_source", src,
        "tab_title", title,
        "position", position
    )
}

fun trackEnterStockWinners(pageTitle: String, pageSource: String, source: String?, position: String?) {
    // A LinkedHashMap keeps insertion order, so position comes last and is added only when
    // non-null; a null source goes through orDashDefault instead of being sent as null.
    SensorsBaseEvent.onEvent(
        "enter_stock_winners",
        linkedMapOf<String, Any>(
            "page_title" to pageTitle,
            "page_source" to pageSource,
            "tab_title" to source.orDashDefault(),
        ).apply {
            if (position != null) {
                put("position", position)
            }
        }
    )
}

/**
 * Generic form used by the ranking fragment's tab switch, for example switch_tab, market_page and
 * all for the first tab.
 */
fun trackEvent(event: String, pageTitle: String, tabTitle: String) {
    SensorsBaseEvent.onEvent(event, "page_title", pageTitle, "tab_title", tabTitle)
}

fun trackSwitchWinnerMarketTab(tabTitle: String) {
    SensorsBaseEvent.onEvent(
        "switch_winner_market_page_tab",
        "page_title", "winner_market_page",
        "tab_title", tabTitle
    )
}

/**
 * Static access to the functions above for the callers that name WinnersTracker.
 */
object WinnersTracker {
    @JvmStatic
    fun trackStockWinnersButtonClick(buttonTitle: String) = app.quote.dragon.trackStockWinnersButtonClick(buttonTitle)

    @JvmStatic
    fun trackWinnersMoreClick(tabTitle: String) = app.quote.dragon.trackWinnersMoreClick(tabTitle)

    @JvmStatic
    fun trackEnterDepartmentWinners(pageTitle: String, pageSource: String, tabTitle: String?) = app.quote.dragon.trackEnterDepartmentWinners(pageTitle, pageSource, tabTitle)

    @JvmStatic
    fun trackEnterTorteTiaDetails(pageSource: String, title: String?, position: String?) = app.quote.dragon.trackEnterTorteTiaDetails(pageSource, title, position)

    @JvmStatic
    fun trackEnterWinnerIntroduce(pageSource: String) = app.quote.dragon.trackEnterWinnerIntroduce(pageSource)

    @JvmStatic
    fun trackEnterMarketModule(pageTitle: String, pageSource: String, tabTitle: String? = null) = app.quote.dragon.trackEnterMarketModule(pageTitle, pageSource, tabTitle)

    @JvmStatic
    fun trackEvent(event: String, pageTitle: String, tabTitle: String) = app.quote.dragon.trackEvent(event, pageTitle, tabTitle)

    /** Enter event of a winners page: page title first, then the page source, tab and position. */
    @JvmStatic
    fun trackPageEnter(pageTitle: String, pageSource: String, source: String?, position: String?) =
        trackEnterStockWinners(pageTitle, pageSource, source, position)

    /** trackEnterMarketModule without a tab title. */
    @JvmStatic
    fun trackEnterMarketModuleDefault(pageTitle: String, pageSource: String) =
        app.quote.dragon.trackEnterMarketModule(pageTitle, pageSource)
}
