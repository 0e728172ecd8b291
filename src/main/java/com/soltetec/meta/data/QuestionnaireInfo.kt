/*
 * Holds a questionnaire's issue, id and status, with the status kept as a string.
 */
package com.soltetec.meta.data

data class QuestionnaireInfo(
    var issue: String? = "",
    var questionnaireId: String? = "",
    var questionnaireStatus: String? = "",
) {
    /**
     * The literal comes first, so a null status gives false rather than throwing.
     */
    fun isPublisher() = "1" == questionnaireStatus
}
