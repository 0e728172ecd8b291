/*
 * Mutable evaluation-question data for a live session, where every field has a default so an empty
 * instance can be built.
 */
package com.soltetec.liveroom.data

data class LiveEvaluationQuestion(
    var courseNo: String? = "",
    var lessonNo: String? = "",
    var liveType: Int? = 0,
    var periodNo: String? = "",
    var questionId: String? = "",
    var type: Int? = 0,
    var needShowDialog: Boolean? = false
)
