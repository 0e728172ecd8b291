/*
 * Defines user-centre analytics event names and property keys, and sends events through
 * SensorsBaseEvent, mostly as alternating key and value arguments. Helpers turn a tab or button
 * position into the string that is recorded. The settings and logout tracers go through
 * clickSetSystemButton and clickLogOutButton, which add fixed page properties. One helper only
 * builds and returns a map, and the others send at once. Nullable inputs become empty strings in
 * some events and stay null in others.
 */
package com.soltetec.user.data.track

import app.cache2.XinstallCache
import com.sina.ggt.httpprovider.data.User
import com.sina.ggt.sensorsdata.SensorsBaseEvent

const val PAGE_VERIFY_ACCOUNT_PAGE = "verify_account_page"
internal const val FALSE = "false"
internal const val TRUE = "true"
internal const val BANNER_ID = "banner_id"
internal const val RECORD = "record"
internal const val UNSCRAMBLE = "unscramble"
internal const val SET_VOICE = "set_voice"
/* *
 * 用户中心
 */
const val CLICK_OTHERS_LOGINT = "click_others_logint"

/*点击关闭按钮*/
const val CLICK_CLOSE = "click_close"

const val CLICK_DETERMINE_LOGINT = "click_determine_logint"

const val HEIMINGDAN = "heimingdan"

/*点击个人中心icon按钮*/
const val CLICK_PERSONAL_CENTER_BUTTON = "click_personal_center_button"

/*点击退出登录*/
const val CLICK_LOG_OUT_BUTTON = "click_log_out_button"

/*点击我的诊股记录*/
const val CLICK_MY_STOCK_DIAGNOSIS_RECORD = "click_my_stock_diagnosis_record"

/*点击 快速登录入口*/
const val ENTER_QUICK_LOGINT = "enter_quick_logint"

/* 微信登录*/
const val CLICK_WECHAT_LOGINT = "click_wechat_logint"

/*手机登录入口*/
const val ENTER_PHONE_LOGINT = "enter_phone_logint"

/*点击 消息中心的分类*/
const val CLICK_CLASS_CENTER_NEWS = "click_class_center_news"

/*点击 消息中心的消息*/
const val CLICK_MESSAGE_CENTER_NEWS = "click_message_center_news"

/*切换我的诊股记录tab*/
const val SWITCH_DIAGNOSIS_RECORD_TYPE = "switch_my_diagnosis_record_tab"

/* 进入消息中心页面 */
const val ENTER_MESSAGE_CENTER_PAGE = "enter_message_center_page"

/* 点击个人中心页的banner */
const val CLICK_PERSONAL_CENTER_PAGE_BANNER = "click_personal_center_page_banner"

/* 进入我的诊股记录页 */
const val ENTER_MY_DIAGNOSIS_RECORD_PAGE = "enter_my_diagnosis_record_page"

/* 点击新闻 */
const val CLICK_NEWS = "click_news"

const val CUTTING_EDGE_NEWS_ENTER = "cutting_edge_news"

const val CLICK_VISITING_UNIT = "click_visiting_unit"

/* 再访 */
const val ONE_MORE_VISIT = "one_more_visit"

/* 推荐 */
const val REFERRAL_UNIT = "referral_unit"

/* 最新消息 */
const val CUTTING_EDGE_NEWS = "cutting-edge_news"

/*消息中心页面*/
const val MESSAGE_CENTER_PAGE = "message_center_page"

/*我的诊股记录页面*/
const val MY_DIAGNOSIS_RECORD_PAGE = "my_diagnosis_record_page"

const val KEY_URL = "url"
const val STATUS = "status"
const val BUTTON_TITLE = "button_title"

/**
 * 我的诊股记录tab标题
 */
fun getDiagnosisTabTitle(tabPosition: Int): String {
    // Only position 1 maps to record. Every other value, including 0 and negatives, falls back to
    // cutting-edge_news with a hyphen.
    return if (tabPosition == 1) RECORD else CUTTING_EDGE_NEWS
}

fun clickSetSystemButton(buttonTitle: String) {
    // Module and page titles are fixed here, so every voice setting trace is reported under
    // set_system and set_voice, and only button_title varies.
    SensorsBaseEvent.onEvent("click_set_system_button","module_title", "set_system","page_title", "set_voice",
        "button_title", buttonTitle)
}

fun clickLogOutButton(buttonTitle: String) {
    SensorsBaseEvent.onEvent(CLICK_LOG_OUT_BUTTON,"page_title", PAGE_VERIFY_ACCOUNT_PAGE,
        "button_title", buttonTitle)
}

/**
 * 我的诊股记录页  埋点公用方法
 */
fun getDiagnosisWithSelviRelEventMap(stockNo: String? = "", stockName: String? = "", pageSource: String,
                                       clickTitle: String? = null, clickLocation: Int? = null, clickStockName:
                                       String? = ""): Map<String, Any?> {
    // Builds the map without sending it. Stock number and name are stored even when null, and each
    // click value is added only when non-null. clickStockName goes under the position key, and
    // because it defaults to an empty string, that key is present unless null is passed.
    val map = mutableMapOf<String, Any?>()
    map["page_title"] = "other"
    map["page_source"] = pageSource
    map["stock_no"] = stockNo
    map["stock_name"] = stockName
    clickTitle?.let {
        map["button_title"] = it
    }
    clickStockName?.let {
        map["position"] = it
    }
    clickLocation?.let {
        // Here position 1 gives record and any other position gives cutting_edge_news with an
        // underscore, not the hyphenated value from getDiagnosisTabTitle. For example,
        // clickLocation 0 yields cutting_edge_news.
        map["tab_title"] = if (clickLocation == 1) RECORD else CUTTING_EDGE_NEWS_ENTER
    }
    return map
}


