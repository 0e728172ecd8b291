/*
 * Outgoing socket message: type takes a CommandConstant code, and all other fields, including the
 * ext data, default to null.
 */
package com.nortevio.websocket.data

class MessageRequest(
    val type: Int,
    var userId: String? = null,
    var username: String? = null,
    var appCode: String? = null,
    var topic: String? = null,
    var ext: String? = null//数据
)
