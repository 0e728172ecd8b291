/*
 * Carries a nullable answer string alongside an optional VirtualAnswerRealData value.
 */
package com.sina.ggt.httpprovider.data.vachat

data class VirtualExtend(
    val answerReal: String?,
    val answerRealData: VirtualAnswerRealData?
)
