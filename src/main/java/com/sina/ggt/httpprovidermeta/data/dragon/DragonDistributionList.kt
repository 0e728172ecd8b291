package com.sina.ggt.httpprovidermeta.data.dragon

/**
 *  @des 个股 list
 */
data class DragonDistributionList(
        val prodCode: String? = "",
        var prodName: String? = "",
        val pxChangeRate: Double? = 0.0,
        val oneNetFlow: Double? = 0.0,
        val fiveNetFlow: Double? = 0.0,
        var hyRatio: Double? = 0.0
)
