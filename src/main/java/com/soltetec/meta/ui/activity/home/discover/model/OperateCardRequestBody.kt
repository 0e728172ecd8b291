/*
 * Carries a card code and an integer operation type for a request.
 */
package com.soltetec.meta.ui.activity.home.discover.model

data class OperateCardRequestBody(
    val code: String? = "",
    val operationType: Int? = 0
)
