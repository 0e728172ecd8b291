/*
 * Wraps a nullable stock list, so readers must handle its absence.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class SearchResultModel(
    val stock: List<Stock>?
)
