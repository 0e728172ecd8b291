/*
 * Describes one period with its room, name, number, cover image, attribute and two Long
 * timestamps.
 */
package com.sina.ggt.httpprovider.vip

import com.sina.ggt.httpprovider.data.PeriodAttribute

/**
 * Every field defaults to null, and equality and copy() as a data class cover all eight.
 */
data class PeriodBean(
        val attribute: PeriodAttribute? = null,
        val coverImage: String? = null,
        val createTime: Long? = null,
        val periodName: String? = null,
        val periodNo: String? = null,
        val roomName: String? = null,
        val roomNo: String? = null,
        val startTime: Long? = null
)
