/*
 * Pairs a strategy name with its fund conditions and an optional id, and the factory normalises
 * that id.
 */
package com.sina.ggt.httpprovider.data.select.fund

class FundSaveNameAndConditionEntity(val strategyName: String?, val fundStrategy: FundStockConditionBody, val id: Long?) {
    companion object {
        fun create(strategyName: String?, fundStrategy: FundStockConditionBody, idClick: Long?): FundSaveNameAndConditionEntity {
            // An id of zero or below becomes null, so 0 and -1 both give no id, and a null id
            // stays null.
            val id: Long? = if (idClick != null && idClick > 0) idClick else null
            return FundSaveNameAndConditionEntity(strategyName, fundStrategy, id)
        }
    }
}
