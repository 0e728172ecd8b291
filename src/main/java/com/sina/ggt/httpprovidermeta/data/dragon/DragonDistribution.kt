/*
 * Holds total, tradeDay and a distribution list, plus a mutable maxSixlist defaulting to null.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class DragonDistribution(
        val total: String? = "",
        val tradeDay: String? = null,
        val list: List<DragonDistributionList>? = null,
        var maxSixlist:List<DragonDistributionList>? = null
)
