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
     * Each share divides by the sum of all three counts. It returns 0 when that sum is 0, avoiding
     * NaN. For example, up 3, flat 1 and down 4 give 3/8 = 0.375.
     */
    fun getAdapterHigh(): Float {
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
        var total = upCount + downCount + flatCount
        if (total == 0f) {
            return 0f
        }
        return downCount / total
    }

    fun getAdapterMiddle(): Float {
        var total = upCount + downCount + flatCount
        if (total == 0f) {
            return 0f
        }
        return flatCount / total
    }
}
