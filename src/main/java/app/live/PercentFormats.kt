/*
 * Formats a ratio as a percent string with BigDecimalUtil, multiplying by 100; hasUpSign adds "+"
 * only to positive values.
 */
package app.live

import com.sina.ggt.httpprovider.utils.BigDecimalUtil

class PercentFormats {

    companion object {

        /**
         * Formats a ratio as a percent string; null gives "--".
         */
        fun formatPercent(value: Double?, decimal: Int = 0, hasUpSign: Boolean = false): String {
            // For example, 0.05 with decimal 0 and hasUpSign gives "+" plus BigDecimalUtil's text
            // for 5.0 plus "%". Null gives "--" in both branches.
            return if (hasUpSign) {
                // 判断有没有正负号  正数有+，负数有-，0没有
                value?.let { if (it > 0) "+${BigDecimalUtil.format(it * 100, decimal)}%" else "${BigDecimalUtil.format(it * 100, decimal)}%" } ?: "--"
            } else {
                value?.let { "${BigDecimalUtil.format(it * 100, decimal)}%" } ?: "--"
            }
        }

    }


}
