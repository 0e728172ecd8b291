package timeutil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    private val GMT8: TimeZone = TimeZone.getTimeZone("GMT+8")

    /**
     * Key of the trading day holding the given epoch second: the start of that calendar day in
     * China time (GMT+8), in epoch seconds. Quotes of one day are cached under this key.
     */
    @JvmStatic
    fun toTradingDay(seconds: Long): Long {
        val offset = GMT8.getOffset(seconds * 1000L) / 1000L
        return Math.floorDiv(seconds + offset, 86400L) * 86400L - offset
    }

    /**
     * Time parameter of the HTTP quote requests (quote.QuoteApi): the given epoch second formatted
     * as "yyyyMMddHHmmss" in China time (GMT+8).
     */
    @JvmStatic
    fun toRequestTime(seconds: Long): String =
        SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply { timeZone = GMT8 }.format(Date(seconds * 1000L))
}
