/*
 * Turns times and numbers into display strings: quarters, signed decimals, volumes scaled to 万 or
 * 亿, and percentages. Each number formatter returns "--" for null. formatQuarter reuses one shared
 * Calendar and sets its time on every call.
 */
package util.format

import util.DecimalUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object ValueFormatter {
    private val sDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val sTimeFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
    private val sDateTimeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
    private val calendar = Calendar.getInstance()

    fun formatQuarter(timeMillis: Long): String {
        calendar.run {
            timeInMillis = timeMillis
            val year = get(Calendar.YEAR)
            val month = get(Calendar.MONTH)
            // The Calendar month is zero-based, and each group of three months maps to one
            // quarter. For example, a time in May of year Y gives "YQ2".
            val quarter = when(month) {
                Calendar.JANUARY, Calendar.FEBRUARY, Calendar.MARCH ->  "Q1"
                Calendar.APRIL, Calendar.MAY, Calendar.JUNE ->  "Q2"
                Calendar.JULY, Calendar.AUGUST, Calendar.SEPTEMBER ->  "Q3"
                Calendar.OCTOBER, Calendar.NOVEMBER, Calendar.DECEMBER ->  "Q4"
                else ->  ""
            }
            return "$year$quarter"
        }
    }

    /**
     * With explicitPositive, only values above zero get a "+" before the DecimalUtils output. For
     * example, formatSigned(1.5, 1, true) gives "+" followed by formatDecimal(1.5, 1), while zero
     * gets no sign.
     */
    fun formatSigned(value: Double?, scale: Int = 0, explicitPositive: Boolean = false): String {
        return if (explicitPositive) {
            value?.let { if (value > 0) "+${DecimalUtils.formatDecimal(value, scale)}" else DecimalUtils.formatDecimal(value, scale) } ?: "--"
        } else {
            value?.let {DecimalUtils.formatDecimal(it, scale)} ?: "--"
        }
    }

    /**
     * 单位 1/10000  1亿
     */
    fun formatVolume(value: Double?, scale: Int = 0): String {
        return when {
            value == null -> "--"
            // For example, 25000 becomes 2.5 formatted with scale, then 万. 150000000 becomes 1.5,
            // then 亿. Values under 10000, negatives included, are formatted as they are, and none
            // gets a "+".
            value < 100000000 && value >= 10000 -> "${formatSigned(value / 10000, scale)}万"
            value >= 100000000 -> "${formatSigned(value / 100000000, scale)}亿"
            else -> formatSigned(value, scale)
        }
    }

    fun formatSignedPercent(value: Double?, scale: Int = 0, explicitPositive: Boolean = false): String {
        return if (explicitPositive) {
            // The value is a fraction and is multiplied by 100 before formatting. For example,
            // 0.0123 with scale 2 formats 1.23 and appends "%", with "+" when explicitPositive is
            // set and the value is above zero.
            value?.let { if (value > 0) "+${DecimalUtils.formatDecimal(value * 100, scale)}%" else "${DecimalUtils.formatDecimal(value * 100, scale)}%" } ?: "--"
        } else {
            value?.let {"${DecimalUtils.formatDecimal(value* 100, scale)}%"} ?: "--"
        }
    }
}
