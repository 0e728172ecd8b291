/*
 * Describes one plate with its stock count and net purchase sum.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class DishCompositeItem(
    val plateName: String? = null,
    val plateCode: String? = null,
    val stockNum: Int? = null, //家数
    val netSum: Double? = null  //净买额
)
