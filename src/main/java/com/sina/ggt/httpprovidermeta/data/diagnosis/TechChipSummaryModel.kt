/*
 * Holds chip-distribution summary values for a stock diagnosis. Its computed getters turn the
 * change labels and the win-rate change into one of three trend codes: TYPE_RISE, TYPE_FAIL or
 * TYPE_EQUAL. Each read derives the code again from the current field values.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class TechChipSummaryModel(
        var shapes: String? = null,//形态
        var shapesDetail: String? = null, //形态增加显示
        var summaryStr: String? = null, //形态
        var winRate: Float? = null,//获利筹码多少
        val winRateChange: Float = 0f,
        val winRankWhole: String = "",
        val zl: Float = 0f,
        val lastPrice: Float = 0f,//现价
        val zc: Float = 0f,//支撑
        val mean: Float = 0f,//平均

        var costL90: Float? = null,//成本下限
        var costH90: Float? = null,//成本上限
        var jzd90: Float? = null,//集中度
        var costL70: Float? = null,
        var costH70: Float? = null,
        var jzd70: Float? = null,
        val priceType90: String = "", //成本区间变化 上升，下降，不变
        val jzdType90: String = "", //集中度变化, 扩大, 缩小, 不变
        val priceType70: String = "",
        val jzdType70: String = ""
) {
    //成本 上升、下降
    val chip70RiseType: Int
        get() = compareStrRiseType(priceType70)
    val chip90RiseType: Int
        get() = compareStrRiseType(priceType90)

    //集中度 缩小、扩大
    val chip70JzdRiseType: Int
        get() = compareStrRiseType(jzdType70)
    val chip90JzdRiseType: Int
        get() = compareStrRiseType(jzdType90)

    /**
     * The sign of winRateChange picks the code: 0.5f gives TYPE_RISE, -0.5f gives TYPE_FAIL, and
     * 0f gives TYPE_EQUAL.
     */
    val winRankRiseType: Int
        get() = when {
            winRateChange > 0f -> TYPE_RISE
            winRateChange < 0f -> TYPE_FAIL
            else -> TYPE_EQUAL
        }

    /**
     * Falling and shrinking keywords are tested first, so a label that contains both a falling and
     * a rising keyword yields TYPE_FAIL. Null or unmatched text yields TYPE_EQUAL.
     */
    private fun compareStrRiseType(str: String?): Int {
        return when {
            str != null -> {
                when {
                    str.contains("下降") || str.contains("缩小") -> TYPE_FAIL
                    str.contains("扩大") || str.contains("上升") -> TYPE_RISE
                    else -> TYPE_EQUAL
                }
            }
            else -> TYPE_EQUAL
        }
    }


    /**
     * These three distinct codes are shared by every trend getter, and callers compare results
     * against them.
     */
    companion object {
        const val TYPE_RISE = 1
        const val TYPE_FAIL = 2
        const val TYPE_EQUAL = 3
    }
}
