/*
 * Holds a course number with the teacher's name and number, each defaulting to an empty string
 * when omitted.
 */
package com.sina.ggt.httpprovider.data.vip

data class TeacherInfoBean(
    val courseNo: String? = "",
    val teacherName: String? = "",
    val teacherNo: String? = ""
)
