/*
 * Summarises risk for the watchlist as one flag plus three counts.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

/**
 * Only hasRisk is required; each count is nullable and defaults to zero.
 */
data class OptionalRiskBean(val hasRisk: Boolean,
                            //自选股数量
                            val totalStockCount: Int? = 0,
                            //有风险的数量
                            val riskStockCount: Int? = 0,
                            //风险总数量
                            val totalRiskCount: Int? = 0

)
