/*
 * Holds one live product's details and prices as a value.
 */
package com.sina.ggt.httpprovidermeta.data.live

/**
 * Each field is nullable and has a default, so omitted values become zero, empty text or, for
 * liveCourses, null.
 */
data class LiveInfoBean(
    val goodsCount: Int? = 0,
    val goodsCycle: Int? = 0,
    val goodsNo: String? = "",
    val image: String? = "",
    val introduction: String? = "",
    val liveCourses: List<LiveCourse>? = null,
    val name: String? = "",
    val originalPrice: Double? = 0.0,
    val riskEvaluation: String? = "",
    val sort: Int? = 0,
    val voidPrice: Double? = 0.0
)
