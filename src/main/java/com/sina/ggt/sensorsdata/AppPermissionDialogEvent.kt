/*
 * Sends analytics events for the app-permission and points dialogs. Each public function makes one
 * SensorsBaseEventV2.onEvent call with a fixed event name from the private constants, followed by
 * alternating key and value arguments. Every call sends name and code. The four functions that
 * take a status argument also send it under the literal key "status". STATUS_1 and STATUS_2 are
 * the public values meant for that argument, though any string is accepted.
 */
package com.sina.ggt.sensorsdata

/**
 * App权限弹窗事件
 */

private const val CODE = "code"
private const val NAME = "name"
private const val CLICK_EXPERIENCE = "click_experience"
private const val CLICK_LEAVE = "click_leave"
private const val RECEIVE_JF_POP = "receive_jf_pop"
private const val CLICK_OPEN_PERMISSION = "click_open_permission"
private const val CLICK_THINK_AGAIN = "click_think_again"
private const val RECEIVE_FREE_POP = "receive_free_pop"
private const val CLICK_GET_POINTS = "click_get_points"

//是否成功
const val STATUS_1 = "1"
/**
 * Any other string passed as status goes through unchanged, because none of the functions checks
 * it.
 */
const val STATUS_2 = "2"

//情景1：点击我要免费体验
fun clickFreeExperience(code: String, name: String, status: String) {
    // The key constants come first in each pair, so swapping NAME with name would send the display
    // name as a key.
    SensorsBaseEventV2.onEvent(CLICK_EXPERIENCE, NAME, name, CODE, code, "status", status)
}

//点击我要免费体验-《点击情景1-情景4弹窗的离开》
fun clickFreeLeave(code: String, name: String) {
    SensorsBaseEventV2.onEvent(CLICK_LEAVE, NAME, name, CODE, code)
}

//情景2：点击认证会员获取积分
fun shoeDialogJfTrack(code: String, name: String, status: String) {
    SensorsBaseEventV2.onEvent(RECEIVE_JF_POP, NAME, name, CODE, code, "status", status)
}

//点击认证获取会员积分-《开启读取本机应用列表权限弹窗情景2-情景3》
fun clickJfOpenPermissionTrack(code: String, name: String, status: String) {
    SensorsBaseEventV2.onEvent(CLICK_OPEN_PERMISSION, NAME, name, CODE, code, "status", status)
}

//点击认证获取会员积分-《开启读取本机应用列表权限弹窗情景2-情景3的我再想想》
fun clickJfThinkAgainTrack(code: String, name: String, status: String) {
    SensorsBaseEventV2.onEvent(CLICK_THINK_AGAIN, NAME, name, CODE, code, "status", status)
}

//情景3：点击认证会员领取
fun showDialogFreeTrack(code: String, name: String) {
    SensorsBaseEventV2.onEvent(RECEIVE_FREE_POP, NAME, name, CODE, code)
}

//点击认证会员领取-《点击免费领取情景3-情景4》
fun clickJfMoreTrack(code: String, name: String) {
    SensorsBaseEventV2.onEvent(CLICK_GET_POINTS, NAME, name, CODE, code)
}
