/*
 * Carries one phone number as a request body, defaulting to empty.
 */
package com.soltetec.base.banner.data

data class BlackRequestBody(
    // 手机号
    var phone: String = ""
)
