/*
 * Holds a stock's alarm list, ranking text and alarm text with an update time.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class QuoteChangeBean(
        val alarmList: List<Alarm> = listOf(),
        val secuAbbr: String = "",
        val secuCode: String = "",
        val stockAlarm: String = "",
        val stockRanking: String = "",
        val updateTime: Long = 0L
) {

    /**
     * 秒级时间戳转换为毫秒时间戳
     */
    fun getUpTime(): Long {
        // Example: 120 becomes 120000, and the default 0 stays 0.
        return updateTime * 1000
    }
}
