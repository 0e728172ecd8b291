package util

/**
 * Formats a date string given as "yyyyMMdd" or with separators ("yyyy-MM-dd", "yyyy/MM/dd") as
 * "yyyy-MM-dd", or as "MM-dd" when showYear is false. Null or blank text gives "--"; text that does
 * not hold exactly eight digits is returned unchanged.
 */
fun String?.formatDate(showYear: Boolean = true): String {
    if (isNullOrBlank()) return "--"
    val digits = filter { it.isDigit() }
    if (digits.length != 8) return this
    val monthDay = "${digits.substring(4, 6)}-${digits.substring(6, 8)}"
    return if (showYear) "${digits.substring(0, 4)}-$monthDay" else monthDay
}
