/*
 * Combines a course introduction with exactly three fixed lesson slots, and any of them may be
 * null.
 */
package com.sina.ggt.httpprovidermeta.quote.ambition

data class TalsaNorCourse(
        val courseIntroduceData: CourseIntroduceData? = null, //课程介绍
        val partFirst: CoursePartBean? = null, //首课
        val partSecond:CoursePartBean? = null, //第二课
        val partThird:CoursePartBean? = null //第三课
)
