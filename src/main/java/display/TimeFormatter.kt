package display

import app.quote.util.TimeFormatUtils

object TimeFormatter {

    /** Clock time "HH:mm" of a millisecond timestamp; 0 (missing) gives "--". */
    @JvmStatic
    fun formatTime(time: Long): String = if (time <= 0L) "--" else TimeFormatUtils.formatTime(time)
}
