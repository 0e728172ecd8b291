package message2

import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * 神策埋点
 * 1，进入消息设置页面
 */
fun trackEnterMessageSetPage() = SensorsBaseEvent.onEvent("enter_message_set_page")

/**
 * 2，进入代送设置页面
 */
fun trackEnterSubscribeSetPage() = SensorsBaseEvent.onEvent("enter_subscribe_set_page")

/**
 * 3，消息设置-关闭按钮点击
 * 点击关闭按钮时触发
 * params
 * title（消息/产品标题）
 */
fun trackMessageSetClickClose(title: String) = SensorsBaseEvent.onEvent("message_set_click_close",
        "title", title)

/**
 * 4，消息设置-开启按钮点击
 * 点击开启按钮时触发
 * params
 * title（消息/产品标题）
 */
fun trackMessageSetClickOpen(title: String) = SensorsBaseEvent.onEvent("message_set_click_open",
        "title", title)


/**
 * 5，代送设置-关闭按钮点击
 * 点击关闭按钮时触发
 * params
 * title（产品标题）
 */
fun trackSubscribeSetClickClose(title: String) = SensorsBaseEvent.onEvent("subscribe_set_click_close",
        "title", title)

/**
 * 6，代送设置-开启按钮点击
 * 点击开启按钮时触发
 * params
 * title（产品标题）
 */
fun trackSubscribeSetClickOpen(title: String) = SensorsBaseEvent.onEvent("subscribe_set_click_open",
        "title", title)


/**
 * 7，消息设置-消息弹窗
 */
fun trackDialogMessageSet() = SensorsBaseEvent.onEvent("dialog_message_set")


/**
 * 8，消息设置-消息弹窗-关闭按钮
 * 点击关闭按钮时触发
 */
fun trackDialogMessageSetClickClose() = SensorsBaseEvent.onEvent("dialog_message_set_click_close")


/**
 * 9，消息设置-消息弹窗-开启按钮
 * 点击开启按钮时触发
 * number（开启消息数量）
 */
fun trackDialogMessageSetClickOpen(number: Int) = SensorsBaseEvent.onEvent("dialog_message_set_click_open",
        "number", number.toString())

/**
 * 10，代送设置-代送推荐-一键开启
 * 点击一键开启按钮时触发
 */
fun trackSubscribeSetAllOpen() = SensorsBaseEvent.onEvent("subscribe_set_all_open")
