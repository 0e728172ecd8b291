/*
 * Holds an access token with its issue and expiry values, plus merchant, store and theme strings,
 * all nullable and mutable.
 */
package com.soltetec.base.data

data class YingMiBean(
    var accessToken: String? = "",
    var expiredAt: Long? = 0,
    var issuedAt: Long? = 0,
    var merchantId: String? = "",
    var storeId: String? = "",
    var theme: String? = ""
)
