package com.soltetec.base.webview.data

/**
 * :统一处理客户端-H5通信
 * @param handlerName 函数名
 * */
enum class CallJSHandlerType(val handlerName: String) {
    /**
     * Each handlerName is matched as an exact string, so keep values unique.
     */
    APP_PARAMETER("ytx:parameter"),//app 注入参数
    APP_EXIT("ytx:appExit"),//退到后台
    APP_ENTER("ytx:appEnter"),//切入前台
    APP_SCREENOFF("ytx:screenOff"),//锁屏
    BACK_ACTION("ytx:backAction"),//返回
    ON_VISIBLE("ytx:enterReception")
}
