/*
 * Holds a message and its type, both optional and null by default.
 */
package com.sina.ggt.httpprovider.vip

data class PointDto(
    var message: String? = null,
    val messageType: String? = null
)
