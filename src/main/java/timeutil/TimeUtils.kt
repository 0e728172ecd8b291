package timeutil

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
}
