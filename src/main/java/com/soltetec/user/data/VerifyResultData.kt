package com.soltetec.user.data

/**
 * @desc: 验证码认证返回结果
 */
data class VerifyResultData(
    val idToken: String? = ""
)
