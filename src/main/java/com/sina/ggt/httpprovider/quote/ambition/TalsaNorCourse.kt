package com.sina.ggt.httpprovider.quote.ambition

/**
 * 操盘必读
 */
data class TalsaNorCourse(
    val courseIntroduceData: CourseIntroduceData? = null,
    val partFirst: CoursePartBean? = null,
    val partSecond: CoursePartBean? = null,
    val partThird: CoursePartBean? = null
)
