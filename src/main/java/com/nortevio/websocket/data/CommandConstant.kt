/*
 * Integer codes for websocket message types. TYPE_HEARTBEAT_RESPONSE_CODE shares the value 1 with
 * TYPE_CONNECT, so it is a reply code, not a request type.
 */
package com.nortevio.websocket.data

object CommandConstant {
    /**
     * 连接
     */
    const val TYPE_CONNECT = 1

    /**
     * 心跳
     */
    const val TYPE_HEARTBEAT = 2

    /**
     * 心跳回复code
     */
    const val TYPE_HEARTBEAT_RESPONSE_CODE = 1


    /**
     * 登录
     */
    const val TYPE_LOGIN = 3

    /**
     * 退出
     */
    const val TYPE_LOGOUT = 4

    /**
     * 订阅
     */
    const val TYPE_SUBSCRIBE_TOPIC = 5

    /**
     * 取消订阅
     */
    const val TYPE_UNSUBSCRIBE_TOPIC = 6

    /**
     * 掉线
     */
    const val TYPE_OFF_LINE = 99
}
