/*
 * Carries a capital display string and a numeric type, both nullable.
 */
package com.soltetec.newstar.module.quote.optional.data

data class CaptPromptsInner(
    var displayCapital: String? = "",
    var type: Int? = 0
)
