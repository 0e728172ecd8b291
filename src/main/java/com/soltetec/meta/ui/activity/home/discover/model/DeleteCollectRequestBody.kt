/*
 * Nullable request fields: an operation type, an intent, a question, a topic id and a list of
 * questions.
 */
package com.soltetec.meta.ui.activity.home.discover.model

data class DeleteCollectRequestBody(
    val operationType: Int? = 0,
    val intent: String? = "",
    val question: String? = "",
    val topicId: String? = "",
    val questions: List<String>? = null,
)
