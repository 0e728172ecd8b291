/*
 * Declares one parameterless RxJava 2 GET that fetches registration data used to open a WebSocket
 * connection.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.websocket.RegisterWebSocketBean

import io.reactivex.Observable

import retrofit2.http.GET

interface WebSocketApi {

    /**
     * 获取webSocket连接地址
     */
    @GET("rjhy-popularize-business/api/1/live/gw/app/register")
    fun getWebSocketAddress(): Observable<Result<RegisterWebSocketBean>>
}
