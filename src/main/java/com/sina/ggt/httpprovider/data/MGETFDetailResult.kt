/*
 * Wraps the list of MGETFDetail entries returned as one result.
 */
package com.sina.ggt.httpprovider.data

data class MGETFDetailResult(
        val list: List<MGETFDetail>
)
