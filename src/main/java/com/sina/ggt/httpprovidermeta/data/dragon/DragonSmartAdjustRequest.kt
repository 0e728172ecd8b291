/*
 * Pairs a group id with two AdjustStockList lists, inStockList and outStockList; all three default
 * to null.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class DragonSmartAdjustRequest(
        var groupId: String? = null,
        var inStockList: MutableList<AdjustStockList>? = null,
        var outStockList: MutableList<AdjustStockList>? = null
)
