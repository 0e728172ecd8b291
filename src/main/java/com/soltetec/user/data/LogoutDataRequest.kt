/*
 * Carries the token and uuid of a logout request, both defaulting to empty.
 */
package com.soltetec.user.data

data class LogoutDataRequest(
    var token: String? = "",
    var uuid: String? = ""
)
