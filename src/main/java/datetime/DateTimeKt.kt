package datetime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * "yyyy-MM-dd HH:mm" of a millisecond timestamp; 0 (missing) gives "".
 */
fun Long.format(): String = if (this <= 0L) "" else SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(this))
