/*
 * A course number and name pair, both nullable and defaulting to empty strings.
 */
package com.sina.ggt.httpprovider.data.vip

data class RelativeCourseBean(
    val courseNo: String? = "",
    val name: String? = ""
)
