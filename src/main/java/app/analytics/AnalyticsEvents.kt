/*
 * Wraps SensorsBaseEvent.onEvent calls in named methods, so each analytics event has a fixed event
 * name and fixed property keys, grouped as click, page-enter and tab-switch events. Callers pass
 * only the values that vary, and any page title that is fixed for an event is filled in here. Most
 * methods use the overload that takes alternating key and value strings, while the hot-topic and
 * wave-stock clicks build a property map instead. Integer positions or types are turned into tab
 * or page names before sending. No state is held, so the methods can be called in any order.
 */
package app.analytics

import android.content.Context
import com.sina.ggt.sensorsdata.SensorsBaseEvent

// ---- 点击类 ----

/** The app's analytics events; callers write `AnalyticsEvents.trackX(...)` (Kotlin and Java). */
object AnalyticsEvents {
    /** 分析按钮点击 */
    @JvmStatic
    fun trackAnalyzeClick(source: String, position: String) {
        // The source argument is sent under the page_title key, not page_source.
        SensorsBaseEvent.onEvent("click_analyze_button", "page_title", source, "position", position)
    }

    /** 通用按钮点击 */
    @JvmStatic
    fun trackButtonClick(eventName: String, pageTitle: String, buttonTitle: String) {
        SensorsBaseEvent.onEvent(eventName, "page_title", pageTitle, "button_title", buttonTitle)
    }

    /** 功能设置页内的按钮点击 */
    @JvmStatic
    fun trackFunctionSettingClick(pageTitle: String, buttonTitle: String) {
        SensorsBaseEvent.onEvent("click_function_setting_page_button", "page_title", pageTitle, "button_title", buttonTitle)
    }

    /** 热门话题点击 */
    @JvmStatic
    fun trackHotTopicClick(pageTitle: String, topicId: String, topicTitle: String, label: String, typeTitle: String) {
        // This onEvent overload takes a map of five properties, and topicId and topicTitle are
        // sent under the news_id and news_title keys.
        SensorsBaseEvent.onEvent(
            "click_hot_topic",
            mutableMapOf<String, Any>(
                "page_title" to pageTitle, "news_id" to topicId, "news_title" to topicTitle, "label" to label, "type_title" to typeTitle
            )
        )
    }

    /** 金刚位点击 */
    @JvmStatic
    fun trackJingangDistrictClick(buttonTitle: String, pageTitle: String) {
        SensorsBaseEvent.onEvent("click_jingang_district_button", "page_title", pageTitle, "button_title", buttonTitle)
    }

    /** 主推功能按钮点击 */
    @JvmStatic
    fun trackMainPushFunctionClick(pageTitle: String, buttonTitle: String) {
        SensorsBaseEvent.onEvent("click_main_push_function_button", "page_title", pageTitle, "button_title", buttonTitle)
    }

    /** 股票雷达按钮点击（page_title 固定为 stock_radar_page） */
    @JvmStatic
    fun trackStockRadarClick(buttonTitle: String) {
        SensorsBaseEvent.onEvent("click_stock_radar_button", "page_title", "stock_radar_page", "button_title", buttonTitle)
    }

    /** 波动股点击 */
    @JvmStatic
    fun trackStockWaveClick(pageTitle: String, topicId: String, topicTitle: String, label: String) {
        SensorsBaseEvent.onEvent(
            "click_stock_wave",
            mutableMapOf<String, Any>("page_title" to pageTitle, "news_id" to topicId, "news_title" to topicTitle, "label" to label)
        )
    }

    // ---- 进入类 ----

    /** 功能设置页进入 */
    @JvmStatic
    fun trackFunctionSettingEnter(source: String) {
        // Here page_source comes first and page_title is fixed; each key is paired with the value
        // that follows it, whatever order the pairs are in.
        SensorsBaseEvent.onEvent("enter_function_setting_page", "page_source", source, "page_title", "function_setting_page")
    }

