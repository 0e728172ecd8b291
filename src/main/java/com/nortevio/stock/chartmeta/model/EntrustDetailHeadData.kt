/*
 * Two required strings, a title and its content, compared by value.
 */
package com.nortevio.stock.chartmeta.model

data class EntrustDetailHeadData(
    var title: String,
    var content: String
)
