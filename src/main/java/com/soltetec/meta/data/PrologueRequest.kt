/*
 * Carries an answer id, an extra string and an optional integer recommend type.
 */
package com.soltetec.meta.data

data class PrologueRequest(
    val answerId: String? = "",

    var extraStr: String? = "",

    var prologueRecommendType: Int? = null
)
