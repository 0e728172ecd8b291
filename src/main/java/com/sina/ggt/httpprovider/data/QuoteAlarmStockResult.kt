/*
 * Pairs an optional command string with an optional alarm stock payload.
 */
package com.sina.ggt.httpprovider.data

data class QuoteAlarmStockResult(
        var cmd: String? = "",
        var data: QuoteAlarm.AlarmStock? = null
)
