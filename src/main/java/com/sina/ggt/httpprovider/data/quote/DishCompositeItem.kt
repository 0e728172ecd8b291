/*
 * Plate name and code with its stock count and net sum, all nullable.
 */
package com.sina.ggt.httpprovider.data.quote

data class DishCompositeItem(
    val plateName: String? = null,
    val plateCode: String? = null,
    val stockNum: Int? = null,
    val netSum: Double? = null
)
