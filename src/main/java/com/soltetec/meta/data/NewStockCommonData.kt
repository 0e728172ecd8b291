/*
 * Holds a nullable value together with its rank number and plate total.
 */
package com.soltetec.meta.data

data class NewStockCommonData(
    var value: Double? = null,

    var rankNo: Int? = null,

    var plateTotal: Int? = null,
)
