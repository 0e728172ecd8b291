/*
 * Carries content, id, libraryCode and two Long times, each defaulting to an empty string or zero.
 */
package com.sina.ggt.httpprovider.data.patternselect

data class PatternIntroduceItem(
    val content: String = "",
    val createTime: Long = 0,
    val id: Int = 0,
    val libraryCode: String = "",
    val updateTime: Long = 0
)
