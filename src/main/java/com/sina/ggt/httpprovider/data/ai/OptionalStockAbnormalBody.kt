/*
 * Wraps a required, non-null list of market and symbol pairs.
 */
package com.sina.ggt.httpprovider.data.ai

data class OptionalStockAbnormalBody(

    val changeStockInfoItemDTOList: List<MarketSymbolItemBody>
)
