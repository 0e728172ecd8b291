/*
 * Holds an optional integer questionnaire status, which is null by default.
 */
package com.soltetec.meta.data

data class QuestionnaireRequest(
    var questionnaireStatus: Int? = null
)
