/*
 * Course fields default to null; relationCourses holds linked RelationCourses entries when
 * present.
 */
package com.sina.ggt.httpprovider.vip

data class CourseInfo(
    val courseNo: String? = null,
    val courseType: Int? = null,
    val coverImage: String? = null,
    val name: String? = null,
    val newsType: Int? = null,
    val refId: String? = null,
    val relationCourses: List<RelationCourses>? = null
)
