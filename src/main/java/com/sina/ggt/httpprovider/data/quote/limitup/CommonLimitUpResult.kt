/*
 * Wraps row items with a count that is stored apart from the list size.
 */
package com.sina.ggt.httpprovider.data.quote.limitup

data class CommonLimitUpResult(
    val commonLimitUpItemResultList: ArrayList<CommonLimitUpItemResult> = ArrayList(),
    val count: Int = 0
)
