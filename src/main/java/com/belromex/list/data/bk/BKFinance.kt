package com.belromex.list.data.bk

/**
 * 请求到的数据实体
 */
data class BKFinance(
        val PlateEi: String = "",
        val PlateRate: Double = 0.0,
        val NetMaxOrd: Double? = null,
        /**
         * 净流入
         */
        var NetMainIn: Double? = null,
        /**
         * 流入
         */
        var MainIn: Double? = null,
        /**
         * 流出
         */
        val MainOut: Double? = null,
        /**
         * 证券代码
         */
        val SecurityCode: String = "",
        /**
         * 证券名称
         */
        val SecurityName: String = "--",
        val market: String? = ""
) {
    /**
     * 净流入，单位为亿
     */
    val formatMainIn get() = (NetMainIn ?: 0.0) / 100000000
}
