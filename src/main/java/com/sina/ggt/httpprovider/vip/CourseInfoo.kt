/*
 * Holds a course record whose fields all default to null, so any subset of them can be supplied.
 */
package com.sina.ggt.httpprovider.vip

data class CourseInfoo(
    val teacherInfos: List<TeacherInfo>? = null,
    val newsType: Int? = null,
    val name: String? = null,
    val shortIntroduction: String? = null,
    val coverImage: String? = null,
    val refId: String? = null,
    val viewUrl: String? = null,
    val topNum: Int? = null,
    val courseNo: String? = null
)
