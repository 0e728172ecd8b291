/*
 * Renders values as display strings: dates as yyyy-MM-dd, a double equal to 0.0 as "--", any other
 * double through formatScaled with 2, and floats through one shared DecimalAxisFormatter.
 */
package app.format3

import chart.formatter.DecimalAxisFormatter
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import org.joda.time.DateTime

object ValueFormatter {
    private val formatter = DecimalAxisFormatter(2)

    fun formatDate(dateTime: DateTime): String {
        return dateTime.toString("yyyy-MM-dd")
    }

    fun formatNumber(value: Double): String? {
        return if (value == 0.0) {
            "--"
        } else NumberFormatUtils.formatScaled(value, 2)

    }

    fun formatFloat(value: Float): String? {
        return formatter.getFormattedValue(value, null)
    }
}
