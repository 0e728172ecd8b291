package dateutil

import app.format2.DateFormats

/**
 * Midnight at the start of the timestamp's day, in the device time zone.
 */
fun Long.startOfDay(): Long = DateFormats.startOfDay(this)
