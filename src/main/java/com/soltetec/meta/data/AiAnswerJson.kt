/*
 * Holds one AI answer; every field is nullable but defaults to an empty string, an empty list or a
 * no-argument Recommender.
 */
package com.soltetec.meta.data

data class AiAnswerJson(
    var domain: String? = "",
    var intent: String? = "",
    var message: String? = "",
    var recommender: Recommender? = Recommender(),
    var reply: String? = "",
    var stock: List<Stock>? = listOf()
)
