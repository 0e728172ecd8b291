/*
 * Wraps a list of NewSelectItem results with a nullable total and an update time.
 */
package com.sina.ggt.httpprovider.data.patternselect

/**
 * 形态选股类
 **/
data class NewSelectInfoItem(
    val results: List<NewSelectItem> = listOf(),
    val total: Int? = 0,
    val updateTime: Long = 0,
) {
    /**
     * 更新时间(精确到秒级时间戳)
     **/
    fun getUpTime(): Long {
        // Scales seconds to milliseconds: 60 gives 60000.
        return updateTime * 1000
    }
}
