/*
 * Holds one teacher's photo, names, number and introduction, each optional.
 */
package com.sina.ggt.httpprovider.vip

/**
 * Serves as one element of RoomDTO's simpleTeacherList.
 */
data class SimpleTeacherList(
    val photoUrl: String? = null,
    val teacherName: String? = null,
    val teacherNo: String? = null,
    val realName: String? = null,
    val introduction: String? = null
)
