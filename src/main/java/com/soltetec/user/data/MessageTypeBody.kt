/*
 * Request body with a server id and an optional message type.
 */
package com.soltetec.user.data

data class MessageTypeBody(val serverId: String, val msgType: String? = null)
