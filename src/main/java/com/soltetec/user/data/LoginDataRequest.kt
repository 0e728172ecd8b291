/*
 * Holds the fields of a login request; most strings default to empty, while serverId starts at 0
 * and reffer and activityId can never be null.
 */
package com.soltetec.user.data

/**
 * Every property is a mutable var, so callers can fill in fields after construction.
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
    var loginToken: String? = "",
    // Password login (LoginModel.loginWithPassword); null fields are left out of the JSON body.
    var mobileCode: String? = null,
    var verifyCode: String? = null,
    var videoToken: String? = null,
    var source: Long? = null,
    var sign: String? = null,
    var videoVerifyCode: String? = null
)
