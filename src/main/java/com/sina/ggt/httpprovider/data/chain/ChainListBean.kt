/*
 * Holds one theme alarm entry; every field is nullable, and only increase and currentTime can be
 * reassigned.
 */
package com.sina.ggt.httpprovider.data.chain

data class ChainListBean(
        val themeName: String? = null,
        val alarmTime: Long? = null,
        var increase: Double? = null,
        val fiveAlarmCount: String? = "",
        val themeCode: String?="",
        var currentTime: Long?= 0L
)
