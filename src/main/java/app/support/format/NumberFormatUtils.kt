package app.support.format

/**
 * Number texts of the stock portrait cards. [suffix] is appended through String.format, so a
 * percent sign is written "%%"; [flag] adds "+" before positive values.
 */
object NumberFormatUtils {

    @JvmStatic
    @JvmOverloads
    fun formatNumber(num: Double, digits: Int = 2, suffix: String = "", flag: Boolean = false): String =
        util.display.NumberFormatUtils.formatNumber(num, digits, suffix, flag)
}
