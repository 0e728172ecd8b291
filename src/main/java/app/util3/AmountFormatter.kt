/*
 * Scales an amount into Chinese units (万 = 10^4, 亿 = 10^8, 万亿 = 10^12) and returns the number and
 * the unit separately; formatAmount joins them. The magnitude is formatted from the absolute value
 * and the sign is added back afterwards, so precision depends only on size.
 */
package app.util3

import java.text.DecimalFormat
import kotlin.math.abs

/**
 * 格式化金额，返回数值和单位
 * @param amount 金额，可为null
 * @param hasPrefix 是否在前方显示+前缀
 * @param higherPrecision 是否需要更高的精度（保留2位小数）
 * @param placeholder 当金额为null时的默认显示
 * @return Pair<String, String> 第一个是数值，第二个是单位（万、亿等）
 */
fun formatAmountParts(
    amount: Double?,
    hasPrefix: Boolean = false,
    higherPrecision: Boolean = false,
    placeholder: String = "--"
): Pair<String, String> {
    if (amount == null) return Pair(placeholder, "")

    val absAmount = abs(amount)

    // Exact zero returns early, so it never gets a "+" even when hasPrefix is set.
    if (absAmount == 0.0) {
        return Pair("0.00", "")
    }

    // Branches test upper bounds in order, but the fourth tests for at least 1亿, which leaves the
    // final else for 100万 up to 1亿.
    val parts = when {
        // 小于万元，显示具体数字
        absAmount < 1000_0.0 -> {
            // Rounding can reach the next band's value without changing the unit: 9999.999 prints
            // as "10000.00".
            val display = DecimalFormat("0.00").format(absAmount).toString()
            Pair(display, "")
        }

        // 1万-10万元，显示万为单位，保留2位小数
        absAmount < 1000_00.0 -> {
            val displayValue = absAmount / 10000.0
            val display = DecimalFormat("0.00").format(displayValue).toString()
            Pair(display, "万")
        }

        // 10万-100万元，显示万为单位，保留1位小数
        absAmount < 1000_000.0 -> {
            // Example: 123456.0 / 10000 = 12.3456, printed as "12.3" with unit 万.
            val displayValue = absAmount / 10000.0
            val display = DecimalFormat("0.0").format(displayValue).toString()
            Pair(display, "万")
        }

        // 大于等于1亿元，显示亿或万亿为单位
        !(absAmount < 1_0000_0000.0) -> {
            when {
                // 1-10亿元
                absAmount < 1000_000_000.0 -> {
                    val displayValue = absAmount / 1_0000_0000.0
                    val display = DecimalFormat("0.00").format(displayValue).toString()
                    Pair(display, "亿")
                }

                // 10-100亿元
                absAmount < 100_0000_0000.0 -> {
                    val displayValue = absAmount / 1_0000_0000.0
                    val display = if (higherPrecision) {
                        DecimalFormat("0.00").format(displayValue).toString()
                    } else {
                        DecimalFormat("0.0").format(displayValue).toString()
                    }
                    Pair(display, "亿")
                }

                // 大于等于1万亿元，显示万亿为单位
                !(absAmount < 1_0000_0000_0000.0) -> {
                    val displayValue = absAmount / 1_0000_0000_0000.0
                    val display = DecimalFormat("0.00").format(displayValue).toString()
                    Pair(display, "万亿")
                }

                // 100亿-1万亿元，默认不带小数
                else -> {
                    // Example: 3.5e10 / 1e8 = 350, printed "350亿", or "350.00亿" with
                    // higherPrecision.
                    val displayValue = absAmount / 1_0000_0000.0
                    val display = if (higherPrecision) {
                        DecimalFormat("0.00").format(displayValue).toString()
                    } else {
                        DecimalFormat("#").format(displayValue).toString()
                    }
                    Pair(display, "亿")
                }
            }
        }

        // 100万-1亿元，显示万为单位，不带小数
        else -> {
            // Pattern "#" drops all decimals, e.g. 5678900 / 10000 = 567.89 becomes "568万".
            val displayValue = absAmount / 10000.0
            val display = DecimalFormat("#").format(displayValue).toString()
            Pair(display, "万")
        }
    }

    // 负数加"-"，正数按需加"+"
    val value = when {
        // A tiny positive amount such as 0.004 prints "0.00", or "+0.00" with hasPrefix, because
        // the sign is taken from amount and not from the rounded text.
        amount < 0 -> "-${parts.first}"
        amount > 0 && hasPrefix -> "+${parts.first}"
        else -> parts.first
    }
    return Pair(value, parts.second)
}

/**
 * 格式化金额，返回完整的显示字符串（包含单位）
 * @param amount 金额，可为null
 * @param hasPrefix 是否在前方显示+前缀
 * @param higherPrecision 是否需要更高的精度（保留2位小数）
 * @param placeholder 当金额为null时的默认显示
 * @return String 格式化后的完整字符串
 */
fun formatAmount(
    amount: Double?,
    hasPrefix: Boolean,
    higherPrecision: Boolean,
    placeholder: String
): String {
    // All four arguments are required here; the defaults exist only on formatAmountParts.
    val (value, unit) = formatAmountParts(amount, hasPrefix, higherPrecision, placeholder)
    return "$value$unit"
}
