/*
 * Reports analytics events through SensorsBaseEvent.onEvent, one call per tab switch or page
 * entry, with the event name first and then property names, each followed by its value.
 */
package app.tracking2

import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * tab切换
 */
fun trackSwitchTab(tabTitle: String, pageTitle: String) {
    // Both titles come from the caller, so the same event covers every page with tabs.
    SensorsBaseEvent.onEvent("switch_tab", "page_title", pageTitle, "tab_title", tabTitle)
}

/**
 * 涨停表现
 */
fun trackLimitPerformancePage(pageSource: String) {
    SensorsBaseEvent.onEvent(
            "enter_limit_performance_page",
            "page_title",
            "limit_performance_page",
            "page_source",
            pageSource
    )
}

/**
 * 炸板
 */
fun trackBrokenLimitPage(source: String) {
    SensorsBaseEvent.onEvent(
            "enter_broken_limit_page",
            "page_title",
            "broken_limit_page",
            "page_source",
            source
    )
}

/**
 * 市场情绪
 */
fun trackMarketEmotionPage(fromSource: String, sourcePosition: String) {
    // Adds a third pair, "position", beside the page source.
    SensorsBaseEvent.onEvent(
            "enter_market_emotion_page",
            "page_title",
            "market_emotion_page",
            "page_source",
            fromSource,
            "position",
            sourcePosition
    )
}

/**
 * 赚钱效应
 */
fun trackMoneymakingEffectPage() {
    // The source is fixed to the market emotion page, so every call reports entry from there.
    SensorsBaseEvent.onEvent(
            "enter_moneymaking_effect_page",
            "page_title",
            "moneymaking_effect_page",
            "page_source",
            "market_emotion_page"
    )
}
