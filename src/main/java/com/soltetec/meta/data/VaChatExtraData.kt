/*
 * Mutable chat extras naming topic, stock and intent; funcCode alone defaults to empty, not null.
 */
package com.soltetec.meta.data

data class VaChatExtraData(
        var topicId: String? = null,
        var funcCode: String? = "",//ask_stock_integral_analysis 整体分析  ask_stock_financing 资金面
        var market: String? = null,
        var symbol: String? = null,
        var stockName: String? = null,
        var intentCode: String? = null,
)
