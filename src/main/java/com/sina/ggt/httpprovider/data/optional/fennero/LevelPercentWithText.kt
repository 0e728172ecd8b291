package com.sina.ggt.httpprovider.data.optional.fennero

/**
 * @Description: 带文字的平齐组合view参数
 */
data class LevelPercentWithText(
        val upCount: Float,
        val flatCount: Float,
        val downCount: Float,
        val upText: String? = "",
        val flatText: String? = "",
        val downText: String? = ""
) {

    /**
     * Preset shares of the nullable-count form: a side whose count was null reports its preset share
     * instead of count / total, e.g. (null, null, null, null, null, null, 0.6f, 0f, 0.4f) gives 0.6/0/0.4.
     */
    private var upPer: Float? = null
    private var flatPer: Float? = null
    private var downPer: Float? = null

    constructor(
            upCount: Float?, flatCount: Float?, downCount: Float?,
            upText: String?, flatText: String?, downText: String?,
            upPer: Float, flatPer: Float, downPer: Float
    ) : this(upCount ?: 0f, flatCount ?: 0f, downCount ?: 0f, upText, flatText, downText) {
        if (upCount == null) this.upPer = upPer
        if (flatCount == null) this.flatPer = flatPer
        if (downCount == null) this.downPer = downPer
    }

    /**
     * Each share divides by the sum of all three counts. It returns 0 when that sum is 0, avoiding
     * NaN. For example, up 3, flat 1 and down 4 give 3/8 = 0.375.
     */
    fun getAdapterHigh(): Float {
        upPer?.let { return it }
        var total = downCount + upCount + flatCount
        if (total == 0f) {
            return 0f
        }
        return upCount / total
    }

    /**
     * Uses the same total as getAdapterHigh.
     */
    fun getAdapterLow(): Float {
        downPer?.let { return it }
        var total = upCount + downCount + flatCount
        if (total == 0f) {
            return 0f
        }
        return downCount / total
    }

    fun getAdapterMiddle(): Float {
        flatPer?.let { return it }
        var total = upCount + downCount + flatCount
        if (total == 0f) {
            return 0f
        }
        return flatCount / total
    }
}
