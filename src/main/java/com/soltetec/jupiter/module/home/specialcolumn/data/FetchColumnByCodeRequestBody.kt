/*
 * Paged request body whose defaults ask for page 1, twenty items, no codes.
 */
package com.soltetec.jupiter.module.home.specialcolumn.data

data class FetchColumnByCodeRequestBody (
        var pageNo: Int? = 1,
        var pageSize: Int? = 20,
        var subCodeList: List<String>? = emptyList()
)
