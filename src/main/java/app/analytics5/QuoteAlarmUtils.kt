/*
 * Helpers for quote alarms. One fills an alarm's PriceLimit with the price change ratio against
 * the previous price. The other maps sector codes to display labels.
 */
package app.analytics5

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.QuoteAlarm

object QuoteAlarmUtils {
    //计算涨跌幅
    fun calculatePriceLimit(stock: Stock, alarm: QuoteAlarm.AlarmStock) {
        val dynaQuotation = stock.dynaQuotation
        // Returns early and leaves PriceLimit untouched when either quote object is missing.
        if (dynaQuotation == null || stock.astatic == null) return
        val lastPrice = dynaQuotation.lastPrice
        val prePrice = stock.statistics.prePrice
        if (prePrice == 0.0) {
            alarm.PriceLimit = 0.0
        } else {
            // This is a ratio, not a percent: a last price of 11.0 against a previous price of
            // 10.0 gives 0.1. A zero previous price writes 0.0 instead of dividing by zero.
            alarm.PriceLimit = (lastPrice - prePrice) / prePrice
        }
    }

    /**
     * Only the three listed codes get a label. Any other name yields an empty label.
     */
    fun getSectorTypeName(name: String): String {
        return when (name) {
            "XBHS.GN" -> "概念"
            "XBHS.HY" -> "行业"
            "XBHS.DY" -> "地域"
            else -> ""
        }
    }
}
