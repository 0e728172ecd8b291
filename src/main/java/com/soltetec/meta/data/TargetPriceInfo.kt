/*
 * Holds research-report target price statistics and builds display labels from the count and
 * timeSlot fields.
 */
package com.soltetec.meta.data

/**
 * 研报目标价信息
 */
data class TargetPriceInfo(
    val avgPrice: Double? = 0.0,
    val count: Int? = 0,
    val maxPrice: Double? = 0.0,
    val minPrice: Double? = 0.0,
    val timeSlot: Int? = 0,
) {
    // xx 篇研报做出预测 - 目标价
    fun getTargetCountInfo(): String {
        return "共${count ?: 0}篇研报做出预测"
    }

    // 时间范围，timeSlot 1-最近1个月 3-最近3个月 6-最近6个月
    fun getTargetTimeInfo(): String {
        // Only timeSlot 1, 3 or 6 names a period; null, the default 0 or any other value shows "-
        // -".
        return "发布时间：" + when (timeSlot) {
            1 -> "近1个月"
            3 -> "近3个月"
            6 -> "近6个月"
            else -> "- -"
        }
    }
}
