package com.soltetec.jupiter.module.home.data

/**
 * Describe:股票列表信息
 */
data class RadarStockInfo (
    var market: String? = "",
    var symbol: String? = "",
)
