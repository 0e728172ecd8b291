package com.sina.ggt.sensorsdata

/**
 * 事件名
 */
object EventName {
    /**
     * 全埋点 - iOS和Android点击事件
     */
    const val EVENT_NAME_CLICK = "NativeAppClick"

    /**
     * 全埋点 - Android页面浏览事件、 iOS页面浏览事件和微信小程序页面浏览事件
     */
    const val EVENT_NAME_VIEW_SCREEN = "\$AppViewScreen"
}
