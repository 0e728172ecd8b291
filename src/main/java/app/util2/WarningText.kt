package app.util2

import com.sina.ggt.httpprovider.data.Warning

/**
 * Each prefix ends with a space after the operator, so a value can be appended directly.
 */
val priceAbove = "CURRENT_PRICE > "
val priceBelow = "CURRENT_PRICE < "
val declineAbove = "DAILY_DECLINE > "
val declineBelow = "DAILY_DECLINE < "

// Index instruments are reported under their index market; everything else keeps the warning's market.
fun warningMarket(warning: Warning): String {
    // The match is exact and case-sensitive on the instrument code.
    return when (warning.instrument) {
        "HSI" -> "HKINDEX"
        "IXIC" -> "USINDEX"
        "HSCCI" -> "HKINDEX"
        "HSCEI" -> "HKINDEX"
        else -> warning.market
    }
}
