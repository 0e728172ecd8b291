package cj

import stock.format.DecimalFormatter

/**
 * Amount with a 万/亿/万亿 unit and a minus sign for outflows, e.g. -153000000.0 gives "-1.53亿";
 * null gives "- -".
 */
fun Double?.formatNoDigit(): String = DecimalFormatter.formatSignedCompact(this)

/**
 * Signed value with its unit, for share counts already divided to 手; see
 * [DecimalFormatter.formatSigned].
 */
fun Double?.formatWithDigit(): String = DecimalFormatter.formatSigned(this)
