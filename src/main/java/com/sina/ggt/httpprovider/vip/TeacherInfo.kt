/*
 * Ties a teacher's number and name to a course number.
 */
package com.sina.ggt.httpprovider.vip

data class TeacherInfo(
    val courseNo: String? = null,
    val teacherName: String? = null,
    val teacherNo: String? = null
)
