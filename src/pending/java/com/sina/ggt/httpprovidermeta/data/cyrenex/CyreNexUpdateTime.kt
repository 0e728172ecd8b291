package com.sina.ggt.httpprovidermeta.data.cyrenex

/**
 *北向资金更新时间
 */
data class CyreNexUpdateTime(
        val time: String? = "",
        val timeMillisecond: Long = 0L,
        var type: Int = 1
)
