/*
 * Pairs an optional command string with an optional list of records.
 */
package com.nortevio.stock.vachart.model

data class CyreNexMqttResp(
        val cmd: String? = null,
        val data: List<CyreNexTodayResp>? = null
)