fun enterUserDiagnosisPage(carPurposePosition: Int, carPurposeName: String? = "", pageSource: String) {
    // The car purpose name is sent under env, and the position becomes tab_title through
    // getDiagnosisTabTitle, so position 2 is recorded as cutting-edge_news.
    SensorsBaseEvent.onEvent("enter_my_diagnosis_record_page","env", carPurposeName, "page_title", MY_DIAGNOSIS_RECORD_PAGE,
        "page_source", pageSource, "tab_title", getDiagnosisTabTitle(carPurposePosition))
}

fun enterMessageDetail(pageTitle: String, pageSource: String) {
    SensorsBaseEvent.onEvent("enter_message_center_page","page_title", pageTitle,"page_source",pageSource)
}

/**
 *  登录成功埋点
 */

fun loginSuccessTrack(currentUser: User?) {
    val cache = XinstallCache
    // The user name is read through the cache instance, and the union id comes from the cache
    // object itself. zg_uid falls back to an empty string when no user is given.
    val userName = cache.instance.getUserName()
    val unionId = cache.getUnionId()
    val zgUid = currentUser?.username ?: ""
    SensorsBaseEvent.onEvent("register_success", "username", userName, "union_id", unionId, "zg_uid", zgUid)
}

/**
 * 埋点页面的点击
 * @event : 自定义的点击事件
 */
fun clickTrackPoint(event: String) {
    // Sends the event name alone, with no properties.
    SensorsBaseEvent.onEvent(event)
}

fun clickLoginPoint(status: String) {
    SensorsBaseEvent.onEvent(CLICK_DETERMINE_LOGINT, STATUS, status)
}

/**
 * 消息列表栏目点击 点击
 */
fun clickMessageTypeTrack(source: String, typeTitle: String?) {
    // A null type title is sent as an empty string, so news_type is always present.
    SensorsBaseEvent.onEvent(CLICK_CLASS_CENTER_NEWS,
            "page_title", source, "news_type", typeTitle ?: "")
}

/**
 * 消息列表条目点击
 */
fun clickMessageItemTrack(source: String, articleId: String?, title: String?, subtitle: String?, typeName: String?) {
    // All four nullable fields are replaced with empty strings before the map is built, so every
    // key carries a string.
    SensorsBaseEvent.onEvent("click_message_center_news",
            mapOf<String, String?>(Pair("page_title", source), Pair("article_id", articleId ?: ""),
                    Pair("news_title", title ?: ""), Pair("news_describe", subtitle ?: ""), Pair("news_type", typeName ?: "")))
}

/**
 * 切换诊股记录栏目点击 点击
 */
fun switchDiagnosisRecordType(tabTitlePosition: Int) {
    // Uses the same position rule as getDiagnosisTabTitle, written inline.
    SensorsBaseEvent.onEvent(SWITCH_DIAGNOSIS_RECORD_TYPE,
            "page_title", MY_DIAGNOSIS_RECORD_PAGE, "tab_title", if (tabTitlePosition == 1) RECORD else CUTTING_EDGE_NEWS)
}
/**
 * 个人中心的banner点击
 */
fun clickMineBanner(url: String? = "", id: String, title: String) {
    // The url is passed through as given, so a null argument reaches the event as null.
    SensorsBaseEvent.onEvent(CLICK_PERSONAL_CENTER_PAGE_BANNER,
            KEY_URL, url,BANNER_ID, id, "title", title)
}

/*个人中心的icon点击*/
fun clickMineIconPoint(title: String) {
    SensorsBaseEvent.onEvent(CLICK_PERSONAL_CENTER_BUTTON,
            "page_title", "personal_center_page", "button_title", title)
}


/*设置-系统设置视图*/
fun enterSetSystemPage(pageTitle: String) {
    SensorsBaseEvent.onEvent("enter_set_system_page","module_title", "set_system","page_title", pageTitle)
}

fun onVoiceSettingTrace(position: Int) {
    // Positions 0 to 5 map to open and close for the voice assistant, open and close for
    // background play, then microphone cancel and set. Any other position sends an empty button
    // title.
    when (position) {
        0 -> {
            clickSetSystemButton("open_voice_assistant")
        }
        1 -> {
            clickSetSystemButton("close_voice_assistant")
        }
        2 -> {
            clickSetSystemButton("open_background_play")
        }
        3 -> {
            clickSetSystemButton("close_background_play")
        }
        4 -> clickSetSystemButton("microphone_cancel")
        5 -> clickSetSystemButton("microphone_set")
        else -> {
            clickSetSystemButton("")
        }
    }
}


fun traceLogoutButton(position: Int) {
    // Positions 0 to 3 map to send, resend, apply and confirm on the verify account page. Any
    // other position sends an empty button title.
    when (position) {
        0 -> clickLogOutButton("send")
        1-> clickLogOutButton("resend")
        2-> clickLogOutButton("apply")
        3-> clickLogOutButton("confirm")
        else -> clickLogOutButton("")
    }
}
