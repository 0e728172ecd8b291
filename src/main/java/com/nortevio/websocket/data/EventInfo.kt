/*
 * Connection details for the socket; every field defaults to an empty string and only username can
 * change.
 */
package com.nortevio.websocket.data

class EventInfo(
    val appCode: String? = "",
    var username: String? = "",
    val userId: String? = "",
    val wssUrl: String? = ""
)
