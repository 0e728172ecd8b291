package com.soltetec.user.data

/**
 * Every field has a default, so callers may set any subset.
 */
data class LoginDataRequest(
    var phone: String? = "",
    var captcha: String? = "",
    var smsToken: String? = "",
    var serverId: Long = 0,
    var reffer: String = "",
    var activityId: String = "",
    var password: String? = "",
    var device: String? = "",
    var appId: String? = "",
    var reqId: String? = "",
    var loginToken: String? = ""
)
