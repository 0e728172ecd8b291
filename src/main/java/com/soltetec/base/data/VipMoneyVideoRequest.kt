/*
 * Request body carrying subject codes, data types, sortTimestamp, page size and inclusion flags.
 */
package com.soltetec.base.data

data class VipMoneyVideoRequest(
    var subjectCodeList: List<String>,
    var dataType: List<Int>,
    var sortTimestamp: Long?,
    var pageSize: Int = 20,
    var hasPraiseCount: Boolean = true,
    var hasContent: Boolean = false,
    var hasHitCount: Boolean = true
)
