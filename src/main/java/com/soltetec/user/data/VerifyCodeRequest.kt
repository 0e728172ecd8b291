package com.soltetec.user.data

/**
 * @desc: 校验验证码请求体
 * @param: phone 手机号
 * @param: smsToken 短信token
 * @param: captcha 短信内容(验证码)
 */
data class VerifyCodeRequest(
    var phone: String? = "",
    var smsToken: String? = "",
    var captcha: String? = ""
)
