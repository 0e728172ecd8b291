/*
 * Holds a saved strategy's id, name and conditions, all declared non-null.
 */
package com.sina.ggt.httpprovider.data.select.fund

class FundSaveNameResult(val id: String, val strategyName: String, val fundStrategy: FundStockConditionBody) {
}
