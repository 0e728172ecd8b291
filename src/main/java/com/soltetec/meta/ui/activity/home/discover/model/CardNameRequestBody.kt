/*
 * Request fields for a card: a code, a name and a numeric type, all nullable.
 */
package com.soltetec.meta.ui.activity.home.discover.model

data class CardNameRequestBody(
    val code: String? = "",
    val name: String? = "",
    val type: Int? = 0
)
