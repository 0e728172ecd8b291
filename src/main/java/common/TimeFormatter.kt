package common

/**
 * Report dates of a stock's industry ranking.
 */
object TimeFormatter {

    /** "yyyy-MM-dd" of a millisecond timestamp; 0 (missing) gives "--". */
    @JvmStatic
    fun formatTimestamp(time: Long): String = if (time <= 0L) "--" else DateFormatter.formatYmd(time)
}
