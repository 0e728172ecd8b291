/*
 * Turns nullable numbers and timestamps into display strings: fixed-decimal numbers with an
 * optional plus sign, amounts scaled to 万, 亿 or 万亿, percentages from fractions, and formatted
 * dates. It also picks a text color from a value's sign. Every string formatter returns "--" for
 * null input and delegates decimal formatting to NumberUtils.formatFixed.
 */
package com.nortevio.stock.vachart.util

import android.graphics.Color
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * 格式化数据
 */
object ValueFormatter {
    private val FORMAT_YMD = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val FORMAT_HM = SimpleDateFormat("HH:mm", Locale.CHINA)
    private val FORMAT_MD_HM = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
    private val FORMAT_MD_HM_SLASH = SimpleDateFormat("MM/dd HH:mm", Locale.CHINA)
    private val instance = Calendar.getInstance()

    /**
     * 格式化时间戳
     * @param timestamp 时间戳
     * @param isSecond 是否为秒
     * @param pattern 格式化的方式
     */
    fun formatTimestamp(timestamp: Long?, isSecond: Boolean = false, pattern: String = "yyyy/MM/dd"): String {
        if (timestamp == null) return "--"
        // A pattern SimpleDateFormat rejects throws, and the call then returns an empty string
        // rather than "--".
        return try {
            // Seconds are scaled to milliseconds, for example 1 becomes 1000.
            val ms = if (isSecond) {
                (timestamp * 1000)
            } else {
                timestamp
            }
            // A new formatter is built on each call, so every call can use its own pattern.
            val format = SimpleDateFormat(pattern, Locale.CHINA)
            format.format(ms)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 格式化普通有符号数值
     * @param isShowPositiveSign 是否显示正号 '+'
     * @param value 需要格式化的数值
     * @param digits 小数位数
     */
    fun formatSignedNumber(value: Double?, digits: Int = 0, isShowPositiveSign: Boolean = false): String =
        if (isShowPositiveSign) {
            // Only strictly positive values get "+"; zero and negatives are formatted as they are,
            // with negatives keeping their own minus.
            if (value == null) {
                "--"
            } else if (value > 0) {
                "+" + NumberUtils.formatFixed(value, digits)
            } else {
                NumberUtils.formatFixed(value, digits)
            }
        } else {
            if (value == null) {
                "--"
            } else {
                NumberUtils.formatFixed(value, digits)
            }
        }


    /**
     * 格式化大额金额单位，返回拼接单位后的字符串
     * @param value 需要格式化的数值
     * @param digits 小数位数
     *
     */
    fun formatLargeAmount(value: Double?, digits: Int = 0): String =
        when {
            value == null -> "--"
            //万
            abs(value) < 100_000_000 && abs(value) >= 10_000 -> {
                val data = value / 10_000L
                formatSignedNumber(data, digits)+"万"
            }

            //亿
            abs(value) >= 100_000_000 && abs(value) < 1_000_000_000_000 -> {
                // For example 350,000,000 divides to 3.5 and is followed by 亿.
                val data = value / 100_000_000L
                formatSignedNumber(value = data, digits = digits)+ "亿"
            }

            //万亿
            abs(value) >= 1_000_000_000_000 -> {
                val data = value / 1_000_000_000_000L
                formatSignedNumber(data, digits) + "万亿"
            }

            else -> {
                // Magnitudes below 10,000 are formatted without a unit.
                formatSignedNumber(value,digits)
            }
        }

    /**
     * 格式化百分比
     * @param isShowPositiveSign 是否显示正号 '+'
     * @param value 需要格式化的数值
     * @param digits 小数位数
     */
    fun formatPercent(value: Double?, digits: Int = 0, isShowPositiveSign: Boolean = false): String {
        // The value is a fraction; 0.0523 with digits 2 is multiplied to 5.23 before "%" is
        // appended.
        return if (isShowPositiveSign) {
            if (value != null) {
                if (value > 0) {
                    "+" + NumberUtils.formatFixed(value * 100, digits) + "%"
                } else {
                    NumberUtils.formatFixed(value * 100, digits) + "%"
                }
            } else "--"
        } else {
            if (value != null) "${NumberUtils.formatFixed(value * 100, digits)}%" else "--"
        }
    }


    /**
     * 根据涨跌获取文字颜色
     */
    fun getTrendColor(value: Double?): Int = when {
        // Null and zero share the same grey; positive and negative values each get their own
        // color.
        value == null -> Color.parseColor("#666666")
        value > 0 -> Color.parseColor("#FE2F32")
        value < 0 -> Color.parseColor("#00A622")
        else -> Color.parseColor("#666666")
    }

}
