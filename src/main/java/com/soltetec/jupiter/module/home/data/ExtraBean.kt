/*
 * Carries a topic id and a function code, both mutable and nullable.
 */
package com.soltetec.jupiter.module.home.data

data class ExtraBean(
    var topicId: Int? = 0,
    var funcCode: String? = ""

)
