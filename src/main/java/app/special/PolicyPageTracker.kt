/*
 * Sends page-entry and subscription analytics events through SensorsBaseEvent.onEvent, passing an
 * event name followed by alternating property keys and values. The detail and history methods
 * first turn one of four fixed strategy codes into a page label, and any other code becomes
 * "other". The same four code tables are repeated in several methods, so adding a strategy means
 * updating each table.
 */
package app.special

import com.sina.ggt.sensorsdata.SensorsBaseEvent

// Page tracking of the strategy stock pages; callers use the object form PolicyPageTracker.xxx.
object PolicyPageTracker {

/**
 * 策略选股列表
 */
fun trackPolicyStockEnter(source: String) {
    SensorsBaseEvent.onEvent(
        "enter_policy_stock_page",
        "page_title", "policy_stock_page",
        "page_source", source
    )
}

/**
 * 策略选股详情页
 */
fun trackPolicyDetailsEnter(code: String, source: String) {
    // Same table as getCodePageName but written inline; for example "bddj_aijsyx" gives
    // "bddj_page".
    val pageTitle = when (code) {
        "dclt_aizlzj" -> "dclt_page"
        "bddj_aijsyx" -> "bddj_page"
        "lzxf_cnnxg" -> "lzxf_page"
        "wpqn_aijzcm" -> "wpqn_page"
        else -> "other"
    }
    // Any unmatched code is still sent as an event, with page_title "other".
    SensorsBaseEvent.onEvent(
        "enter_policy_details_page",
        "page_title", pageTitle,
        "page_source", source
    )
}

fun getCodePageName(code: String): String {
    // Maps only the four known codes; for example "lzxf_cnnxg" gives "lzxf_page".
    return when (code) {
        "dclt_aizlzj" -> "dclt_page"
        "bddj_aijsyx" -> "bddj_page"
        "lzxf_cnnxg" -> "lzxf_page"
        "wpqn_aijzcm" -> "wpqn_page"
        else -> "other"
    }
}
fun getCodeShortName(code: String): String {
    // Returns the bare prefix without "_page"; for example "wpqn_aijzcm" gives "wpqn".
    return when (code) {
        "dclt_aizlzj" -> "dclt"
        "bddj_aijsyx" -> "bddj"
        "lzxf_cnnxg" -> "lzxf"
        "wpqn_aijzcm" -> "wpqn"
        else -> "other"
    }
}

/**
 * 跳转历史列表页面
 */
fun trackHistoricalListEnter(code: String) {
    // The page_source sent below is always "policy_stock_page", whatever the code.
    val pageTitle = when (code) {
        "dclt_aizlzj" -> "dclt_historical_list_page"
        "bddj_aijsyx" -> "bddj_historical_list_page"
        "lzxf_cnnxg" -> "lzxf_historical_list_page"
        "wpqn_aijzcm" -> "wpqn_historical_list_page"
        else -> "other"
    }
    SensorsBaseEvent.onEvent(
        "enter_historical_list",
        "page_title", pageTitle,
        "page_source", "policy_stock_page"
    )
}

fun trackHistoricalListEnterWithSource(code: String) {
    // Both labels come from the same code; for example "lzxf_cnnxg" gives title
    // "lzxf_historical_list_page" and source "lzxf_page".
    val pageTitle = when (code) {
        "dclt_aizlzj" -> "dclt_historical_list_page"
        "bddj_aijsyx" -> "bddj_historical_list_page"
        "lzxf_cnnxg" -> "lzxf_historical_list_page"
        "wpqn_aijzcm" -> "wpqn_historical_list_page"
        else -> "other"
    }

    // page_source 按 code 取 "dclt_page", "bddj_page" 等
    val pageSource = when (code) {
        "dclt_aizlzj" -> "dclt_page"
        "bddj_aijsyx" -> "bddj_page"
        "lzxf_cnnxg" -> "lzxf_page"
        "wpqn_aijzcm" -> "wpqn_page"
        else -> "other"
    }

    SensorsBaseEvent.onEvent(
        "enter_historical_list",
        "page_title", pageTitle,
        "page_source", pageSource
    )
}


/**
 * 关注/取消关注成功
 * @param subscribe 是否是关注
 */
fun trackSubscriptionClick(
    subscribe: Boolean,
    pageTitle: String,
    position: String
) {
    // The subscribe flag only chooses the event name; pageTitle and position are sent as given.
    SensorsBaseEvent.onEvent(
        if (subscribe) "click_subscription_success" else "click_unsubscription_success",
        "page_title", pageTitle,
        "position", position
    )
}
}
