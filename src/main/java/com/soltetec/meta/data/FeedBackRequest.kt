/*
 * Feedback submission payload whose fields are all non-null strings, defaulting empty.
 */
package com.soltetec.meta.data

data class FeedBackRequest(
    val code: String = "",
    val intent: String = "",
    val answerId: String = "",
    val questionIds: String = "",
    val textTypeQuestion: String = ""
)
