/*
 * Checks whether the stored trading-day timestamp is the same day; when none is stored, the
 * current time is used.
 */
package app.market

import app.cache2.KvStore
import app.format2.DateFormats

object TradingDayChecker {

    fun isTradingDay(): Boolean {
        val lastTradingDayTimestamp = KvStore.getLongOr(
            "com.soltetec.gliese",
            "today_is_trading_day_long",
            System.currentTimeMillis()
        )
        return DateFormats.isSameDay(lastTradingDayTimestamp)
    }
}
