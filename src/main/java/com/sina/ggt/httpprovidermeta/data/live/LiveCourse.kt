/*
 * Holds one live course record as immutable values, pairing room and teacher info objects with
 * course fields such as times, prices, permission and status.
 */
package com.sina.ggt.httpprovidermeta.data.live

/**
 * Every property is nullable but has a default, so LiveCourse() gives empty strings, zero numbers,
 * false and null nested info; as a data class, its equality and copy() cover all properties.
 */
data class LiveCourse(
    val courseLiveRoomInfo: CourseLiveRoomInfo? = null,
    val courseLiveRoomTeacherInfo: CourseLiveRoomTeacherInfo? = null,
    val courseNo: String? = "",
    val courseType: Int? = 0,
    val createTime: Long? = 0,
    val expireTime: Long? = 0,
    val hasPermission: Boolean? = false,
    val introduction: String? = "",
    val introductionImage: String? = "",
    val listImage: String? = "",
    val name: String? = "",
    val newsType: Int? = 0,
    val payment: Int? = 0,
    val price: Double? = 0.0,
    val refId: String? = "",
    val shortIntroduction: String? = "",
    val startTime: Long? = 0,
    val status: Int? = 0,
    val topNum: Int? = 0,
    val viewType: Int? = 0,
    val voidPrice: Double? = 0.0
)
