/*
 * Models one ranked stock entry and derives its display label from the numeric rank.
 */
package com.sina.ggt.httpprovidermeta.data

/**
 * 行业排名数据，包含股票信息及排名
 */
data class IndustryEarningsData(
    val symbol: String?,
    val market: String?,
    val name: String?,
    val rank: Int,
    val basicEps: Float?
) {
    /**
     * Computed on every read from rank, so rank 3 yields 第3名.
     */
    val rankString: String
        get() {
            return "第${rank}名"
        }
}
