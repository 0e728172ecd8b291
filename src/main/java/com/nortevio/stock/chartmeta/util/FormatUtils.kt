/*
 * Turns nullable numbers, percentages, amounts and timestamps into display strings, using "--" for
 * a missing value. The numeric helpers all pass through formatSignedNumber or
 * NumberFormatUtils.formatScaled, adding sign prefixes, unit suffixes or a "%" sign. The date
 * helpers share SimpleDateFormat instances held on this object, and getChangeColor maps the sign
 * of a change to a display color.
 */
package com.nortevio.stock.chartmeta.util

import android.graphics.Color
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object FormatUtils {

    /**
     * 带符号数字格式化
     */
    fun formatSignedNumber(value: Double?, scale: Int = 0, isFilterZero: Boolean = false): String {
        // When isFilterZero is true, only values above zero get an explicit "+"; zero and
        // negatives are left to formatScaled as they are.
        return if (isFilterZero) {
            when {
                value == null -> "--"
                value > 0.0 -> "+" + NumberFormatUtils.formatScaled(value, scale)
                else -> NumberFormatUtils.formatScaled(value, scale)
            }
        } else {
            when (value) {
                null -> "--"
                else -> NumberFormatUtils.formatScaled(value, scale)
            }
        }
    }

    /**
     * 默认数字格式化
     */
    fun formatNumber(value: Double?, scale: Int = 0): String {
        // Always passes false, so a positive value gets no "+" prefix.
        return value?.let { formatSignedNumber(value, scale, false) }
                ?: "--"
    }

    /**
     * 大额数字格式化
     * 1万 -> 1亿 -> 1万亿
     */
    fun formatLargeNumber(value: Double?, scale: Int = 0): String {
        return when {
            value == null -> "--"
            // The value is divided by the unit's size and the unit is appended, e.g. 123456.0 with
            // scale 2 gives formatScaled(12.3456, 2) followed by 万; values of 1E12 or more become
            // 万亿.
            Math.abs(value) >= 10000.0 && Math.abs(value) < 1E8 -> "${formatSignedNumber(value / 10000, scale)}万"
            Math.abs(value) >= 1E8 && Math.abs(value) < 1E12 -> "${formatSignedNumber(value / 1E8, scale)}亿"
            Math.abs(value) >= 1E12 -> "${formatSignedNumber(value / 1E12, scale)}万亿"
            else -> formatSignedNumber(value, scale)
        }
    }

    /**
     * 亿元金额格式化
     */
    fun formatYiAmount(value: Double?, hasUnit: Boolean? = false, scale: Int = 0): String {
        val unit = if (hasUnit == true) "亿" else ""
        // The value is always divided by 1E8, e.g. 250000000.0 becomes 2.5; the 亿 suffix is added
        // only when hasUnit is true, and null hasUnit counts as false.
        return value?.let { formatSignedNumber(value / 1E8, scale) + unit }
                ?: "--"
    }

    /**
     * 百分比单位格式化
     */
    fun formatPercent(value: Double?, scale: Int = 0, isFilterZero: Boolean = false): String {
        return if (isFilterZero) {
            when {
                value == null -> "--"
                // The input is a ratio, so 0.0123 is shown as formatScaled(1.23, scale) followed
                // by %.
                value > 0.0 -> "+" + NumberFormatUtils.formatScaled(value * 100, scale) + "%"
                else -> NumberFormatUtils.formatScaled(value * 100, scale) + "%"
            }
        } else {
            when (value) {
                null -> "--"
                else -> NumberFormatUtils.formatScaled(value * 100, scale) + "%"
            }
        }
    }

    /**
     * 百分比单位格式化
     * 需要乘指定系数
     */
    fun formatScaledPercent(value: Double?, scale: Int = 0, isFilterZero: Boolean = false, weight: Int): String {
        // weight takes the place of the fixed ×100, e.g. weight 1 for a value that is already in
        // percent.
        return if (isFilterZero) {
            when {
                value == null -> "--"
                value > 0.0 -> "+" + NumberFormatUtils.formatScaled(value * weight, scale) + "%"
                else -> NumberFormatUtils.formatScaled(value * weight, scale) + "%"
            }
        } else {
            when (value) {
                null -> "--"
                else -> NumberFormatUtils.formatScaled(value * weight, scale) + "%"
            }
        }
    }

    /**
     * 时间格式化
     */
    fun formatDate(timestamp: Long?, isSecond: Boolean = false, pattern: String = "yyyy/MM/dd"): String {
        // A null timestamp gives "--", while a formatting failure such as a bad pattern gives ""
        // instead.
        if (timestamp == null) return "--"
        try {
            with(SimpleDateFormat(pattern, Locale.CHINA)) {
                // isSecond marks a Unix time in seconds, which is multiplied by 1000 to get the
                // milliseconds SimpleDateFormat expects.
                return format(if (isSecond) timestamp * 1000 else timestamp)
            }
        } catch (e: Exception) { }
        return ""
    }

    /**
     * 时间格式化
     */
    fun formatTime(timestamp: Long?, isSecond: Boolean = false): String {
        if (timestamp == null) return "--"
        try {
            // Uses the shared HH:mm formatter instead of building a new one on each call.
            return timeFormat.format(if (isSecond) timestamp * 1000 else timestamp)
        } catch (e: Exception) { }
        return ""
    }

    val timeFormat = SimpleDateFormat("HH:mm", Locale.CHINA)

    /**
     * 获取行情颜色
     * value为正，返回红色
     * value为负，返回绿色
     */
    fun getChangeColor(value: Double?): Int {
        // Null and exactly zero share the same neutral color; only a strictly positive or strictly
        // negative value gets one of the two change colors.
        return when {
            value == null ->
                Color.parseColor("#666666")
            value > 0 ->
                Color.parseColor("#ED3437")
            value < 0 ->
                Color.parseColor("#0B9452")
            else ->
                Color.parseColor("#666666")
        }
    }

    /**
     * Shared formatters and a Calendar created once with the object.
     */
    val dateTimeSdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    val dateTimeSdf3 = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
    val dateTimeSdf4 = SimpleDateFormat("MM/dd HH:mm", Locale.CHINA)
    val calendar: Calendar = Calendar.getInstance()
}
