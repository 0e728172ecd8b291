/*
 * Holds a course introduction's background image URL, title, text and total count as optional
 * strings.
 */
package com.sina.ggt.httpprovidermeta.quote.ambition

data class CourseIntroduceData(
        val bgImageUrl :String? = null,
        val title :String? = null,
        val introduce :String? = null,
        val totalNum :String? = null
)
