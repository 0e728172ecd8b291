/*
 * Holds one bubble, whose type code picks the rate field that decides whether it shows. isShow
 * checks that field first, then falls back to the pxChangeRateAvg and defeat pair.
 */
package com.sina.ggt.httpprovidermeta.data.optional.fennero

data class Bubble(
    val bubbleMsg: String? = "",     // 气泡数据
    val defeat: Double? = 0.0,       //  自选股diff值
    val pxChangeRateAvg: Double? = 0.0,    //  自选探针涨跌幅度(大于等于0.01% 假定10000)
    val stockOverLimit: StockOverLimit? = null,        // 超跌股票
    val szzsPxChangeRate: Double? = null,  //  探针涨跌幅度(大于等于0.01% 假定10000)
    val type: Int? = 0,  // 气泡类型,1:指数气泡,2:自选真金气泡,3:自选模拟气泡,4:持仓真实气泡,5:持仓模拟气泡
    val question: String? = ""
) {

    /**
     * 自选真金气泡  true 自选真实气泡
     */
    fun isOptionalReal(): Boolean {
        return type == 2
    }

    /**
     * 指数气泡
     */
    fun isSzIndex(): Boolean {
        return type == 1
    }

    /**
     * 是否展示
     */
    fun isShow(): Boolean {

        if (isSzIndex()) {
            if (szzsPxChangeRate != null) {
                return true
            }
        } else if (isOptionalReal()) {
            // For type 2, a non-null pxChangeRate on the over-limit stock is enough. A null
            // stockOverLimit skips this block.
            stockOverLimit?.run {
                if (pxChangeRate != null) {
                    return true
                }
            }
        }

        // Reached whenever the type-specific check fails, so a type 1 bubble with a null
        // szzsPxChangeRate still shows if both of these are set.
        if (pxChangeRateAvg != null && defeat != null) {
            return true
        }
        return false
    }
}
