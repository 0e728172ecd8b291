/*
 * Nullable holder of username, appCode and channel, defaulting to empty strings.
 */
package com.soltetec.meta.data

data class MetaWssRegisterRequest(
    var username: String? = "",
    var appCode: String? = "",
    var channel: String? = "",
)
