/*
 * Picks a quote color resource from the sign of a value, and gives a plus prefix only to positive
 * values.
 */
package quote

import com.soltetec.common.data.R

/** 行情红绿：>0 红，=0 灰，<0 绿 */
fun Float.colorForChange(): Int = when (this.compareTo(0)) {
    1 -> R.color.common_quote_red
    -1 -> R.color.common_quote_green
    0 -> R.color.common_quote_gray
    else -> 0
}

/** 涨跌额/涨跌幅正数前缀 */
fun Float.signPrefix(): String = if (this.compareTo(0) == 1) "+" else ""
