/*
 * Carries one fund strategy with its conditions, matched stocks, total count and an editable
 * condition description.
 */
package com.sina.ggt.httpprovider.data.select.fund

data class FundMainStockItem(
    val fundCondition: FundStockConditionBody?,
    val id: Double?,
    val key: String?,
    val list: List<FundStockItem>?,
    val strategyName: String?,
    val total: Double?,
    var selectedConditionDescription: String?
) {
    /**
     * A null total counts as 0, and toInt truncates, so a total of 12.7 gives a label with 12.
     */
    fun getCountDesc(): String {
        return "共入选" + (total ?: 0.0).toInt() + "只股票"
    }
}
