/*
 * Holds user identity, an integer type and appCode, all nullable, defaulting to empty or zero.
 */
package com.soltetec.meta.data

data class MetaWssSendMessage(
    var userId: String? = "",
    var username: String? = "",
    var type: Int? = 0,
    var appCode: String? = "",
)
