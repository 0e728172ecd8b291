/*
 * Pairs a course number with a course name, both optional and null-defaulted.
 */
package com.sina.ggt.httpprovider.vip

data class RelationCourses(
    val courseNo: String? = null,
    val name: String? = null
)
