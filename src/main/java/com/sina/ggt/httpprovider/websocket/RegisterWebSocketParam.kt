/*
 * Request fields: appCode and username default to empty, and channel defaults to "android".
 */
package com.sina.ggt.httpprovider.websocket

class RegisterWebSocketParam(
    val appCode: String? = "",
    val username: String? = "",
    val channel: String = "android"
)
