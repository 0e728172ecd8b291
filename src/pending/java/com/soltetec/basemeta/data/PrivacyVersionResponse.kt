/*
 * Holds nullable response fields whose defaults are empty strings or zeros rather than null.
 */
package com.soltetec.basemeta.data

/**
 * As a data class, equality and copy() cover all twelve properties.
 */
data class PrivacyVersionResponse(
    var appId: String? = "",
    var createTime: Long? = 0,
    var createUser: String? = "",
    var id: Int? = 0,
    var noticeText: String? = "",
    var protocolCode: String? = "",
    var protocolContent: String? = "",
    var protocolName: String? = "",
    var protocolVersion: String? = "",
    var status: Int? = 0,
    var updateContent: String? = "",
    var updateTime: Long? = 0
)
