package com.soltetec.websocket.data

/**
 * Function: WebSocketResult
 */

class WebSocketResult<T>(var cmd:String?=null,val data:T?=null)
