package amount

import app.format2.AmountFormat

/**
 * Amount in yuan with a 万/亿 unit and a sign for net flows; null gives "- -". See
 * [AmountFormat.formatAmount].
 */
fun Double?.amountToYuan(): String = AmountFormat.formatAmount(this)

fun Double?.formatAmount(): String = AmountFormat.formatAmount(this)
