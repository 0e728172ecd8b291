/*
 * Nullable holder for user identity and socket host, port, ws and wss addresses.
 */
package com.soltetec.meta.data

data class MetaWssRegister(
    var userId: String? = "",
    var username: String? = "",
    var socketHost: String? = "",
    var socketPort: Long? = 0,
    var ws: String? = "",
    var wss: String? = "",
)
