package time

import com.nortevio.stock.chartmeta.util.FormatUtils

/**
 * Date labels of the meta diagnosis cards ("updated ..."): [time] as "yyyy-MM-dd"; with [isSecond]
 * the value is in seconds rather than milliseconds.
 */
object TimeFormatter {
    fun format(time: Long?, isSecond: Boolean = false): String =
        FormatUtils.formatDate(time, isSecond, "yyyy-MM-dd")
}
