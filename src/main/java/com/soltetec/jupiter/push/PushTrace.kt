/*
 * Sends push-related analytics events through the sensors data builder: one when a push message is
 * received, one when it is clicked, and one when the app is started. The receive and click events
 * share the event name "NativeAppClick" and differ only in element content. Each carries the
 * message title, text, full jump target and a within-app flag. The start event records only
 * whether the launch came from a push and whether the app was in the background.
 */
package com.soltetec.jupiter.push

import com.sina.ggt.sensorsdata.SensorsDataNewHelper

class PushTrace {
    companion object {

        @JvmStatic
        fun clickPushTrace(message: NuggetNotificationMessage, inApp: Boolean = true) {
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .apply {
                    withElementContent("click_push_new")
                    withParam("news_title", message.title)
                    withParam("news_describe", message.text)
                    withParam("url", message.fullJump)
                    withParam("within_app", inApp)
                }.track()
        }

        /**
         * [message] 推送消息实体
         * [withinApp] 是否处于 app 内
         */
        @JvmStatic
        fun receivePushTrace(message: NuggetNotificationMessage, withinApp: Boolean = true) {
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .apply {
                    withElementContent("receive_push_new")
                    withParam("news_title", message.title)
                    withParam("news_describe", message.text)
                    withParam("url", message.fullJump)
                    withParam("within_app", withinApp)
                }.track()
        }


        /**
         * 点击通知触发 app 启动
         * [pageSource] 0 -> push  other -> otherSource
         */
        @JvmStatic
        fun appStartTrace(pageSource: Int, inBackstage: Boolean = true) {
            SensorsDataNewHelper.SensorsDataBuilder("appstart")
                .apply {
                    withElementContent("appstart")
                    // Any source other than 0 collapses to "other": 0 gives "push", 3 gives
                    // "other".
                    withParam("page_source", if (pageSource == 0) "push" else "other")
                    withParam("in_backstage", inBackstage)
                }.track()
        }
    }
}
