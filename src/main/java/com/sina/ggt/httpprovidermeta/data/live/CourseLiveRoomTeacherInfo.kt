/*
 * Holds a teacher's photo, names and number, each nullable and defaulting to empty.
 */
package com.sina.ggt.httpprovidermeta.data.live

data class CourseLiveRoomTeacherInfo(
    val photoUrl: String? = "",        // 头像信息
    val realName: String? = "",      // 名称信息
    val teacherName: String? = "",   // 老师称呼
    val teacherNo: String? = ""      // 编号
)
