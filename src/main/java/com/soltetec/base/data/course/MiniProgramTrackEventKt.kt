@file:JvmName("MiniProgramTrackEventKt")

package com.soltetec.base.data.course

import com.sina.ggt.sensorsdata.SensorsBaseEventV2

/**
 * Sends enter_empower_app with the given value under the source key. Pass one of the source
 * constants below.
 */
fun trackPointEvent(source: String) {
    SensorsBaseEventV2.onEvent(ENTER_EMPOWER_APP, SOURCE, source)
}

//source 的枚举值
const val VIDEO = "video" //视频版banner
const val ZHIBO = "zhibo"//直播版banner
const val MESSAGE = "message"//公众号消息
const val SYSTEM_SET = "system_set"//个人中心系统设置帮助反馈
const val ZHENGU_RECORD ="zhengu_record"
const val CLICK_ZHENGU = "click_zhengu" //点击去增溯banner

const val LIKE="like" //话术版内容点赞
const val NICKNAME="nickname" //设置昵称确定按钮

//Event name
const val ENTER_EMPOWER_APP = "enter_empower_app"

//Event param
const val SOURCE = "source"
