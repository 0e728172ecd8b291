/*
 * Formats an epoch-millisecond timestamp with the given pattern, or year-month-day
 * hour:minute:second when null.
 */
package com.nortevio.stock.chartmeta.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
fun formatTime(ts: Long, format: String?): String {
    return SimpleDateFormat(format ?: "yyyy-MM-dd HH:mm:ss").format(Date(ts))
}
