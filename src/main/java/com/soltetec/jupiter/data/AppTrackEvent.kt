/*
 * Defines analytics event names and property keys, plus functions that send them through the
 * Sensors event helpers. One function logs page exposure. The other two log data fetched and data
 * bound successfully, each with an invite code, a channel and user ids.
 */
package com.soltetec.jupiter.data

import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.sina.ggt.sensorsdata.SensorsBaseEventV2
import app.config2.AppInfo
import app.news2.RouterServices

/**
 * DL and WDL are the values of the STATUS property: trackPointEvent sends DL when the user is
 * logged in and WDL otherwise.
 */
const val DL = "dl"
const val WDL = "wdl"
const val STATUS = "status" //app状态
const val ENTER_RECOMMEND = "enter_recommend"//进入推荐页
const val ENTER_MARKET_PAGE = "enter_market_page"//行情tab
const val ENTER_HOME = "enter_home" // 首页曝光
const val ENTER_OPTIONAL_PAGE = "enter_optional_page"//自选tab
const val ENTER_PERSONAL_CENTER = "enter_personal_center"//个人中心tab
const val PAGE_SOURCE = "page_source"
const val PAGE_SOURCE_VERIFY_ACCOUNT = "verify_account_page"

/**
 * app埋点行为描述
 */
const val TRACK_WAKE = "wake"//唤醒事件
const val TRACK_INSTALL = "install"//安装事件
const val GET_DATA_SUCCESS = "get_data_success"// 拉取数据成功
const val BIND_DATA_SUCCESS = "bind_data_success" // 绑定数据成功
const val CHANNEL_TYPE = "channel_type" //渠道类型

/**
 * 数据上报字段
 */
const val SOURCE_INVITE_CODE = "source_invite_code"//邀请码
const val UNION_ID = "union_id"//unionid
const val USERNAME = "username"//username

/**
 * 各页面曝光
 */
fun trackPointEvent(type: Int, isLogin: Boolean, pageSource: String? = "") {
    // Maps the tab index to its exposure event; for example, 3 gives enter_optional_page. Any
    // other index gives an empty event name, and that event is still sent.
    val trackType = when (type) {
        0 -> ENTER_RECOMMEND
        1 -> ENTER_MARKET_PAGE
        2 -> ENTER_HOME
        3 -> ENTER_OPTIONAL_PAGE
        4 -> ENTER_PERSONAL_CENTER
        else -> ""
    }
    // Only the home exposure (type 2) adds test_parameter. Its value is the news router's source
    // for the application, or "" when the router or its source is null.
    if (type == 2){
        val provider = RouterServices.getNewsRouter()
        val shareSource = provider?.getSource(AppInfo.getApplication())
        SensorsBaseEventV2.onEvent(
            trackType,
            STATUS,
            if (isLogin) DL else WDL,
            PAGE_SOURCE, pageSource,"test_parameter", shareSource?: ""
        )
    }else {
        SensorsBaseEventV2.onEvent(
            trackType, STATUS,
            if (isLogin) DL else WDL,
            PAGE_SOURCE, pageSource
        )
    }
}

fun getDataSuccess(
    inviteCode: String,
    channel: String,
    source: String,
    unionid: String,
    username: String
) {
    // Properties go into a map keyed by the shared constants; bindDataSuccess builds the same map
    // without the source entry.
    val data = mutableMapOf<String, Any>()
    data[SOURCE_INVITE_CODE] = inviteCode
    data[CHANNEL_TYPE] = channel
    data["source"] = source
    data[UNION_ID] = unionid
    data[USERNAME] = username
    SensorsBaseEvent.onEvent(GET_DATA_SUCCESS, data)
}

fun bindDataSuccess(inviteCode: String, channel: String, unionid: String, username: String) {
    val data = mutableMapOf<String, Any>()
    data[SOURCE_INVITE_CODE] = inviteCode
    data[CHANNEL_TYPE] = channel
    data[UNION_ID] = unionid
    data[USERNAME] = username
    SensorsBaseEvent.onEvent(BIND_DATA_SUCCESS, data)
}
