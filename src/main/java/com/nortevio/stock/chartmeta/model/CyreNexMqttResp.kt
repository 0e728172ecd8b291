/*
 * Holds a command string and a list of CyreNexTodayResp records, both nullable.
 */
package com.nortevio.stock.chartmeta.model

data class CyreNexMqttResp(
    val cmd: String? = null,
    val data: List<CyreNexTodayResp>? = null
)
