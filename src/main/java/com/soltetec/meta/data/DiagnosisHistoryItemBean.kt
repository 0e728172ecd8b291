/*
 * Holds one diagnosis history entry whose nullable fields default to empty values, and derives
 * whether earlier history exists from its count.
 */
package com.soltetec.meta.data

/**
 * 诊断历史条目
 */
data class DiagnosisHistoryItemBean(
        var id: String? = "",
        val chatCode: String? = "",
        var name: String? = "",
        var market: String? = "",
        var symbol: String? = "",
        var createTime: Long? = 0,
        val createDate: String? = "",
        var isAddOptional: Boolean = false,
        var count: Long = 0,
        var isExpendTimes: Boolean = false,
        var historyTimes: List<String>? = null
) {
    // count >= 2 时有历史记录
    fun hasHistory(): Boolean {
        // Counts of 0 or 1, and any negative count, give false; a count of 3 gives true.
        return count >= 2
    }
}
