/*
 * Holds a user id and a wss value, both nullable and defaulting to null.
 */
package com.sina.ggt.httpprovider.websocket

class RegisterWebSocketBean(
    val userId: String? = null,
    val wss: String? = null
)
