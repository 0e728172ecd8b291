package market

import app.market2.getMarketStatusText as marketStatusText

/**
 * Receiver form of app.market2.getMarketStatusText: the status line for this market status at
 * [remainingTime] (milliseconds since midnight).
 */
fun Int.getMarketStatusText(remainingTime: Long): String = marketStatusText(this, remainingTime)
