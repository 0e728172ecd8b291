/*
 * Groups a strategy's condition, id, key and name with its FundStockItem rows and a total, all
 * nullable and defaulting to null.
 */
package com.sina.ggt.httpprovider.data.select.fund

data class FundStockResult(
        var fundCondition: FundStockConditionBody? = null,
        var id: Double? = null,
        var key: String? = null,
        var strategyName: String? = null,
        var list: List<FundStockItem>? = null,
        var total: Double? = null
)