    /** 热门话题 / 波动股 进入（type: 1=热门话题 2=波动股） */
    @JvmStatic
    fun trackHotTopicOrWaveEnter(type: Int, pageSource: String) {
        // The chosen pair is destructured into the event name and page title: type 2 gives
        // enter_stock_wave_page with stock_wave_page, and any other value than 1 or 2 sends both
        // as empty strings.
        val (event, title) = when (type) {
            1 -> "enter_hot_topic_page" to "hot_topic_page"
            2 -> "enter_stock_wave_page" to "stock_wave_page"
            else -> "" to ""
        }
        SensorsBaseEvent.onEvent(event, "page_title", title, "page_source", pageSource)
    }

    /** 每日分析页进入 */
    @JvmStatic
    fun trackDailyAnalyzeEnter(pageSource: String) {
        SensorsBaseEvent.onEvent("enter_daily_analyze_page", "page_title", "daily_analyze_page", "page_source", pageSource)
    }

    /** 主力资金页进入 */
    @JvmStatic
    fun trackMainFundsEnter(pageTitle: String?, pageSource: String?) {
        // Null arguments are sent as empty strings.
        SensorsBaseEvent.onEvent("enter_main_funds_page", "page_title", pageTitle ?: "", "page_source", pageSource ?: "")
    }

    /** 7x24 资讯清单 进入 */
    @JvmStatic
    fun trackInformationListEnter(source: String) {
        SensorsBaseEvent.onEvent("enter_7x24h_information_list_page", "page_source", source, "page_title", "7x24h_information_list_page")
    }

    /** 股票雷达 进入 */
    @JvmStatic
    fun trackStockRadarEnter(pageSource: String) {
        SensorsBaseEvent.onEvent("enter_stock_radar_page", "page_title", "stock_radar_page", "page_source", pageSource)
    }

    // ---- 切换类 ----

    /** 首页 tab 切换（position: 0=解读 其他=热点） */
    @JvmStatic
    fun trackMainTabSwitch(context: Context, position: Int) {
        // Position 0 sends interpret, and every other position, including negative ones, sends
        // hot.
        SensorsBaseEvent.onEvent("switch_main_page_tab", "page_title", "main_page", "tab_title", if (position == 0) "interpret" else "hot")
    }

    /** 首页 tab 切换（买入 / 加仓 / 持股 / 持续流入） */
    @JvmStatic
    fun trackMainTabBuyingSwitch(position: Int) {
        // Positions 0 to 3 map to the four tab names, and any other position sends an empty
        // tab_title; all three main-page switch methods share this event name and differ only in
        // tab_title.
        val title = when (position) {
            0 -> "buying"
            1 -> "increase_position"
            2 -> "hold_stock"
            3 -> "continue_inflow"
            else -> ""
        }
        SensorsBaseEvent.onEvent("switch_main_page_tab", "page_title", "main_page", "tab_title", title)
    }

    /** 资金数据 tab 切换 */
    @JvmStatic
    fun trackMainTabFundsSwitch(position: Int) {
        // Position 1 sends hot_money, and positions outside 0 to 2 send an empty tab_title.
        val title = when (position) {
            0 -> "main_funds"
            1 -> "hot_money"
            2 -> "Institutional_trends"
            else -> ""
        }
        SensorsBaseEvent.onEvent("switch_main_page_tab", "page_title", "main_page", "tab_title", title)
    }

    /** 解读页 揭秘 tab 切换 */
    @JvmStatic
    fun trackWinnerRevealTabSwitch(position: Int) {
        // Unlike the main-page switches, positions other than 0 and 1 fall back to other instead
        // of an empty string, and page_title is fixed to interpret.
        val title = when (position) {
            0 -> "most_net_purchases"
            1 -> "active_hot_money"
            else -> "other"
        }
        SensorsBaseEvent.onEvent("switch_winner_reveal_tab", "page_title", "interpret", "tab_title", title)
    }
}
