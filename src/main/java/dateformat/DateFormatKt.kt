package dateformat

import app.format2.DateFormats

/**
 * The default date text of a millisecond timestamp; see [DateFormats.formatDateDefault].
 */
fun Long.formatDateDefault(): String = DateFormats.formatDateDefault(this)
