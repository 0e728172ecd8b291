/*
 * Immutable push-status record in which every field is nullable yet defaults to zero or an empty
 * string.
 */
package com.sina.ggt.httpprovidermeta.data.agencytrack

/**
 * Being a data class, equality and copy cover all fourteen fields.
 */
data class RelocatePushStatusBean(
    val accessTime: Long? = 0L,
    val appCode: String? = "",
    val courseNo: String? = "",
    val createTime: Long? = 0L,
    val expireTime: Long? = 0L,
    val id: Int? = 0,
    val name: String? = "",
    val permissionPushSwitch: Int? = 0,
    val refId: String? = "",
    val referPushSwitch: Int? = 0,
    val startTime: Long? = 0L,
    val times: Int? = 0,
    val updateTime: Long? = 0L,
    val username: String? = ""
)
